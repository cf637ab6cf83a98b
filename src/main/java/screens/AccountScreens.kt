/*
 * Compose screens for the rider's account, support, history and rating flows. Each is a static
 * function that takes its view model (which may be null) along with the compiled composer, changed
 * and defaults arguments, and starts by resolving the model through screenModel. Each screen reads
 * its view model's flows with collectAsState, so it redraws when they change. It lays out
 * test-tagged rows inside ScreenColumn and passes clicks back to the view model or to numbered
 * callback objects. Registration, the country chooser and the ID scan all work off the back-stack
 * entry of registrationRoute: the chooser reaches the form's view model through that entry, and
 * the form's LaunchedEffect reads what was left on it whenever the form shows again.
 */
package screens

import Hg.CountryCode
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.Ui
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.compose.navigateToWebView
import java.util.Locale
import locale.LocaleConfig
import navigation.LocalNavController
import navigation.LocalTranslations
import registration.AppLink
import registration.RegistrationEventHandler
import registration.RegistrationScreenContent
import registration.RegistrationUiState
import session.SessionInfo
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.app.ui.screens.webview.WebViewArgs
import androidx.compose.material.Text
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.callbacks.ViewActionCallback
import app.ui.support.CloseSupport
import app.ui.support.OpenChat
import app.ui.support.OpenTutorial
import app.ui.support.OpenWebPage
import app.ui.flow.ScreenActionFunction
import scanning.ScanState
import support.ui.SupportActionLambda
import supportroute.TutorialRoute
import supportroute.WebRoute
import tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel
import tormevan.app.ui.screens.registration.uploadid.UploadIdViewModel
import tormevan.app.ui.screens.scanid.ScanIdViewModel
import tormevan.app.ui.screens.tutorial.TutorialArgs
import tormevan.app.ui.screens.webview.WebViewViewModel
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateViewModel
import tormevan.rider.data.support.CallSupportScreenItem
import tormevan.rider.data.support.ChatSupportScreenItem
import tormevan.rider.data.support.EmailSupportScreenItem
import tormevan.rider.data.support.WebSupportScreenItem
import tormevan.rider.data.support.TutorialSupportScreenItem
import tormevan.rider.feature.support.SupportViewModel
import uiactions.ViewModelActionRunner
import androidx.compose.material3.SheetState
import app.ui.compose.RiderScreenHelpers
import navigation.NavigationResult
import navigation.PopBackStack
import tormevan.app.ui.screens.rateride.RateRideViewModel
import tormevan.app.ui.screens.rateridegoogleplay.RateRideGooglePlayViewModel
import tormevan.app.ui.screens.ridehistorylist.RideHistoryListViewModel
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsArgs
import tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsViewModel
import tormevan.rider.data.ridehistory.HistoryRide
import tormevan.app.ui.screens.sahrepromocode.SharePromoCodeViewModel
import tormevan.app.ui.screens.selection.SelectionViewModel
import tormevan.app.ui.screens.tutorial.TutorialViewModel
import tormevan.core.ui.screens.apierror.ApiErrorViewModel
import tutorialstate.TutorialStep
import tutorialstate.TutorialUiState

