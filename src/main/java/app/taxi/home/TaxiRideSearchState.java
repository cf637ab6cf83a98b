/*
 * Holds an ongoing ride search as two flows merged into combinedState, plus the places and stops
 * it began with. startSearch fills all of these, and clearSearch empties the flows and places.
 */
package app.taxi.home;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lambdas.FlowTransformLambda;

public final class TaxiRideSearchState {
    public final MutableStateFlow searchTimeState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow secondsState = StateFlowKt.MutableStateFlow(null);
    public final Rd.F0_2 combinedState = new Rd.F0_2(this.searchTimeState, this.secondsState, new FlowTransformLambda(this, null, 10));
    public List places;
    public List stops;

    public final void startSearch(int seconds, int secondsPassed, ArrayList places, List stops) {
        this.places = places;
        this.stops = stops;
        this.searchTimeState.setValue(new TaxiRideSearchTime(secondsPassed));
        this.secondsState.setValue(Integer.valueOf(seconds));
    }

    public final void clearSearch() {
        this.searchTimeState.setValue(null);
        this.secondsState.setValue(null);
        // stops keeps its earlier value until the next startSearch overwrites it.
        this.places = null;
    }
}
