/*
 * Holds the state of a taxi destination flow and leads into it. Four MutableStateFlows
 * (destination, selection, loading, searching) are combined by TaxiNavigationStateCombiner into
 * uiState, so a write to any of them yields a new combined value. registerRoutes sets a flag on
 * the home entry and navigates to the where-to-go route. It then calls resetState, which clears
 * all four flows and cancels any search or status job that is running.
 */
package app.taxi.home;

import app.ui.compose.AppHelpersKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import navigation.Navigator;
import navigation.SimpleBackArguments;
import places.PlaceRepository;
import ridestate.RideStateRepository;
import routes.RouteArguments;
import taxidata.TaxiRepository;
import wheretogo.TaxiWhereToGoArgsType;

public final class TaxiNavigationController {
    public final Navigator navigator;
    public final MutableStateFlow destinationState;
    public final MutableStateFlow isLoadingState;
    public final MutableStateFlow isSearchingState;
    public final MutableStateFlow selectedState;
    public final N8.A_2 uiState;
    public final TaxiFlowController controller;
    public final PlaceRepository settings;
    public final RideStateRepository repository;
    public final TaxiRepository apiClient;
    /**
     * Both jobs may be null; resetState cancels each one only when it is set and leaves the
     * reference in place afterwards.
     */
    public Od.D0_2 searchJob;
    public Od.D0_2 statusJob;

    public final void registerRoutes() {
        Navigator navigator = this.navigator;
        navigator.getEntry("homeRoute").putValue(Boolean.TRUE, "slideHorizontallyKey");
        SimpleBackArguments bargs1 = new SimpleBackArguments("taxiWhereToGoRoute/{argumentPlaceholder}", RouteArguments.of(TaxiWhereToGoArgsType.INSTANCE), null);
        navigator.navigate(bargs1);
        // resetState runs after navigate, so the where-to-go screen starts with no destination, no
        // selection and both flags false.
        resetState();
    }

    public final void resetState() {
        Job jobSearch;
        Job jobStatus;
        jobSearch = this.searchJob;
        if (jobSearch != null) {
            jobSearch.cancel(null);
        }
        // Each write can emit through uiState, but MutableStateFlow skips a value equal to the
        // current one, so resetting an already clear state emits nothing.
        this.destinationState.setValue(null);
        this.selectedState.setValue(null);
        Boolean valueFalse = Boolean.FALSE;
        this.isLoadingState.setValue(valueFalse);
        this.isSearchingState.setValue(valueFalse);
        jobStatus = this.statusJob;
        if (jobStatus != null) {
            jobStatus.cancel(null);
        }
    }

    public TaxiNavigationController(Navigator navigator, RideStateRepository repository, TaxiRepository apiClient, PlaceRepository settings, TaxiFlowController controller) {
        this.navigator = navigator;
        this.repository = repository;
        this.apiClient = apiClient;
        this.settings = settings;
        this.controller = controller;
        this.destinationState = StateFlowKt.MutableStateFlow(null);
        Object valueFalse = Boolean.FALSE;
        this.isLoadingState = StateFlowKt.MutableStateFlow(valueFalse);
        this.isSearchingState = StateFlowKt.MutableStateFlow(valueFalse);
        this.selectedState = StateFlowKt.MutableStateFlow(null);
        MutableStateFlow state1 = this.destinationState;
        MutableStateFlow state2 = this.isLoadingState;
        MutableStateFlow state3 = this.isSearchingState;
        MutableStateFlow state4 = this.selectedState;
        // The four flows must be assigned before this point because combineFour receives them
        // here; building the combiner earlier would hand it null fields.
        TaxiNavigationStateCombiner lambda = new TaxiNavigationStateCombiner(this, null);
        this.uiState = AppHelpersKt.combineFour(state1, state2, state3, state4, lambda);
    }
}
