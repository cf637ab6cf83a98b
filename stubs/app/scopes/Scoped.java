// Stands in for the library's Scoped type that app/di's scopes and chains hold.
package app.scopes;

public interface Scoped {
}
