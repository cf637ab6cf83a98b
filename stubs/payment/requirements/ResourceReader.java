// Stands in for the library's reader of the app's resources (what a ResourceCache reads through).
package payment.requirements;

import android.content.res.Resources;

public final class ResourceReader {
    public final Resources resources;

    public ResourceReader(final Resources resources) {
        this.resources = resources;
    }
}
