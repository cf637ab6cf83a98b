/*
 * Reads a value from one provider and passes it on according to id: id 0 returns the provider's
 * Holder unchanged, and any other id returns Config.identifier after Guard.require checks it.
 */
package app.di;

import app.config.Config;
import app.guards.Guard;
import app.holders.Holder;
import app.inject.BindingFactory;
import app.inject.LazyProvider;
import app.source.ObjectSource;

public final class ValueProvider implements BindingFactory {
    public final int id;

    public final AppModule module;

    public final ObjectSource provider;

    public ValueProvider(final AppModule module, final LazyProvider provider, final int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0: {
                final Holder holder = (Holder)this.provider.get();
                // getClass makes a null module throw before the value is returned.
                this.module.getClass();
                return holder;
            }
            default: {
                final Config config = (Config)this.provider.get();
                this.module.getClass();
                // In AppComponent this string becomes the argument of AppServiceProvider id 0; a
                // null Config throws on this line.
                final String identifier = config.identifier;
                Guard.require(identifier);
                return identifier;
            }
        }
    }
}
