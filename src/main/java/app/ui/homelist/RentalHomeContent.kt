/*
 * Builds the home's rental part from RentalHomeViewModel's state flows, each collected so that a
 * change recomposes the rows. BookingSummaryBuilder folds the zones, the picked zones and the
 * period into a RentalBookingState, which gives the shown dates and the pickup and return zone
 * ids. The Loaded state's selection and booking lists give the model, the error, the packages, the
 * station and the rider. Until the state is Loaded only a loading line is drawn, so the map and
 * every action row wait for it. A separate effect keeps the HomeViewModel's mode selector in step
 * with the current rental's status.
 */
package app.ui.homelist

import Ze.RideCardState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.lambda.DispatchLambda
import app.localization.LocaleList
import Ze.HomeBooleanConsumer
import app.rental.home.ActiveRentalState
import app.rental.home.BookingSummaryBuilder
import app.rental.home.EmitNotRideCoroutine
import app.rental.home.InvokeTrueCoroutine
import app.rental.home.CancelBookingAction
import app.rental.home.ChangeReturnTimeAction
import app.rental.home.ConfirmRideAction
import app.rental.home.EndRentalAction
import app.rental.home.LockVehicleAction
import app.rental.home.NavigateAction
import app.rental.home.RentalBookingState
import app.rental.home.RentalDates
import app.rental.home.RentalHomeEventHandler
import app.rental.home.ReportDamageAction
import app.rental.home.StartRentalAction
import app.rental.home.ViewAddonAction
import app.rental.home.ViewPaymentMethodsAction
import app.rental.home.ViewPricingAction
import app.ui.bindings.DispatchAction
import app.vehicles.map.HomeStateLambda
import common.localized
import screens.ScreenButton
import navigation.LocalNavController
import navigation.LocalTranslations
import rentalhome.RentalHomeUiState
import rentalhome.RentalItem
import rentalhome.RentalItemSelected
import rentalhome.StationSelection
import tormevan.app.ui.screens.home.HomeViewModel
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.user.User
import tormevan.rider.data.vehicle.Station

/**
 * The home's rental part: the rental sheet's state as rows (model, vehicle, period, zones, packages,
 * quote, the current rental) and one tappable row per sheet action, each handing over to the rental
 * home's own handlers (RentalHomeEventHandler, DispatchAction 20/21/24, DispatchLambda 16).
 */
