package app.config;

/** Optional part of Config; verifyToken may be null. */
public final class Settings {
    public final String verifyToken;

    public Settings(final String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
