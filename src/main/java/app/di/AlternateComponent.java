/*
 * Builds the provider graph for an Application-backed setup. The constructor wires each field from
 * the Application, Clock, Bridge and AppModule it receives and from fields assigned earlier. The
 * shared selectors and the clock and bridge sources flow through caches, aggregators and card
 * builders up to muxProvider and engineProvider. Three AlternateModuleFactory instances and
 * ChainRunner read these fields back through self and the public fields, so the names and types
 * here form a contract with those classes.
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
import app.mux.Mux;
import app.providers.IndexedFactory;
import app.time.Clock;

import android.app.Application;

public final class AlternateComponent
{
    /**
     * Points at this instance; the module factories read component.self rather than component, so
     * both must refer to the same object.
     */
    public final AlternateComponent self;
    public final Application application;
    public final LazyProvider clientProvider;
    public final LazyProvider sharedProvider;
    public final LazyProvider sourceProvider;
    public final LazyProvider contextProvider;
    public final Combiner bridgeProvider;
    public final InstanceProvider appContext;
    public final IndexedFactory firstCache;
    public final IndexedFactory secondCache;
    public final LazyProvider setProvider;
    public final Aggregator chainFactory;
    public final LazyProvider valueProvider;
    public final LazyProvider mapProvider;
    public final LazyProvider schedulerProvider;
    public final AppServiceProvider alternateFactory;
    public final Broker pipelineFactory;
    public final Aggregator adapterChain;
    public final LazyProvider serviceProvider;
    public final LazyProvider storageProvider;
    public final LazyProvider fileProvider;
    public final LazyProvider streamProvider;
    public final IndexedFactory streamFactory;
    public final LazyProvider sinkProvider;
    public final LazyProvider muxProvider;
    public final LazyProvider defaultsProvider;
    public final LazyProvider engineProvider;
    public final LazyProvider logProvider;
    public final AlternateModuleFactory moduleFactory;
    public final LazyProvider retryProvider;
    public final IndexedFactory tickerCache;
    public final LazyProvider resourceProvider;
    
    /**
     * Each field is passed to later constructors, so the assignment order follows the
     * dependencies; moving a line so a final field is read through this before it is assigned does
     * not compile. This instance reaches AlternateModuleFactory before the constructor returns, so
     * a get that ran that early would find the later fields still null.
     */
    public AlternateComponent(final AppModule appModule, final Clock clock, final Bridge bridge, final Application application) {
        this.self = this;
        this.application = application;
        this.clientProvider = Memoizer.cached(SharedFactories.clients);
        this.sharedProvider = Memoizer.cached(SharedFactories.shared);
        // sourceProvider is built from the stored sharedProvider rather than from a fresh wrapper,
        // so both fields rest on one Memoizer.cached object.
        this.sourceProvider = Memoizer.cached(CacheFactory.create(bridge, this.sharedProvider));
        this.contextProvider = Memoizer.cached(SourceFactory.create(clock));
        // Joins the bridge-backed source with the clock-backed source; mapProvider and
        // ChainRunner's output CardBuilder both take the result.
        this.bridgeProvider = Combiner.combine(this.sourceProvider, this.contextProvider);
        this.appContext = InstanceProvider.of(application);
        // firstCache, secondCache and tickerCache form a chain from the Application: secondCache
        // and tickerCache each wrap firstCache with a different index, and none of the three is
        // wrapped in Memoizer.cached.
        this.firstCache = new IndexedFactory(this.appContext, 18);
        this.secondCache = new IndexedFactory(this.firstCache, 19);
        // Unlike MainComponent, which takes its set from a constructor argument, this component
        // takes its set from the shared sets selector.
        this.setProvider = Memoizer.cached(SharedFactories.sets);
        this.chainFactory = new Aggregator(this.appContext, this.secondCache, this.setProvider, 5);
        this.valueProvider = Memoizer.cached(SharedFactories.values);
        this.mapProvider = Memoizer.cached(new CardBuilder(this.clientProvider, this.bridgeProvider, this.chainFactory, this.valueProvider, this.contextProvider, 5));
        this.schedulerProvider = Memoizer.cached(new Combiner(this.appContext, this.contextProvider, 9));
        // Id 2 selects AppServiceProvider's default branch, so sourceProvider must yield a Source;
        // because this field is not wrapped in Memoizer.cached, each get builds a new Wrapper.
        this.alternateFactory = new AppServiceProvider(appModule, this.appContext, this.sourceProvider, 2);
        // pipelineFactory is the Broker in this class. ChainRunner's AlternateComponent
        // constructor passes it where the MainComponent constructor passes adapterChain, whereas
        // adapterChain in this class is an Aggregator built on top of it.
        this.pipelineFactory = new Broker(this.appContext, this.secondCache, this.contextProvider, this.setProvider, this.chainFactory, this.bridgeProvider, this.sourceProvider, 0);
        this.adapterChain = new Aggregator(this.pipelineFactory, this.firstCache, this.contextProvider, 8);
        this.serviceProvider = Memoizer.cached(new CardBuilder(this.pipelineFactory, this.firstCache, this.sourceProvider, this.contextProvider, this.setProvider, 6));
        this.storageProvider = Memoizer.cached(new IndexedFactory(this.appContext, 24));
        this.fileProvider = Memoizer.cached(new IndexedFactory(this.storageProvider, 13));
        // Id 0 yields a ChainBuilder. MainComponent gets the same type from ModuleFactory id 1,
        // because the two factories map 0 and 1 in opposite orders.
        final AlternateModuleFactory builderFactory = new AlternateModuleFactory(this, 0);
        this.streamProvider = Memoizer.cached(new IndexedFactory(builderFactory, 11));
        this.streamFactory = new IndexedFactory(this.streamProvider, 23);
        this.sinkProvider = Memoizer.cached(new IndexedFactory(this.appContext, 12));
        // Takes ten of the earlier providers in the positional order that Mux's constructor
        // defines.
        this.muxProvider = Memoizer.cached(new Mux(this.schedulerProvider, this.alternateFactory, this.adapterChain, this.serviceProvider, this.fileProvider, this.sourceProvider, this.mapProvider, this.contextProvider, this.streamFactory, this.sinkProvider, 1));
        this.defaultsProvider = Memoizer.cached(SharedFactories.defaults);
        // chainFactorySource (id 1, a ChainFactory) and pipelineCache stay local because they
        // serve only as inputs to engineProvider.
        final AlternateModuleFactory chainFactorySource = new AlternateModuleFactory(this, 1);
        final IndexedFactory pipelineCache = new IndexedFactory(this.pipelineFactory, 10);
        this.engineProvider = Memoizer.cached(new Aggregator(chainFactorySource, pipelineCache, this.sinkProvider, 3));
        this.logProvider = Memoizer.cached(SharedFactories.logs);
        // Id 2 reaches the default branch, which builds a ServiceFactory from this component.
        this.moduleFactory = new AlternateModuleFactory(this, 2);
        this.retryProvider = Memoizer.cached(SharedFactories.retries);
        this.tickerCache = new IndexedFactory(this.firstCache, 20);
        // Uses SwitchFactory variant 0 over the bridge, as MainComponent does; ChainRunner reads
        // this field from either component.
        this.resourceProvider = Memoizer.cached(new SwitchFactory(0, bridge));
    }
}
