/*
 * Applies one ride response to a TaxiHomeViewModel and its RideSession. On success it sets the
 * ride message and moves the session deadline. If a ride is present, it pops the scheduled-rides
 * and calendar routes and branches on status: a requested ride starts a search, a started ride
 * resets the taxi flow, and an ended ride resets it, opens rate-ride and installs an empty
 * session. Any in-progress status then gets a new session when its id differs. An error clears a
 * running search and the session.
 */
package app.taxi.home;

import app.ui.compose.ScreenComposablesKt3;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import navigation.Navigator;
import navigation.PopBackStack;
import rateargs.RateRideArgsType;
import ridemessage.RideMessage;
import ridemessage.StandardRideMessage;
import ridemessage.TextRideMessage;
import ridesession.RideSession;
import routes.RouteArguments;
import taxidata.TaxiRideResponse;
import taxidata.TaxiRideStatus;

import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel;
import tormevan.app.ui.screens.rateride.RateRideArgs;
import tormevan.rider.data.taxi.RidePlace;
import tormevan.rider.data.taxi.TaxiRide;
import tormevan.rider.data.taxi.TaxiRideResponseError;
import tormevan.rider.data.taxi.TaxiRideResponseSuccess;

public final class TaxiRideResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final RideSession $this_repeated;
    public final TaxiHomeViewModel this$0;

    public TaxiRideResponseCoroutine(TaxiHomeViewModel taxiHomeViewModel, RideSession rideSession, Continuation continuation) {
        super(2, continuation);
        this.this$0 = taxiHomeViewModel;
        this.$this_repeated = rideSession;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TaxiRideResponseCoroutine taxiRideResponseCoroutine = new TaxiRideResponseCoroutine(this.this$0, this.$this_repeated, continuation);
        taxiRideResponseCoroutine.result = obj;
        return taxiRideResponseCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaxiRideResponseCoroutine taxiRideResponseCoroutine = (TaxiRideResponseCoroutine) create((TaxiRideResponse) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        taxiRideResponseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TaxiRideResponse response = (TaxiRideResponse) this.result;
        TaxiHomeViewModel taxiHomeViewModel = this.this$0;
        if (response instanceof TaxiRideResponseSuccess) {
            MutableStateFlow rideMessageState = taxiHomeViewModel.rideMessage;
            TaxiRideResponseSuccess taxiRideResponseSuccess = (TaxiRideResponseSuccess) response;
            RideMessage rideMessage;
            // showStandardMessage takes priority over message; when neither is given, the ride
            // message is set to null.
            if (taxiRideResponseSuccess.showStandardMessage) {
                rideMessage = StandardRideMessage.INSTANCE;
            } else {
                String text = taxiRideResponseSuccess.message;
                rideMessage = text != null ? new TextRideMessage(text) : null;
            }
            rideMessageState.setValue(rideMessage);
            // Remaining milliseconds, reduced by the time since the response arrived and clamped at zero.
            Integer remainingSeconds = taxiRideResponseSuccess.remainingSeconds;
            Number remainingMillis;
            if (remainingSeconds == null) {
                remainingMillis = null;
            } else {
                // Example: 30 seconds received 4000 ms ago gives 30000 - 4000 = 26000; received
                // 35000 ms ago gives -5000, which is clamped to 0. The product is computed in int,
                // so counts above 2147483 seconds wrap.
                long millis = remainingSeconds.intValue() * 1000 - (SystemClock.elapsedRealtime() - taxiRideResponseSuccess.receivedAtElapsedRealtime);
                if (millis < 0L) {
                    remainingMillis = 0L;
                } else {
                    remainingMillis = millis;
                }
            }
            if (remainingMillis != null) {
                long jLongValue = remainingMillis.longValue();
                RideSession rideSession = this.$this_repeated;
                // Throws NullPointerException here if the captured session is null.
                rideSession.getClass();
                // The deadline is absolute on the elapsedRealtime clock: 26000 ms remaining read
                // at 100000 gives 126000.
                Long deadline = SystemClock.elapsedRealtime() + jLongValue;
                rideSession.deadline.update(deadline);
            }
            TaxiRide taxiRide = taxiRideResponseSuccess.ride;
            if (taxiRide != null) {
                // Both pops run for every response that carries a ride, whatever its status.
                PopBackStack popScheduledRides = new PopBackStack("taxiScheduledRidesRoute", true, null, false, 12);
                Navigator navigator = taxiHomeViewModel.getNavController();
                navigator.navigate(popScheduledRides);
                navigator.navigate(new PopBackStack("taxiCalendarRoute/{argumentPlaceholder}", true, null, false, 12));
                TaxiRideStatus taxiRideStatus = TaxiRideStatus.RideRequested;
                TaxiRideStatus rideStarted = TaxiRideStatus.RideStarted;
                TaxiRideStatus taxiRideStatus2 = taxiRide.status;
                MutableStateFlow rideSessionState = taxiHomeViewModel.rideSession;
                TaxiRideSearchState searchState = taxiHomeViewModel.rideSearchState;
                if (taxiRideStatus2 == taxiRideStatus) {
                    int i = taxiRide.searchSecondsPassed;
                    Iterable places = (Iterable) taxiRide.places;
                    // Place coordinates are copied in ride order, and a null stops list on the
                    // view model becomes an empty list.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(places, 10));
                    for (RidePlace place : (Iterable<RidePlace>) places) {
                        arrayList.add(place.latLng());
                    }
                    List stops = taxiHomeViewModel.stops;
                    List mainlyNestedLayers = stops == null ? EmptyList.INSTANCE : stops;
                    // The ride id is passed first, and startSearch stores it in secondsState;
                    // searchSecondsPassed seeds the search time.
                    searchState.startSearch(taxiRide.id, i, arrayList, mainlyNestedLayers);
                } else {
                    searchState.clearSearch();
                    TaxiRideStatus taxiRideStatus3 = taxiRide.status;
                    TaxiFlowController flowController = taxiHomeViewModel.getTaxiFlowController();
                    if (taxiRideStatus3 == rideStarted) {
                        flowController.reset();
                    } else if (taxiRideStatus3 == TaxiRideStatus.RideEnded) {
                        flowController.reset();
                        String g = taxiRide.totalPaid;
                        String h = taxiRide.paymentInfo;
                        int rideId = taxiRide.id;
                        navigator.navigate(ScreenComposablesKt3.rateRideRoute(new RateRideArgs(g, h, rideId, "TAXI", null, false), RouteArguments.of(RateRideArgsType.INSTANCE)));
                        // The check below does not include RideEnded, so this empty session stays
                        // in place.
                        rideSessionState.setValue(taxiHomeViewModel.createRideSession(null));
                    }
                }
                TaxiRideStatus currentStatus = taxiRide.status;
                // A new session is created only when currentRideId is null or names another ride,
                // so repeated responses for the same ride keep the existing session.
                if (currentStatus == taxiRideStatus || currentStatus == TaxiRideStatus.RideAccepted || currentStatus == TaxiRideStatus.DriverArrived || currentStatus == rideStarted) {
                    Integer num = taxiHomeViewModel.currentRideId;
                    if (num == null || num.intValue() != taxiRide.id) {
                        int i2 = taxiRide.id;
                        rideSessionState.setValue(taxiHomeViewModel.createRideSession(new Integer(i2)));
                    }
                }
            }
        } else if ((response instanceof TaxiRideResponseError) && taxiHomeViewModel.rideSearchState.secondsState.getValue() != null) {
            taxiHomeViewModel.rideSearchState.clearSearch();
            this.this$0.rideSession.setValue(this.this$0.createRideSession(null));
        }
        return Unit.INSTANCE;
    }
}
