// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions under the invented name
// dynamite.ApiAvailability: the version of a module bundled in the app.
package dynamite;

import android.content.Context;

public class ApiAvailability {
    /**
     * DynamiteModule.getLocalVersion: the MODULE_VERSION of the module's bundled descriptor class, 0
     * when the app bundles none. forceStaging concerns remote versions only.
     */
    public int getLocalVersion(Context context, String moduleId, boolean forceStaging) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Bad module descriptor for " + moduleId, e);
        }
    }
}
