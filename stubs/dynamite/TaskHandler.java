// Stands in for Play services' DynamiteModule.VersionPolicy under the invented name dynamite.TaskHandler.
package dynamite;

import android.content.Context;
import versions.SelectionResult;

public interface TaskHandler {
    SelectionResult selectModule(Context context, String moduleId, ApiAvailability versions);
}
