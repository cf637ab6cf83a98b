// Stands in for media3's Bundleable.Creator under the invented name app.bundle.BundleFactory: decodes
// one value from a Bundle. The CREATOR constants of the value classes are of this type.
package app.bundle;

import android.os.Bundle;

public interface BundleFactory {
    BundleValue fromBundle(Bundle bundle);
}
