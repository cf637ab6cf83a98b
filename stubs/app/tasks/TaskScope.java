// Stands in for the library's TaskScope type that app/di's scopes and chains hold.
package app.tasks;

public interface TaskScope {
}
