/*
 * Wires the Context-and-Config graph. A Config feeds ValueProvider, whose identifier string
 * becomes the argument of an AppServiceProvider package lookup. That lookup is aggregated with the
 * bridge and clock sources and finally exposed as pluginProvider. ComponentFactory ids 0 to 2 hand
 * this component to ComponentRef, ApplicationScope and SessionScope. Fields are assigned in
 * dependency order, and this instance escapes through those factories before the constructor
 * returns.
 */
package app.di;

import app.aggregate.Aggregator;
import app.bridge.Bridge;
import app.config.Config;
import app.config.Defaults;
import app.data.Combiner;
import app.inject.InstanceProvider;
import app.inject.LazyProvider;
import app.inject.Memoizer;
import app.modules.CacheFactory;
import app.modules.SourceFactory;
import app.providers.IndexedFactory;
import app.time.Clock;

import android.content.Context;

public final class AppComponent
{
    public final AppComponent self;
    public final Config appSettings;
    public final Context context;
    public final LazyProvider storageProvider;
    public final ComponentFactory innerFactory;
    public final ComponentFactory outerFactory;
    public final LazyProvider apiProvider;
    public final LazyProvider clientProvider;
    public final Combiner networkBridge;
    public final InstanceProvider contextSource;
    public final InstanceProvider settingsSource;
    public final LazyProvider pluginProvider;
    public final ComponentFactory sessionFactory;
    public final LazyProvider prefsProvider;
    public final LazyProvider schedulerProvider;
    
    public AppComponent(final Clock clock, final Bridge bridge, final AppModule appModule, final Context context, final Config appSettings) {
        this.self = this;
        this.appSettings = appSettings;
        this.context = context;
        this.storageProvider = Memoizer.cached(Defaults.instance);
        this.innerFactory = new ComponentFactory(this, 0);
        this.outerFactory = new ComponentFactory(this, 1);
        // The shared-selector wrapper is created inline and not kept, unlike AlternateComponent,
        // which stores it as sharedProvider.
        this.apiProvider = Memoizer.cached(CacheFactory.create(bridge, Memoizer.cached(SharedFactories.shared)));
        this.clientProvider = Memoizer.cached(SourceFactory.create(clock));
        this.networkBridge = Combiner.combine(this.apiProvider, this.clientProvider);
        this.contextSource = InstanceProvider.of(context);
        this.settingsSource = InstanceProvider.of(appSettings);
        // Id 1 reads Config.identifier through Guard.require; that string is the argument
        // AppServiceProvider id 0 passes into its SwitchProvider.
        final LazyProvider provider = Memoizer.cached(new ValueProvider(appModule, this.settingsSource, 1));
        final LazyProvider packageProvider = Memoizer.cached(new AppServiceProvider(appModule, this.contextSource, provider, 0));
        // Aggregator variant 7 combines the bridge and clock pair with the package lookup;
        // ValueProvider id 0 then only casts the result to Holder, so this aggregate must produce
        // a Holder.
        final LazyProvider aggregated = Memoizer.cached(new Aggregator(this.networkBridge, packageProvider, this.clientProvider, 7));
        this.pluginProvider = Memoizer.cached(new ValueProvider(appModule, aggregated, 0));
        this.sessionFactory = new ComponentFactory(this, 2);
        // Id 1 yields a Resolver result, or null when the Config has no settings or no
        // verifyToken.
        this.prefsProvider = Memoizer.cached(new AppServiceProvider(appModule, this.contextSource, this.settingsSource, 1));
        this.schedulerProvider = Memoizer.cached(new IndexedFactory(this.contextSource, 24));
    }
}
