// Stands in for the library's app-package value (providers.ModuleFactory id 16): the package name.
package appinfo;

public final class AppPackage {
    public final String packageName;

    public AppPackage(final String packageName) {
        this.packageName = packageName;
    }
}
