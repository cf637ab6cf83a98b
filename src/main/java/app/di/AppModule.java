package app.di;

/**
 * The module object the components are built with. The bindings only check that they were given
 * one (getClass()); it provides nothing itself.
 */
public final class AppModule {
}
