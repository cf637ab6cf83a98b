package tormevan.app.ui.screens.webpayment;

/** The web payment screen's arguments: the payment provider's page and the provider's name. */
public final class WebPaymentArgs {
    public final String url;
    public final String provider;

    public WebPaymentArgs(String url, String provider) {
        this.url = url;
        this.provider = provider;
    }
}
