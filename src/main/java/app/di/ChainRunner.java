/*
 * Builds a small provider chain for each handler over a MainComponent or an AlternateComponent.
 * The handler, a Reducer-based mapper and a CardBuilder output feed one Aggregator, whose value
 * output returns. The two full constructors run in parallel and map each component's fields by
 * role rather than by name.
 */
package app.di;

import app.aggregate.Aggregator;
import app.bindings.BaseBinding;
import app.cards.CardBuilder;
import app.data.Combiner;
import app.inject.InstanceProvider;
import app.inject.LazyProvider;
import app.inject.Memoizer;
import app.output.Output;
import app.reduce.Reducer;
import app.registry.Registry;

public final class ChainRunner extends BaseBinding
{
    public int id;
    public final Object source;
    public final Registry handler;
    public final InstanceProvider runner;
    public final LazyProvider mapper;
    public final LazyProvider output;
    public final LazyProvider provider;
    
    public ChainRunner(final MainComponent source, final Registry handler, final int variant) {
        this(source, handler);
    }
    
    @Override
    public final Output output() {
        // Both branches read provider, so the Output comes from the Aggregator built by whichever
        // constructor ran; the cast throws if that value is not an Output.
        switch (this.id) {
            case 0: {
                return (Output)this.provider.get();
            }
            default: {
                return (Output)this.provider.get();
            }
        }
    }
    
    public ChainRunner(final AlternateComponent source, final Registry handler, final int variant) {
        this(source, handler);
    }
    
    public ChainRunner(final MainComponent source, final Registry handler) {
        this.id = 0;
        this.source = source;
        this.handler = handler;
        this.runner = InstanceProvider.of(handler);
        // The config and dispatcher pair fills the slot that the AlternateComponent constructor
        // fills with sourceProvider and contextProvider.
        final LazyProvider combined = Memoizer.cached(new Combiner(source.configProvider, source.dispatcherProvider, 4));
        // adapterChain is MainComponent's Broker; the other constructor passes pipelineFactory,
        // its own Broker, in this position.
        this.mapper = Memoizer.cached(new Reducer(source.secondCache, source.tickerCache, source.adapterChain, combined, source.dispatcherProvider, source.resourceProvider, 0));
        this.output = Memoizer.cached(new CardBuilder(source.repositoryProvider, source.chainFactory, source.dispatcherProvider, source.configProvider, source.valueProvider, 1));
        // Each ChainRunner builds its own mapper, output and provider wrappers, so two runners
        // over one component share only the component's fields.
        this.provider = Memoizer.cached(new Aggregator(this.runner, this.mapper, this.output, 4));
    }
    
    public ChainRunner(final AlternateComponent source, final Registry handler) {
        this.id = 1;
        this.source = source;
        this.handler = handler;
        this.runner = InstanceProvider.of(handler);
        final LazyProvider combined = Memoizer.cached(new Combiner(source.sourceProvider, source.contextProvider, 4));
        this.mapper = Memoizer.cached(new Reducer(source.secondCache, source.tickerCache, source.pipelineFactory, combined, source.contextProvider, source.resourceProvider, 0));
        this.output = Memoizer.cached(new CardBuilder(source.bridgeProvider, source.chainFactory, source.contextProvider, source.sourceProvider, source.valueProvider, 1));
        this.provider = Memoizer.cached(new Aggregator(this.runner, this.mapper, this.output, 4));
    }
}
