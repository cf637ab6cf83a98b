package app.providers;

/**
 * The components' name (app/di) for a ModuleFactory: the same ids (18 a ContextHolder, 19 and 20
 * IndexedProviders, 24 Resources, 13 a ResourceCache, ...), so it asks one.
 */
public final class IndexedFactory implements Uc.d_2 {
    private final ModuleFactory factory;

    public IndexedFactory(final pd.a_2 provider, final int switchId) {
        factory = new ModuleFactory(provider, switchId);
    }

    @Override
    public Object get() {
        return factory.get();
    }
}
