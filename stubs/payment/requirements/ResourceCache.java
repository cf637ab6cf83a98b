// Stands in for the library's resource cache: one process-wide instance (instance, made under lock by
// providers.ModuleFactory.getSingleton) or fresh ones over a reader.
package payment.requirements;

public final class ResourceCache {
    public static final Object lock = new Object();
    public static ResourceCache instance;

    public final ResourceReader reader;

    public ResourceCache(final ResourceReader reader) {
        this.reader = reader;
    }
}
