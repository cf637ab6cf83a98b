package tormevan.app.ui.screens.webview;

/** The in-app web page's arguments: its address and title. */
public final class WebViewArgs {
    public final String url;
    public final String title;

    public WebViewArgs(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
