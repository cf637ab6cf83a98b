// Stands in for kotlinx.coroutines.CoroutineScope under the invented name coroutines.TaskScope.
package coroutines;

public interface TaskScope extends scopes.TaskScope {
}
