package tormevan.app.ui.screens.selection;

/** One choice on the selection screen. */
public final class SelectionItem {
    public final String id;
    public final String name;

    public SelectionItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** What the selection sheet shows for it. */
    @Override
    public String toString() {
        return name;
    }
}
