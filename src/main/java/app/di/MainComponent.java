/*
 * Wires a Context-backed graph that parallels AlternateComponent, but takes its set from the
 * caller and uses a ResourceModule switch as the client source. Clock and Bridge feed
 * dispatcherProvider and configProvider, which are combined into repositoryProvider. That pair is
 * then threaded through the caches, the Aggregator, the Broker and the CardBuilders. ModuleFactory
 * instances and ChainRunner read fields back through self and the public fields, so the names and
 * types here form a contract with those classes.
 */
package app.di;

import app.aggregate.Aggregator;
import app.bridge.Bridge;
import app.broker.Broker;
import app.cards.CardBuilder;
import app.data.Combiner;
import app.inject.InstanceProvider;
import app.inject.LazyProvider;
import app.inject.Memoizer;
import app.modules.CacheFactory;
import app.modules.SourceFactory;
import app.modules.SwitchFactory;
import app.providers.IndexedFactory;
import app.time.Clock;

import android.content.Context;

import java.util.Set;

public final class MainComponent
{
    public final MainComponent self;
    public final Context appContext;
    public final InstanceProvider contextInstance;
    public final LazyProvider dispatcherProvider;
    public final LazyProvider ioProvider;
    public final LazyProvider clientProvider;
    public final LazyProvider configProvider;
    public final Combiner repositoryProvider;
    public final IndexedFactory firstCache;
    public final IndexedFactory secondCache;
    public final InstanceProvider setProvider;
    public final Aggregator chainFactory;
    public final LazyProvider valueProvider;
    public final LazyProvider mapProvider;
    public final Broker adapterChain;
    public final LazyProvider serviceProvider;
    public final LazyProvider storageProvider2;
    public final LazyProvider fileProvider;
    public final ModuleFactory bindableFactory;
    public final IndexedFactory cacheFacade;
    public final LazyProvider timerProvider;
    public final LazyProvider engineProvider;
    public final LazyProvider streamProvider;
    public final ModuleFactory serviceFactoryProvider;
    public final LazyProvider retryProvider;
    public final IndexedFactory tickerCache;
    public final LazyProvider resourceProvider;
    
    /**
     * The assignment order follows the dependencies. This instance reaches ModuleFactory before
     * construction ends, so any get run before the constructor returns would see the later fields
     * as null.
     */
    public MainComponent(final ResourceModule resourceModule, final Clock clock, final Bridge bridge, final Context appContext, final Set set) {
        this.self = this;
        this.appContext = appContext;
        this.contextInstance = InstanceProvider.of(appContext);
        this.dispatcherProvider = Memoizer.cached(SourceFactory.create(clock));
        // Pairs the context with the dispatcher using the same Combiner variant as
        // AlternateComponent's schedulerProvider.
        this.ioProvider = Memoizer.cached(new Combiner(this.contextInstance, this.dispatcherProvider, 9));
        // SwitchFactory variant 2 over resourceModule supplies clientProvider, which mapProvider's
        // CardBuilder takes first.
        this.clientProvider = Memoizer.cached(new SwitchFactory(2, resourceModule));
        // The shared-selector wrapper is created inline and is not stored in any field.
        this.configProvider = Memoizer.cached(CacheFactory.create(bridge, Memoizer.cached(SharedFactories.shared)));
        this.repositoryProvider = Combiner.combine(this.configProvider, this.dispatcherProvider);
        this.firstCache = new IndexedFactory(this.contextInstance, 18);
        this.secondCache = new IndexedFactory(this.firstCache, 19);
        // Exposes the caller's set through InstanceProvider; chainFactory, the Broker and
        // serviceProvider all read this one set.
        this.setProvider = InstanceProvider.of(set);
        this.chainFactory = new Aggregator(this.contextInstance, this.secondCache, this.setProvider, 5);
        this.valueProvider = Memoizer.cached(SharedFactories.values);
        this.mapProvider = Memoizer.cached(new CardBuilder(this.clientProvider, this.repositoryProvider, this.chainFactory, this.valueProvider, this.dispatcherProvider, 5));
        // The Broker here is the counterpart of AlternateComponent's pipelineFactory; both
        // cacheFacade and ChainRunner take it.
        this.adapterChain = new Broker(this.contextInstance, this.secondCache, this.dispatcherProvider, this.setProvider, this.chainFactory, this.repositoryProvider, this.configProvider, 0);
        this.serviceProvider = Memoizer.cached(new CardBuilder(this.adapterChain, this.firstCache, this.configProvider, this.dispatcherProvider, this.setProvider, 6));
        this.storageProvider2 = Memoizer.cached(new IndexedFactory(this.contextInstance, 24));
        this.fileProvider = Memoizer.cached(new IndexedFactory(this.storageProvider2, 13));
        // Id 0 yields a ChainFactory, which engineProvider takes first; AlternateComponent reaches
        // the same type with id 1.
        this.bindableFactory = new ModuleFactory(this, 0);
        this.cacheFacade = new IndexedFactory(this.adapterChain, 10);
        this.timerProvider = Memoizer.cached(new IndexedFactory(this.contextInstance, 12));
        this.engineProvider = Memoizer.cached(new Aggregator(this.bindableFactory, this.cacheFacade, this.timerProvider, 3));
        // Id 1 gives a ChainBuilder for streamProvider; the factory stays local because nothing
        // else reads it.
        final ModuleFactory sinkFactory = new ModuleFactory(this, 1);
        this.streamProvider = Memoizer.cached(new IndexedFactory(sinkFactory, 11));
        // Id 2 falls to the default branch and builds a ServiceFactory.
        this.serviceFactoryProvider = new ModuleFactory(this, 2);
        this.retryProvider = Memoizer.cached(SharedFactories.retries);
        // tickerCache and secondCache both wrap firstCache, and ChainRunner's Reducer takes the
        // two together.
        this.tickerCache = new IndexedFactory(this.firstCache, 20);
        this.resourceProvider = Memoizer.cached(new SwitchFactory(0, bridge));
    }
}
