package app.config;

/**
 * The settings the application graph is built from: the identifier the bindings hand on as a
 * String, and the optional settings whose verify token id 1 of AppServiceProvider needs.
 */
public final class Config {
    public final String identifier;
    public final Settings settings;

    public Config(final String identifier, final Settings settings) {
        this.identifier = identifier;
        this.settings = settings;
    }
}
