package screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import Dd.c_2
import app.ui.callbacks.ViewActionCallback
import app.ui.flow.ScreenActionFunction
import navigation.NavigationCommand
import navigation.routeWithArgs
import pricing.ConfirmPackage
import pricing.PricingFailed
import pricing.PricingLoaded
import pricing.SelectPackage
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import tormevan.app.ui.screens.rentalcalendar.CalendarViewModel
import tormevan.app.ui.screens.rentalcarlist.CarListViewModel
import tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationViewModel
import tormevan.app.ui.screens.reportdamage.ReportDamageViewModel
import tormevan.app.ui.screens.reportdamagephoto.ReportDamagePhotoViewModel
import tormevan.app.ui.screens.reservationcancel.CancelReservationViewModel
import tormevan.app.ui.screens.startride.StartRideViewModel
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingArgs
import tormevan.app.ui.screens.taxibookings.TaxiScheduledRidesViewModel
import tormevan.app.ui.screens.taxicalendar.TaxiCalendarViewModel
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoViewModel
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingViewModel
import tormevan.app.ui.screens.zoneinfo.ZoneInfoViewModel
import tormevan.rider.data.taxi.PlaceSuggestion
import uiactions.ViewModelActionRunner
import wf.CalendarUiState

/** A clickable line tagged [tag] showing [text] as it is. */
@Composable
private fun Choice(tag: String, text: String, onClick: () -> Any?) {
    Ui.button(currentComposer, onClick, Modifier.testTag(tag), true) { Text(text) }
}

/** The taxi where-to form: its place fields (a click selects one) and the places the server offered home; a place's click (ViewActionCallback 17) puts it into the selected field (ScreenActionFunction 22), the last one orders. */
@Composable
fun TaxiWhereToGoScreen(home: TaxiHomeViewModel, model: TaxiWhereToGoViewModel = hiltViewModel()) {
    val offered by home.placesState.collectAsState()
    val selected by model.selection.index.collectAsState()
    val places = model.places
    ScreenColumn("whereTo") {
        places.indices.forEach { i ->
            val text = model.fields[i].value.text.ifEmpty { label(if (i == 0) "taxi.pickup" else "taxi.destination") }
            Choice("whereTo.place$i", if (i == selected) "> $text" else text) { model.selection.index.value = i }
        }
        offered.orEmpty().forEach { p ->
            val place = p.place
            Choice("whereTo.offer${p.id}", place.title) {
                val pick = ScreenActionFunction(22, model, home)
                ViewActionCallback(17, c_2 { pick(it) }, PlaceSuggestion(place.title, place.latitude, place.longitude, place.address.orEmpty())).invoke()
            }
        }
    }
}

/** The booked taxi rides, a click (ViewActionCallback 16) opens the ride's cancel dialog; a close button (ViewModelActionRunner 13). */
@Composable
fun TaxiScheduledRidesScreen(model: TaxiScheduledRidesViewModel = hiltViewModel()) {
    val rides by model.ridesFlow.collectAsState()
    val pattern = "cancelTaxiBookingRoute/{argumentPlaceholder}"
    val open = c_2 { model.navigator.navigate(NavigationCommand(routeWithArgs(pattern, CancelTaxiBookingArgs(it as Int)), null, pattern)) }
    ScreenColumn("scheduledRides") {
        rides.orEmpty().filterIsInstance<tormevan.rider.data.taxi.ScheduledRide>().forEach {
            Choice("scheduledRides.ride${it.id}", "${it.date} ${it.time}: ${it.from} → ${it.to}", ViewActionCallback(16, open, it)::invoke)
        }
        ScreenButton("scheduledRides.close", "close.button") { ViewModelActionRunner(13, model).runAction() }
    }
}

/**
 * The taxi schedule: its dates and times (a click picks one; the chosen positions), a row booking the ride [home] put together
 * at the picked ones, and a close button (ViewModelActionRunner 14).
 */
@Composable
fun TaxiCalendarScreen(home: TaxiHomeViewModel, model: TaxiCalendarViewModel = hiltViewModel()) {
    val date by model.selectedDateIndexFlow.collectAsState()
    val time by model.selectedTimeIndexFlow.collectAsState()
    val args = model.arguments
    ScreenColumn("taxiCalendar") {
        Text("$date / $time", Modifier.testTag("taxiCalendar.selection"))
        args.dates.forEachIndexed { i, d -> Choice("taxiCalendar.date$i", (if (i + 1 == date) "> " else "") + d.label) { model.selectedDateIndex.value = i + 1 } }
        args.times.forEachIndexed { i, t -> Choice("taxiCalendar.time$i", (if (i == time) "> " else "") + t.label) { model.selectedTimeIndex.value = i } }
        if (date > 0) ScreenButton("taxiCalendar.book", "taxi.book") { home.bookRide(args.dates[date - 1].date, args.times[time].time) }
        ScreenButton("taxiCalendar.close", "close.button") { ViewModelActionRunner(14, model).runAction() }
    }
}

/** The vehicle to start a ride on and the start button, disabled while it starts. */
@Composable
fun StartRideScreen(model: StartRideViewModel = hiltViewModel()) {
    val loading by model.isLoading.collectAsState()
    ScreenColumn("startRide") {
        Text(model.args.vehicleId.toString(), Modifier.testTag("startRide.vehicle"))
        ScreenButton("startRide.payment", "wallet.payment.method") { model.openPaymentMethods() }
        ScreenButton("startRide.start", "start.ride", enabled = loading != true) { model.startRide() }
    }
}

