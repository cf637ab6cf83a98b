// Stands in for the library's builder of an application scope (ApplicationScope).
package app.di;

public interface ScopeBuilder {
}
