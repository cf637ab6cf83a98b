// Stands in for the library's resource module that MainComponent is built with (its clients' factory reads it).
package app.di;

public final class ResourceModule {
}
