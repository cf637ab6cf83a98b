// Stands in for the library's source of the app's package data (AppServiceProvider id 0): package
// manager and info, package name, and the providers of the identifier and of the network type.
package app.data;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoSource {
    public final PackageManager packageManager;
    public final PackageInfo packageInfo;
    public final String packageName;
    public final javax.inject.Provider<?> identifier;
    public final javax.inject.Provider<?> networkType;

    public PackageInfoSource(final PackageManager packageManager, final PackageInfo packageInfo, final String packageName,
                             final javax.inject.Provider<?> identifier, final javax.inject.Provider<?> networkType) {
        this.packageManager = packageManager;
        this.packageInfo = packageInfo;
        this.packageName = packageName;
        this.identifier = identifier;
        this.networkType = networkType;
    }
}
