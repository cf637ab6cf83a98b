// Stands in for the library's Registry type that app/di's scopes and chains hold.
package app.registry;

public interface Registry {
}
