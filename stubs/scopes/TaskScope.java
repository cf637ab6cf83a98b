// Stands in for kotlinx.coroutines.CoroutineScope under the invented name scopes.TaskScope.
package scopes;

public interface TaskScope extends Od.E_2 {
}