/** The server's packages for the vehicle (a click selects one) and the confirm button. */
@Composable
internal fun VehiclePricingScreen(model: VehiclePricingViewModel = hiltViewModel()) {
    val pricing by model.pricing.collectAsState()
    val selected by model.selectedPackageState.collectAsState()
    ScreenColumn("vehiclePricing") {
        when (val state = pricing) {
            is PricingLoaded -> state.packages.forEach { p ->
                Choice("vehiclePricing.package${p.id}", (if (p.id == selected) "> " else "") + "${p.title} ${p.price}") { model.handleEvent(SelectPackage(p.id)) }
            }
            is PricingFailed -> Text(state.message, Modifier.testTag("vehiclePricing.error"))
            else -> Text(label("loading"), Modifier.testTag("loading"))
        }
        ScreenButton("vehiclePricing.confirm", "confirm") { model.handleEvent(ConfirmPackage) }
    }
}

/** The zones to pick up or return at; a click (ViewActionCallback 8) chooses one. */
@Composable
fun RentSelectLocationScreen(model: RentSelectLocationViewModel = hiltViewModel()) {
    ScreenColumn("rentSelectLocation") {
        model.args.locations.forEach { Choice("rentSelectLocation.${it.id}", it.title, ViewActionCallback(8, c_2 { id -> model.selectLocation(id as Int) }, it)::invoke) }
    }
}

/** The rental period's start and end as the calendar holds them, the days to end it on (a click picks one) and close. */
@Composable
fun RentalCalendarScreen(model: CalendarViewModel = hiltViewModel()) {
    val state by model.uiState.flow.collectAsState()
    val calendar = state as? CalendarUiState
    ScreenColumn("rentalCalendar") {
        Text("${calendar?.startDate.orEmpty()} ${calendar?.startTime.orEmpty()} - ${calendar?.endDate.orEmpty()} ${calendar?.endTime.orEmpty()}")
        calendar?.months.orEmpty().forEachIndexed { i, (day, month) ->
            Choice("rentalCalendar.day$i", "%d-%02d-%02d".format(month.year, month.month, day.toInt())) { model.pickDay(i) }
        }
        ScreenButton("rentalCalendar.close", "close.button") { model.close() }
    }
}

/** The rental car list: one row per model with its price, a click picks it; its close button cancels the load and pops (ViewModelActionRunner 10). */
@Composable
fun CarListScreen(model: CarListViewModel = hiltViewModel()) {
    val models by model.models.collectAsState()
    ScreenColumn("carList") {
        models?.forEach { m -> Choice("carList.model${m.id}", m.name + model.price(m)?.let { " $it" }.orEmpty()) { model.pick(m) } }
            ?: Text(label("loading"), Modifier.testTag("loading"))
        ScreenButton("carList.close", "close.button") { ViewModelActionRunner(10, model).runAction() }
    }
}

/** The reservation's cancel notice and its cancel row (the view model closes it when the reservation ends or is cancelled). */
@Composable
fun CancelReservationScreen(model: CancelReservationViewModel = hiltViewModel()) {
    val loading by model.isLoading.collectAsState()
    ScreenColumn("cancelReservation") {
        ScreenButton("cancelReservation.cancel", "reservation.cancel", enabled = loading != true) { model.cancel() }
        if (loading == true) Text(label("loading"), Modifier.testTag("loading"))
    }
}

/** A zone's type, data and working hours. */
@Composable
fun ZoneInfoScreen(model: ZoneInfoViewModel = hiltViewModel()) {
    ScreenColumn("zoneInfo") {
        Text(model.args.type.orEmpty())
        Text(model.args.data.orEmpty())
        model.args.workHours.orEmpty().forEach { Text(it.joinToString("-")) }
    }
}

/** How many damage photos were taken for the rental; a photo the photo screen left on [entry] is added (ViewActionCallback 9). Rows: take one, send them. */
@Composable
fun ReportDamageScreen(entry: androidx.navigation.NavBackStackEntry, model: ReportDamageViewModel = hiltViewModel()) {
    ViewActionCallback(9, model, entry).invoke()
    val photos by model.photos.collectAsState()
    ScreenColumn("reportDamage") {
        Text(photos.size.toString(), Modifier.testTag("reportDamage.photos"))
        ScreenButton("reportDamage.take", "take.photo") { model.takePhoto() }
        if (photos.isNotEmpty()) ScreenButton("reportDamage.send", "rental.damage.send") { model.send() }
    }
}

/** The damage photo step: take (ViewActionCallback 11) asks the camera for a shot into a new file; the saved one goes back. */
@Composable
fun ReportDamagePhotoScreen(model: ReportDamagePhotoViewModel = hiltViewModel()) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val capturing by model.isCapturing.collectAsState()
    androidx.compose.runtime.LaunchedEffect(model) {
        val camera = camera.ImageCapture()
        for (file in model.cameraLauncher) model.photoTaken(camera.takePicture(file as java.io.File))
    }
    ScreenColumn("reportDamagePhoto") { ScreenButton("reportDamagePhoto.take", "take.photo", enabled = capturing != true) { ViewActionCallback(11, model, context).invoke() } }
}