@Composable
fun RentalHomeContent() {
    // hiltViewModel scopes this view model to the current view-model store owner, the same back
    // stack entry read below.
    val model = hiltViewModel<RentalHomeViewModel>()
    val translations = LocalTranslations.current
    // Each row label is its key looked up in the screen's translations.
    fun label(key: String) = localized(translations, key)
    // A scope tied to this composition; the search and card actions below get it, so work launched
    // there ends when the content leaves composition.
    val scope = Od.E_2.of(rememberCoroutineScope())
    val context = LocalContext.current
    // The cast requires this content to be hosted by a navigation destination; under any other
    // store owner it throws.
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    // The booking-extension result left on this entry moves the period's end, whenever home is back on top.
    LaunchedEffect(entry, LocalNavController.current.currentBackStackEntry) { DispatchAction(19, model, entry).invoke() }

    // Every collected value below is a State read through delegation, so a new emission from any
    // of these flows recomposes the column.
    val state by model.rentalState.collectAsState()
    val rental by model.currentRental.collectAsState()
    val quote by model.quote.collectAsState()
    val vehicle by model.selectedVehicle.collectAsState()
    val picked by model.selectedZones.collectAsState()
    val period by model.rentalPeriod.collectAsState()
    val zones by model.zones.collectAsState()
    val addons by model.addons.collectAsState()
    // Both handlers are remembered per model, so recompositions hand the same instances to the
    // click lambdas; sheet takes the action objects, location takes true for pickup and false for
    // return.
    val sheet = remember(model) { RentalHomeEventHandler(0, model) }
    val location = remember(model) { RentalHomeEventHandler(1, model) }
    // The home's mode selector stays offered unless a rental ride is running.
    val home = hiltViewModel<HomeViewModel>()
    // Remembered per HomeViewModel, so the effect below always calls the same callback object.
    val showSelector = remember(home) { object : Dd.c_2 { override fun invoke(p: Any?): Any? = HomeBooleanConsumer(home, 2)(p) } }
    // Restarts only when the status changes, including the rental appearing (null to a status) or
    // ending (back to null).
    LaunchedEffect(rental?.status) {
        val status = rental?.status
        // With no current rental the callback goes through InvokeTrueCoroutine; otherwise the
        // status, wrapped in ActiveRentalState, goes through EmitNotRideCoroutine.
        if (status == null) InvokeTrueCoroutine(showSelector, null).invoke(Od.E_2.of(this), null)
        else EmitNotRideCoroutine(showSelector, ActiveRentalState(status), null).invoke(Od.E_2.of(this), null)
    }

    // Any state other than Loaded gives null here, and the column stops after its loading text.
    val loaded = state as? RentalHomeUiState.Loaded
    // Slot 0 of the selection holds the chosen model; if anything other than a RentVehicleModel or
    // null sits there, this cast throws.
    val rentModel = loaded?.selection?.get(0) as RentVehicleModel?
    val booking = BookingSummaryBuilder(0, null).invoke(
        zones, picked, RentalDates(period.start, period.end), null, picked != null && rentModel != null, null,
    ) as RentalBookingState
    // Used only to format the period's start and end dates in the period row.
    val locale = LocaleList(translations.texts)
    // An unknown or null id, or a zone without a badge, gives an empty name.
    fun zoneName(id: Int?) = zones.firstOrNull { it.id == id }?.badge?.label ?: ""

    Column(Modifier.testTag("rental")) {
        if (loaded == null) {
            Text(label("rental.loading"))
            return@Column
        }
        RentalHomeMap(model)
        // The running rental's vehicle model wins over the picked one; with neither, the row ends
        // in an empty name.
        Text(label("rental.model") + ": " + (rental?.vehicleModel ?: rentModel)?.name.orEmpty(), Modifier.testTag("rental.model"))
        // For a locked vehicle the row reads, for example, "<vehicle label>: <category> 42 <locked
        // label>"; with no vehicle picked there is no row.
        vehicle?.let { Text(label("rental.vehicle") + ": " + it.category + " " + it.id + if (it.isLocked) " " + label("rental.locked") else "") }
        // The dates are unwrapped with !!, so this row needs BookingSummaryBuilder to have filled
        // them in; a tap opens the calendar route seeded with the current period.
        Text(
            RentalDates.formatDate(booking.dates!!.startDate, locale) + " - " + RentalDates.formatDate(booking.dates.endDate, locale),
            Modifier.clickable { model.navigator.navigate(Sd.buildCalendarRoute(CalendarDialogArgs(period.start, period.end))) }.testTag("rental.period"),
        )
        // Tapping asks the location handler for the pickup (true).
        Text(label("rental.pickup") + ": " + zoneName(booking.selectedZones?.startZoneId), Modifier.clickable { location(true) }.testTag("rental.pickup"))
        // Without a pickup (a return picked first that several pickups list), the return is picked among all zones again.
        val pickReturn = { if (model.selectedZones.value?.startZoneId == null) model.selectedZones.value = null; location(false) }
        Text(label("rental.return") + ": " + zoneName(booking.selectedZones?.endZoneId), Modifier.clickable { pickReturn() }.testTag("rental.return"))
        // Each rental zone is a station of its own: picking one sets the station the rent request goes to.
        val pickStation: (Any?) -> Any? = { id -> model.zoneState.value = StationSelection((id as Int), id) }
        // Slot 1 of the loaded booking holds the chosen station, if any; its stationId marks the
        // matching zone row with "> ".
        val station = loaded.booking[1] as StationSelection?
        zones.filter { it.badge != null }.forEach { zone ->
            val selected = if (station?.stationId == zone.id) "> " else ""
            // The Station is built with the zone's id in both id positions and the badge label as
            // its name, then handed with pickStation to DispatchAction 24.
            Text(selected + zone.badge!!.label, Modifier.clickable { DispatchAction(24, pickStation, Station(zone.id, zone.id, zone.badge.label)).invoke() }.testTag("rental.station.${zone.id}"))
        }
        // Slot 2 of the selection pairs the package list with a set; only the list is shown.
        @Suppress("UNCHECKED_CAST")
        val packages = (loaded.selection[2] as Pair<List<Any>, Set<Any>>).first
        // The package id is stored before updateQuote runs in viewModelScope, so the new quote
        // uses it and its work outlives this composition.
        val pickPackage: (Any?) -> Any? = { item ->
            model.selectedPackageId = (item as RentalItemSelected).id
            RentalHomeViewModel.updateQuote(model, model.viewModelScope)
        }
        // Only RentalItem entries can be tapped; any other entry is shown as plain text.
        packages.forEach { p ->
            if (p is RentalItem) Text(p.name, Modifier.clickable { DispatchAction(21, pickPackage, p).invoke() }.testTag("rental.package.${p.id}"))
            else Text(p.toString())
        }
        // Each add-on row shows its name and price, and a tap sends a ViewAddonAction with that
        // add-on's id to the sheet handler.
        addons.forEach { a -> Text(a.name + " " + a.price, Modifier.clickable { sheet(ViewAddonAction(a.id)) }.testTag("rental.addon.${a.id}")) }
        quote?.let { Text(label("rental.quote") + ": " + it.totalText, Modifier.testTag("rental.quote")) }
        rental?.let { Text(label("rental.status") + ": " + it.status, Modifier.testTag("rental.status")) }
        (loaded.selection[1] as Any?)?.let { Text((it as? Throwable)?.message ?: it.toString(), Modifier.testTag("rental.error")) }

        // Search goes through DispatchAction 20 with the composition scope.
        ScreenButton("rental.search", "rental.search") { DispatchAction(20, model, scope).invoke() }
        // Each button below hands one action object to the same sheet handler; ConfirmRideAction
        // is passed as the object itself, the others through INSTANCE.
        ScreenButton("rental.confirm", "rental.confirm") { sheet(ConfirmRideAction) }
        ScreenButton("rental.cancelBooking", "alert.booking.cancel.title") { sheet(CancelBookingAction.INSTANCE) }
        ScreenButton("rental.start", "rental.start") { sheet(StartRentalAction.INSTANCE) }
        ScreenButton("rental.lock", "rental.lock") { sheet(LockVehicleAction.INSTANCE) }
        ScreenButton("rental.end", "rental.end") { sheet(EndRentalAction.INSTANCE) }
        ScreenButton("rental.navigate", "rental.navigate") { sheet(NavigateAction.INSTANCE) }
        ScreenButton("rental.pricing", "rental.pricing") { sheet(ViewPricingAction.INSTANCE) }
        ScreenButton("rental.returnTime", "rental.returnTime") { sheet(ChangeReturnTimeAction.INSTANCE) }
        ScreenButton("rental.damage", "rental.damage") { sheet(ReportDamageAction.INSTANCE) }
        ScreenButton("rental.payment", "wallet.payment.method") { sheet(ViewPaymentMethodsAction.INSTANCE) }
        // The rider's card (the home's card rule over the profile the sheet holds); a tap goes to rideActions.
        val card = (loaded.booking[3] as User?)?.let { HomeStateLambda(0, null).invoke(it, null, false, null, null) } as RideCardState?
        if (card != null) ScreenButton("rental.card", "rental.card") { DispatchLambda(model, scope, context, 16).invoke(card) }
        // A route template whose {argumentPlaceholder} the next line fills.
        val carList = "carListRoute/{argumentPlaceholder}"
        // The command carries the route with "{}" as its argument, and the raw template as its
        // third value.
        ScreenButton("rental.carList", "rental.carList") { model.navigator.navigate(navigation.NavigationCommand(destinations.routeWithArgument(carList, "{}"), null, carList)) }
    }
}