/** The rider's account screens: registration and the screens it leads to. */
object AccountScreens {
    /**
     * The registration form (registration.RegistrationScreenContent) over its view model's states; the phone's
     * country is the one chosen on the form, else the device's; the texts are in the app's language (the device's).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun RegistrationScreen(model: RegistrationViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val controller = LocalNavController.current
        // getBackStackEntry throws if registrationRoute is not on the back stack, so this screen
        // only works under that route. The entry is also a key of the effect below, so a new entry
        // reruns it.
        val entry = controller.getBackStackEntry("registrationRoute")
        // Each time the form shows: the verified phone and the ID photos left on its entry go into the form
        // (ViewActionCallback 6), and the photos held reach the form's state (CollectRegistrationFlowCoroutine).
        LaunchedEffect(vm, entry) {
            // The three steps run one after another in the effect's coroutine, so the flow
            // collection started last begins only after the first two calls return.
            RegistrationEventHandler(vm, 2).invoke(coroutineContext)
            ViewActionCallback(6, vm, entry).invoke()
            registration.CollectRegistrationFlowCoroutine(vm).run()
        }
        // When the form has no country, the device locale's region is used; for example, a device
        // set to de-DE gives "DE".
        val iso = vm.countryIsoCodeFlow.collectAsState().value ?: Locale.getDefault().country
        // If no CountryCode has that ISO code, session stays null. A match gives a SessionInfo
        // built from its dial code as a number and its ISO code; for example, dial code "44"
        // becomes 44.
        val session = CountryCode.values().find { it.isoCode == iso }?.let { SessionInfo(it.dialCode.toInt(), it.isoCode) }
        // The arguments are positional and must follow RegistrationScreenContent's parameter
        // order. The link callback expects an AppLink and opens its url and title in the in-app
        // web view. The uiState cast expects the flow to carry RegistrationUiState.
        RegistrationScreenContent(
            vm, { link -> (link as AppLink).let { navigateToWebView(controller, WebViewArgs(it.url, it.title), null) } },
            vm.settingsFlow.collectAsState(), mutableStateOf(LocalTranslations.current), mutableStateOf(session),
            mutableStateOf(LocaleConfig(Locale.getDefault().language)), vm.nameFieldFlow.collectAsState(),
            vm.emailFieldFlow.collectAsState(), vm.phoneNumberFieldFlow.collectAsState(),
            vm.uiState.flow.collectAsState() as State<RegistrationUiState>, vm.isTermsCheckboxCheckedFlow.collectAsState(),
            vm.isMarketingEmailsCheckedFlow.collectAsState(),
        ).invoke(ColumnScopeInstance, currentComposer, 0)
    }

    /** The countries to choose the phone's from; the chosen one goes to the registration form under it, and the list closes. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ChooseCountryScreen(model: ChooseCountryViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        // The registration view model comes from registrationRoute's entry, which is the one that
        // entry's ViewModelStore holds for the form. The choice can therefore reach the form
        // without a navigation result, but registrationRoute must be on the back stack.
        val registration = hiltViewModel<RegistrationViewModel>(LocalNavController.current.getBackStackEntry("registrationRoute"))
        val countries = vm.countries.collectAsState().value
        val query = vm.query.collectAsState().value
        ScreenColumn("chooseCountry") {
            // Each edit goes to onQueryChanged, and the list below is the countries flow exactly
            // as the view model provides it. Any filtering by query happens in the view model, not
            // here.
            Ui.field(currentComposer, query, vm::onQueryChanged, Modifier.testTag("chooseCountry.search"), label("chooseCountry.search"))
            // One button per country is tagged with its ISO code and labelled with the dial code
            // followed by the name; for example, dial code 44 and name United Kingdom give "44
            // United Kingdom".
            countries.forEach { country ->
                ScreenButton("chooseCountry.${country.isoCode}", "${country.dialCode} ${country.name}") {
                    // The action receives both the registration view model and the chooser's own
                    // view model, plus the ISO code of the tapped country.
                    ScreenActionFunction(10, registration, vm).invoke(country.isoCode)
                }
            }
        }
    }

    /**
     * The ID scan: its step, and the button taking the step's photo (ViewActionCallback 12). Once its steps are done the
     * photos are uploaded (UploadIdViewModel) and go back to the registration form as its ImagesNavigationResult.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ScanIdScreen(model: ScanIdViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        // The cast expects the scan controller's flow to carry ScanState. Its step controls both
        // the upload effect and which controls are shown.
        val state = vm.scanController.flow.collectAsState().value as ScanState
        val context = LocalContext.current
        val controller = LocalNavController.current
        // With no owner given, hiltViewModel ties the upload model to this screen's own back-stack
        // entry.
        val upload = hiltViewModel<UploadIdViewModel>()
        // Holds the upload failure's message across recompositions. It stays null while uploading,
        // after success, and when a failure has no message.
        val failure = remember { mutableStateOf<String?>(null) }
        // The effect starts only once step has passed LAST_STEP, and it is keyed on step, so the
        // upload runs once rather than on every recomposition. For example, after the photo of
        // step 2 is taken, step becomes 3 and the upload starts.
        if (state.isDone) LaunchedEffect(state.step) {
            // runCatching keeps an upload failure inside the effect and turns it into the error
            // text shown under the step.
            runCatching { upload.upload(vm.photos) }.onFailure { failure.value = it.message }.onSuccess {
                // On success the scan screen removes itself from the back stack (inclusive). It
                // hands back a copy of the photos made by toList under ImagesNavigationResult, so
                // later changes to vm.photos do not reach the result.
                PopBackStack("scanIdRoute", true, NavigationResult(vm.photos.toList(), "ImagesNavigationResult")).applyTo(controller)
            }
        }
        ScreenColumn("scanId") {
            Text("${state.step}", Modifier.testTag("scanId.step"))
            failure.value?.let { Text(it, Modifier.testTag("scanId.error")) }
            // The take-photo button disappears once the scan is done, so no photo can be added
            // while the upload runs or after it.
            if (!state.isDone) ScreenButton("scanId.take", "scan.id.take") { ViewActionCallback(12, vm, context).invoke() }
        }
    }

    /** The support rows the screen's view model can serve: the tutorial of its ride kind, and the chat for the loaded rider. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SupportScreen(model: SupportViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val context = LocalContext.current
        // Where a row leads goes to the support screen's navigation handler (ScreenActionFunction 9) as its event.
        val events = ScreenActionFunction(9, LocalNavController.current, context)
        // Maps a row's target to a support event. A tutorial route without an id becomes null and
        // is passed on as null. A web route without a title gets an empty title. Any other route
        // opens the chat.
        val onNavigate = { route: Any ->
            events.invoke(when (route) {
                is TutorialRoute -> route.tutorialId?.let { OpenTutorial(it) }
                is WebRoute -> OpenWebPage(route.url, route.title ?: "")
                else -> OpenChat
            })
        }
        val action = SupportActionLambda(onNavigate, vm, context, LocalTranslations.current)
        // The rows, in order: a tutorial row only when the settings name a tutorial, then the view
        // model's items as collected, then the chat row, which always comes last. For example, no
        // tutorialId and two items give three rows.
        val rows = listOfNotNull(vm.settings.tutorialId?.let { TutorialSupportScreenItem("support.tutorial") }) +
            vm.items.collectAsState().value + ChatSupportScreenItem("support.chat")
        ScreenColumn("support") {
            // Each row's key serves as both its test tag and its label text. A web row without a
            // title uses its URL instead. Any row not matched by the earlier cases must be a
            // ChatSupportScreenItem, or the cast throws.
            rows.forEach { row ->
                val key = when (row) {
                    is TutorialSupportScreenItem -> row.title
                    is WebSupportScreenItem -> row.data.title ?: row.data.url
                    is EmailSupportScreenItem -> row.data.address
                    is CallSupportScreenItem -> row.data.number
                    else -> (row as ChatSupportScreenItem).title
                }
                ScreenButton(key, key) { action.invoke(row) }
            }
            // Closing goes through the same event handler as the rows, sent as CloseSupport.
            ScreenButton("support.close", "close.button") { events.invoke(CloseSupport) }
        }
    }

    /** An in-app page: its title and address, and the button closing it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun WebViewScreen(model: WebViewViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("webView") {
            // Title and address are shown as plain text taken from the args; this screen does not
            // load the page itself.
            Text(vm.args.title, Modifier.testTag("webView.title"))
            Text(vm.args.url, Modifier.testTag("webView.url"))
            ScreenButton("webView.close", "close.button") { ViewModelActionRunner(17, vm).invoke() }
        }
    }

    /** The mandatory-update dialog: its button opens the update's link. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun MandatoryUpdateScreen(model: MandatoryUpdateViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val context = LocalContext.current
        ScreenColumn("mandatoryUpdate") { ScreenButton("mandatoryUpdate.update", "update.button") { ViewActionCallback(23, vm, context).invoke() } }
    }

    /** The tutorial: its current step and where it is among them, back to the one before and next while there is one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun TutorialScreen(model: TutorialViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val state = vm.uiState.flow.collectAsState().value as TutorialUiState
        // getOrNull and the safe cast leave out the title and text when currentStep falls outside
        // steps or the step is not a TutorialStep.
        ScreenColumn("tutorial") {
            (state.steps.getOrNull(state.currentStep) as? TutorialStep)?.let { Text(it.title, Modifier.testTag("tutorial.title")); Text(it.text) }
            // The position is shown counting from 1; for example, currentStep 0 of 4 steps shows
            // "1/4".
            Text("${state.currentStep + 1}/${state.steps.size}", Modifier.testTag("tutorial.position"))
            // Back appears from the second step onward. Whether Next appears is decided by the
            // view model's hasNextStep, not by counting steps here.
            if (state.currentStep > 0) ScreenButton("tutorial.back", "back.button") { vm.back() }
            if (state.hasNextStep) ScreenButton("tutorial.next", "next.button") { vm.next() }
        }
    }

    /** A ride's rating: the stars (a click gives that many) and comment given, sending them, and the button leaving the screen. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RateRideScreen(model: RateRideViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("rateRide") {
            val rating = vm.ratingState.collectAsState().value
            // The five stars below are filled up to the rating: a rating of 3 shows three filled
            // and two empty, and clicking the fourth star passes 4 to onRatingChange.
            Text("$rating", Modifier.testTag("rateRide.rating"))
            (1..5).forEach { Text(if (it <= rating) "\u2605" else "\u2606", Modifier.clickable { vm.onRatingChange(it) }.testTag("rateRide.star$it")) }
            // The field shows commentState and sends each edit to onCommentChange; the screen
            // keeps no text of its own.
            Ui.field(currentComposer, vm.commentState.collectAsState().value, vm::onCommentChange, Modifier.testTag("rateRide.comment"), label("rate.ride.comment"))
            ScreenButton("rateRide.send", "rate.ride.send") { vm.sendRating() }
            // Closing calls navigateToRateRide, the same call the Google Play prompt's close
            // button makes.
            ScreenButton("rateRide.close", "close.button") { vm.navigateToRateRide() }
        }
    }

    /** The rate-on-Google-Play prompt: its button closes it, off while busy. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RateRideGooglePlayScreen(model: RateRideGooglePlayViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        // The close button is enabled only while isBusy is false.
        ScreenColumn("rateRideGooglePlay") { ScreenButton("rateRideGooglePlay.close", "close.button", !vm.isBusy.collectAsState().value) { vm.navigateToRateRide() } }
    }

    /** The ride history of the list's ride kind, as far as loaded; a ride's click opens its details. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RideHistoryListScreen(model: RideHistoryListViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        // collectAsState(null) starts from null, so nothing is listed until the first value
        // arrives. Each new value replaces the rides shown.
        val page = screenModel(model, defaults).items.collectAsState(null).value
        val controller = LocalNavController.current
        // A ride's id and ride kind are encoded into this pattern by routeWithArgs; those become
        // the details screen's args.
        val pattern = "rideHistoryDetailsRoute/{argumentPlaceholder}"
        ScreenColumn("rideHistoryList") {
            page?.items?.forEach {
                // A null date or price prints as empty text. Each row's test tag carries the
                // ride's id.
                Text("${it.date.orEmpty()}: ${it.distanceKm} km ${it.price.orEmpty()}", Modifier.clickable {
                    controller.navigate(navigation.routeWithArgs(pattern, RideHistoryDetailsArgs(it.id, it.controlFlow)))
                }.testTag("rideHistoryList.ride${it.id}"))
            }
        }
    }

    /** A past ride's details as the server has them. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun RideHistoryDetailsScreen(model: RideHistoryDetailsViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        // details is null until it has loaded, and while it is null the column stays empty.
        val ride = screenModel(model, defaults).details.collectAsState().value as HistoryRide?
        ScreenColumn("rideHistoryDetails") {
            ride?.let {
                Text("${it.id} ${it.controlFlow}", Modifier.testTag("rideHistoryDetails.ride"))
                Text(it.date.orEmpty(), Modifier.testTag("rideHistoryDetails.date"))
                Text("${it.distanceKm} km", Modifier.testTag("rideHistoryDetails.distance"))
                Text(it.price.orEmpty(), Modifier.testTag("rideHistoryDetails.price"))
            }
        }
    }

    /** The selection sheet (RiderScreenHelpers.SelectionBottomSheet): a tapped choice goes back as the result. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectionScreen(model: SelectionViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        // The arguments are positional and must follow SelectionBottomSheet's parameter order.
        // Dismissing removes the selection route inclusively, and the items come from the args. A
        // tapped item goes to ViewActionCallback 13 along with the view model, and the lambda's
        // second argument is ignored. The remaining slots are given empty lambdas, nulls or an
        // empty list.
        RiderScreenHelpers.SelectionBottomSheet(
            { vm.navigator.b(PopBackStack("selectionRoute/{argumentPlaceholder}", true)) }, SheetState(true), LocalTranslations.current,
            vm.args.items, false, emptyList<Any?>(), { item, _ -> ViewActionCallback(13, vm, item).invoke() }, {}, null, {}, null, {},
        )
    }

    /** The API-error dialog: its title and message, and the button closing it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ApiErrorScreen(model: ApiErrorViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        ScreenColumn("apiError") {
            // Each text prefers the literal from the args, then the resource key passed to label.
            // The title falls back to error.title, while the message and the action show only when
            // one of their two sources is set.
            Text(vm.args.title ?: label(vm.args.titleResource ?: "error.title"), Modifier.testTag("apiError.title"))
            (vm.args.message ?: vm.args.descriptionResource?.let { label(it) })?.let { Text(it, Modifier.testTag("apiError.message")) }
            (vm.args.actionLabel ?: vm.args.actionLabelResource?.let { label(it) })?.let { Text(it, Modifier.clickable { vm.confirm() }.testTag("apiError.action")) }
            // The close button shows only when the args ask for it, labelled by their resource key
            // or else close.button.
            if (vm.args.showCloseButton) ScreenButton("apiError.close", vm.args.closeButtonLabelResource ?: "close.button") { vm.close() }
        }
    }

    /** The share-promo-code screen: its view model holds nothing to show yet. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SharePromoCodeScreen(model: SharePromoCodeViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        // Nothing is shown until the promo code is non-null; after that the code and a share
        // button appear.
        val code = screenModel(model, defaults).promoCode.collectAsState().value
        val context = LocalContext.current
        ScreenColumn("sharePromoCode") {
            code?.let {
                Text(it, Modifier.testTag("sharePromoCode.code"))
                ScreenButton("sharePromoCode.share", "share") {
                    // Sharing sends the code as plain text through the system chooser with an
                    // empty title, started from the composition's LocalContext.
                    context.startActivity(android.content.Intent.createChooser(
                        android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, it), "",
                    ))
                }
            }
        }
    }
}
