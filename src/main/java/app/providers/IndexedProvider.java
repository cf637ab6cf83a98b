package app.providers;

import core.ContextHolder;

/**
 * A function over the provider of the context-bound configuration (ModuleFactory ids 2, 6, 7, 19,
 * 20): index 0 answers whether the app is a production build (ModuleFactory id 0 reads it as a
 * Boolean, the shape of app.cards.CardRepository's isProduction), the others the configuration's identifier.
 */
public final class IndexedProvider implements Dd.a_2 {
    public final pd.a_2 provider;
    public final int index;

    public IndexedProvider(final pd.a_2 provider, final int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object invoke() {
        final ContextHolder holder = (ContextHolder) provider.get();
        return index == 0 ? (Object) holder.isProduction() : holder.value;
    }
}
