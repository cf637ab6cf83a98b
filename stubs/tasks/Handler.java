// Stands in for Play services' Continuation under the invented name tasks.Handler: turns a finished
// task into the next result.
package tasks;

import com.google.android.gms.tasks.Task;

public interface Handler {
    Object then(Task task);
}
