// Stands in for the library's Sink type that app/di's scopes and chains hold.
package app.sinks;

public interface Sink {
}
