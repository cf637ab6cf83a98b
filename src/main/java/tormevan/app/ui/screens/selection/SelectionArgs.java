package tormevan.app.ui.screens.selection;

import java.util.List;

/** The selection screen's arguments: its title and the choices. */
public final class SelectionArgs {
    public final String title;
    public final List<SelectionItem> items;

    public SelectionArgs(String title, List<SelectionItem> items) {
        this.title = title;
        this.items = items;
    }
}
