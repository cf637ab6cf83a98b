/*
 * Collects the rider app's stand-alone helpers: Compose screens and dialogs that read state flows
 * from Hilt view models and pass plain values and callbacks to stateless content composables,
 * builders that turn argument objects into navigation commands, and low-level readers for ZIP
 * central directory records, local file headers and extra fields. The ZIP readers share one
 * pattern: each reads little-endian fields from a BufferedSource in the exact order they are
 * stored, rejects malformed or flagged records with IOException, and hands extra fields to
 * readExtraField, which keeps the source aligned after each record. buildEntryIndex then turns the
 * parsed entries into a path tree. The navigation builders all encode their arguments as escaped
 * JSON inside a route template.
 */
package app.ui.compose

import actions.PendingAction
import android.location.Location
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavOptions
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import common.SystemBarsColor
import common.localized
import components.AppModalBottomSheet
import components.BottomSheetLayout
import components.EmojiDialog
import components.LoadingIndicator
import destinations.initialNavigationCommand
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import localization.Translations
import localization.TranslationsRepository
import navigation.LocalNavController
import navigation.LocalTranslations
import navigation.NavigationCommand
import okio.BufferedSource
import okio.FileMetadata
import okio.Path
import okio.Path.Companion.toPath
import selects.OnTimeout
import selects.PARAM_CLAUSE_0
import selects.RegistrationFunction
import selects.SelectImplementation
import selects.dummyProcessResult
import theme.AppColors
import vehicleactions.VehicleActionsState
import zip.ZipEntry

import java.io.IOException
import java.net.URLEncoder
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import tormevan.app.ui.RiderAppViewModel
import tormevan.app.ui.screens.addoninfo.AddonInfoViewModel
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.app.ui.screens.home.taxi.LookingForTaxiViewModel
import tormevan.app.ui.screens.insufficientfunds.InsufficientFundsArgs
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsUiEvent
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsViewModel
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.subscriptions.faq.FaqViewModel
import tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingViewModel
import tormevan.core.ui.screens.logout.LogoutViewModel
import tormevan.rider.data.subscription.Question
import tormevan.rider.feature.support.SupportArgs

object RiderScreenHelpers {

    /**
     * Reads one local file header and returns basicMetadata with timestamps from an extended
     * timestamp extra field laid over it. The source must sit at the header's first byte. On
     * return it sits just past the extra field, so the entry data comes next. When basicMetadata
     * is null the header is still consumed and null is returned.
     */
    fun readLocalFileHeader(source: BufferedSource, basicMetadata: FileMetadata?): FileMetadata? {
        // Starts from the caller's modification time, so a header without an extended timestamp
        // keeps it. The access and creation times stay null unless that field supplies them.
        var lastModifiedAtMillis = basicMetadata?.lastModifiedAtMillis
        var lastAccessedAtMillis: Long? = null
        var createdAtMillis: Long? = null

        // The header must begin with the fixed ZIP signature, read little-endian. Any other value
        // means the source is not at a local header.
        val signature = source.readIntLe()
        if (signature != 0x04034b50) {
            throw IOException("bad zip: expected ${toHex(0x04034b50)} but was ${toHex(signature)}")
        }
        // Skips the two-byte version field so the next read lands on the general purpose flags.
        source.skip(2)
        val bitFlag = source.readShortLe().toInt() and 0xffff
        // Bit 0 of the flags marks an encrypted entry in the ZIP format. Such entries are refused
        // rather than read.
        if ((bitFlag and 1) != 0) {
            throw IOException("unsupported zip: general purpose bit flag=${toHex(bitFlag)}")
        }
        // Skips 18 bytes of compression method, DOS time and date, CRC and both sizes. The central
        // directory already supplies these, so they are not read again here.
        source.skip(18)
        val fileNameLength = source.readShortLe().toLong() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        // The file name is skipped unread, because the caller's metadata already identifies the
        // entry.
        source.skip(fileNameLength)

        // The extra field is still skipped in this branch, so the source ends in the same place
        // whether or not metadata was supplied.
        if (basicMetadata == null) {
            source.skip(extraSize.toLong())
            return null
        }

        readExtraField(source, extraSize) { headerId, dataSize ->
            // Extended timestamp: a flags byte followed by the flagged times in seconds.
            if (headerId == 0x5455) {
                if (dataSize < 1) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
                val flags = source.readByte().toInt() and 0xff
                // Each flagged time is a 32-bit little-endian count of seconds, scaled to millis
                // in Long arithmetic. For example, 1,600,000,000 becomes 1,600,000,000,000. Times
                // are read in flag order, so a field with flags 0x5 holds the modified time
                // followed by the created time.
                if ((flags and 0x1) != 0) lastModifiedAtMillis = source.readIntLe() * 1000L
                if ((flags and 0x2) != 0) lastAccessedAtMillis = source.readIntLe() * 1000L
                if ((flags and 0x4) != 0) createdAtMillis = source.readIntLe() * 1000L
            }
        }

        // The symlink target is passed as null. Type and size come straight from basicMetadata.
        return FileMetadata(
            basicMetadata.isRegularFile,
            basicMetadata.isDirectory,
            null,
            basicMetadata.size,
            createdAtMillis,
            lastModifiedAtMillis,
            lastAccessedAtMillis,
        )
    }

    @JvmStatic
    fun toLatLng(location: Location): LatLng {
        return LatLng(location.latitude, location.longitude)
    }

    @Composable
    fun AddonInfoContent(
        translations: Translations,
        onCloseClick: () -> Unit,
        name: String,
        price: String,
        description: String,
        isChecked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        isRequired: Boolean,
    ) {
        BottomSheetLayout(
            onDismissRequest = onCloseClick,
            title = localized(translations, "addon.info.title"),
            content = {
                AddonInfoDetails(price, description, name, isChecked, onCheckedChange, isRequired)
            },
        )
    }

    @Composable
    fun AddonInfoScreen(model: AddonInfoViewModel = hiltViewModel()) {
        val translations by model.translationsRepository.translations.collectAsState()
        val args = model.args
        val addon = args.addon
        val isChecked by model.isChecked.collectAsState()
        AddonInfoContent(
            translations,
            model::onCloseButtonClick,
            addon.name,
            addon.price,
            addon.description,
            isChecked,
            model::onAddonCheckChange,
            args.isRequired,
        )
    }

    @Composable
    fun CancelTaxiBookingScreen(model: CancelTaxiBookingViewModel = hiltViewModel()) {
        val translations by model.translationsRepository.translations.collectAsState()
        val title = localized(translations, "taxi.scheduled.ride.cancel.dialog.title")
        val message = localized(translations, "taxi.scheduled.ride.cancel.dialog.message")
        val cancelText = localized(translations, "prompt_cancel")
        val closeText = localized(translations, "close.button")
        val isLoading by model.isLoading.collectAsState()
        EmojiDialog(
            onDismissRequest = { model.onDismissRequest() },
            emoji = "\u26a0\ufe0f",
            title = title,
            message = message,
            secondaryButtonText = closeText,
            onSecondaryButtonClick = { model.onCloseClick() },
            primaryButtonText = cancelText,
            onPrimaryButtonClick = { model.onCancelConfirm() },
            primaryButtonColor = AppColors.danger,
            isLoading = isLoading,
        )
    }

    @Composable
    fun FaqQuestionItem(index: Int, question: Question, isExpanded: Boolean, onClick: (Int) -> Unit) {
        Column {
            Row(
                modifier = Modifier.noRippleClickable { onClick(index) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = question.text,
                    modifier = Modifier.weight(1f).padding(top = 17.dp, end = 8.dp),
                    color = AppColors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.body1,
                )
                // The chevron is drawn upright when expanded and rotated 180 degrees when
                // collapsed. The extra 9dp top padding applies only in the expanded state.
                Image(
                    painter = painterResource(2131231140),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(if (isExpanded) 0f else 180f)
                        .padding(top = if (isExpanded) 9.dp else 0.dp),
                    alignment = Alignment.Center,
                )
            }
            // The answer animates in and out. The spacer and divider below stay in place either
            // way.
            AnimatedVisibility(visible = isExpanded) {
                FaqAnswer(question)
            }
            Spacer(Modifier.height(17.dp))
            Divider(color = AppColors.divider)
        }
    }

    @Composable
    fun LogoutDialog(model: LogoutViewModel = hiltViewModel(), cancelKey: String = "cancel") {
        // The repository is cast to TranslationsRepository before collecting. If the view model's
        // repository is not that type, the cast throws.
        val translations by (model.translationsRepository as TranslationsRepository).translations.collectAsState()
        val title = localized(translations, "alert.logout.title")
        val submitText = localized(translations, "alert.logout.submit")
        val cancelText = localized(translations, cancelKey)
        EmojiDialog(
            onDismissRequest = { model.onDismissRequest() },
            emoji = "\ud83d\ude14",
            title = title,
            secondaryButtonText = cancelText,
            onSecondaryButtonClick = { model.onCancelClick() },
            primaryButtonText = submitText,
            onPrimaryButtonClick = { model.onLogoutConfirm() },
            primaryButtonColor = AppColors.accent,
        )
    }

    @Composable
    fun LookingForTaxiScreen(
        translations: Translations,
        onHeightChange: (Int) -> Unit,
        waitingSeconds: Int,
        rideId: Int,
        model: LookingForTaxiViewModel = hiltViewModel(),
    ) {
        LookingForTaxiSheet(translations, onHeightChange, waitingSeconds) { model.onCancelSearchClick(rideId) }
    }

    @Composable
    fun LookingForTaxiSheet(
        translations: Translations,
        onHeightChange: (Int) -> Unit,
        waitingSeconds: Int,
        onCancelClick: () -> Unit,
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .onGloballyPositioned { onHeightChange(it.size.height) },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
            backgroundColor = Color.White,
            elevation = 14.dp,
        ) {
            LookingForTaxiContent(translations, waitingSeconds, onCancelClick)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SelectionBottomSheet(
        onDismissRequest: () -> Unit,
        sheetState: SheetState,
        translations: Translations,
        items: List<*>,
        isLoading: Boolean,
        selectedItems: List<*>,
        onItemClick: (Any?, Any?) -> Unit,
        onConfirmClick: () -> Unit,
        isFirstOptionChecked: Boolean?,
        onFirstOptionChange: (Boolean) -> Unit,
        isSecondOptionChecked: Boolean?,
        onSecondOptionChange: (Boolean) -> Unit,
    ) {
        // The scope is remembered across recompositions and cancelled when the sheet leaves
        // composition.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        AppModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            content = {
                SelectionSheetContent(
                    translations,
                    onDismissRequest,
                    items,
                    isFirstOptionChecked,
                    isSecondOptionChecked,
                    selectedItems,
                    isLoading,
                    onConfirmClick,
                    scope,
                    sheetState,
                    onItemClick,
                    context,
                    onFirstOptionChange,
                    onSecondOptionChange,
                )
            },
        )
        // Keyed on both option flags and the item count. A change to any of them cancels the
        // running sync and starts a new one, while changes to item contents with the same count do
        // not.
        LaunchedEffect(isFirstOptionChecked, isSecondOptionChecked, items.size) {
            syncSheetWithOptions(isFirstOptionChecked, isSecondOptionChecked, items, sheetState, onDismissRequest)
        }
    }

    @Composable
    fun MoreVehicleActionsContent(
        translations: Translations,
        args: MoreVehicleActionsArgs,
        actionsState: VehicleActionsState,
        isLightOn: Boolean?,
        pendingAction: PendingAction,
        isHornSupported: Boolean,
        isLightSupported: Boolean,
        onUiEvent: (MoreVehicleActionsUiEvent) -> Unit,
    ) {
        val title = localized(translations, "more")
        BottomSheetLayout(
            onDismissRequest = { onUiEvent(MoreVehicleActionsUiEvent.Dismiss) },
            title = title,
            content = {
                MoreVehicleActionsList(
                    args,
                    actionsState,
                    translations,
                    pendingAction,
                    onUiEvent,
                    isLightOn,
                    isLightSupported,
                    isHornSupported,
                )
            },
        )
    }

    @Composable
    fun MoreVehicleActionsScreen(
        sharingHomeViewModel: SharingHomeViewModel,
        model: MoreVehicleActionsViewModel = hiltViewModel(),
    ) {
        val translations by model.translationsRepository.translations.collectAsState()
        val actionsState by model.actionsState.collectAsState()
        val isLightOn by model.isLightOn.collectAsState()
        val pendingAction by model.pendingAction.collectAsState()
        val selectedVehicle by sharingHomeViewModel.selectedVehicle.collectAsState()
        MoreVehicleActionsContent(
            translations,
            model.args,
            actionsState,
            isLightOn,
            pendingAction,
            selectedVehicle?.isHornSupported ?: false,
            selectedVehicle?.isLightSupported ?: false,
            model::onUiEvent,
        )
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    @Composable
    fun RiderApp(model: RiderAppViewModel = hiltViewModel()) {
        val authState = model.authState.collectAsState()
        val bannerState = model.bannerState.collectAsState()
        val translations by model.translationsRepository.translations.collectAsState()
        // The sheet starts hidden and skips the half-expanded state, so sheet destinations open
        // fully or not at all.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        // The navigator is rebuilt only when the sheet state object changes, so the nav controller
        // keeps one navigator across recompositions.
        val bottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
        val navController = rememberNavController(bottomSheetNavigator)
        // Stays false until NavigationEventsHandler invokes its callback. RiderAppContent receives
        // the state holder itself and so observes the change.
        val isNavigationReady = remember { mutableStateOf(false) }
        NavigationEventsHandler(navController, model.navigationEvents, initialNavigationCommand) {
            isNavigationReady.value = true
        }
        // Descendants read translations and the nav controller from these locals instead of
        // receiving them as parameters.
        CompositionLocalProvider(
            LocalTranslations provides translations,
            LocalNavController provides navController,
        ) {
            RiderAppContent(model, authState, bottomSheetNavigator, navController, bannerState, isNavigationReady)
        }
        // The navigation bar height is in pixels, and the 10dp margin is converted to pixels with
        // the same density, so both values share one unit.
        val navigationBarHeight = WindowInsets.navigationBars.getBottom(LocalDensity.current)
        val extraOffset = with(LocalDensity.current) { 10.dp.roundToPx() }
        // Reruns whenever the inset or the density-dependent margin changes, for example after
        // rotation or a density change.
        LaunchedEffect(navigationBarHeight, extraOffset) {
            updateBottomInsets(navigationBarHeight, extraOffset)
        }
    }

    @Composable
    fun FaqScreen(model: FaqViewModel = hiltViewModel()) {
        val translations by model.translationsRepository.translations.collectAsState()
        val questions by model.questions.collectAsState()
        FaqContent(translations, model::onBackButtonClick, questions)
        SystemBarsColor(Color.Transparent, true)
    }

    @Composable
    fun FaqContent(translations: Translations, onBackClick: () -> Unit, questions: List<Question>) {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            FaqLayout(translations, onBackClick, questions)
        }
    }

    @Composable
    fun PaymentMethodExpiredDialog(translations: Translations, paymentType: String, onDismiss: () -> Unit) {
        EmojiDialog(
            onDismissRequest = onDismiss,
            emoji = "\u26a0\ufe0f",
            title = localized(translations, paymentType.lowercase(Locale.ROOT) + ".payment.expire"),
            primaryButtonText = localized(translations, "close.button"),
            onPrimaryButtonClick = onDismiss,
        )
    }

    @Composable
    fun FaqQuestionList(questions: List<Question>) {
        Spacer(Modifier.height(24.dp))
        // Holds the open row's index, with -1 meaning none. rememberSaveable keeps it across
        // configuration changes.
        val expandedIndex = rememberSaveable { mutableIntStateOf(-1) }
        questions.forEachIndexed { index, question ->
            FaqQuestionItem(index, question, expandedIndex.intValue == index) { clickedIndex ->
                expandedIndex.intValue = if (expandedIndex.intValue == clickedIndex) -1 else clickedIndex
            }
        }
    }

    @Composable
    fun VehicleActionButton(
        iconRes: Int,
        iconTint: Color = AppColors.textDark,
        text: String,
        isSelected: Boolean = false,
        isLoading: Boolean = false,
        enabled: Boolean = true,
        isClickable: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(50))
                .then(if (enabled && isClickable) Modifier.appClickable(onClick = { onClick() }) else Modifier)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        (if (isSelected) AppColors.activeBackground else AppColors.inactiveBackground)
                            .copy(alpha = if (enabled) 1f else 0.6f),
                    )
                    .size(50.dp),
                contentAlignment = Alignment.Center,
            ) {
                // While loading, the spinner replaces the icon in the same 50dp circle, so the
                // row's size does not change.
                if (isLoading) {
                    LoadingIndicator(color = AppColors.textDark)
                } else {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = iconTint.copy(alpha = if (enabled) 1f else 0.3f),
                    )
                }
            }
            Text(
                text = text,
                modifier = Modifier.padding(start = 16.dp),
                color = AppColors.textDark.copy(alpha = if (enabled) 1f else 0.3f),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 22.sp,
                maxLines = 1,
            )
        }
    }

    /**
     * Builds a map from canonical path to entry that includes every ancestor directory, with each
     * directory's children list filled in. The root "/" is always present.
     */
    fun buildEntryIndex(entries: ArrayList<ZipEntry>): LinkedHashMap<Path, ZipEntry> {
        val root = "/".toPath()
        val result = linkedMapOf(root to ZipEntry(root))
        // Sorting by path puts a directory's own entry before anything inside it. An entry that
        // appears later in the sort replaces an earlier one with the same path.
        for (entry in entries.sortedBy { it.canonicalPath }) {
            val replaced = result.put(entry.canonicalPath, entry)
            // A replaced path was already linked under its parent when it was first added, so it
            // is not linked again.
            if (replaced != null) continue

            // Create any missing parent directories and link each child to its parent.
            var child = entry
            // Walks upward until an existing ancestor is found. For a lone "a/b/c.txt" this
            // creates "/a/b" holding c.txt and "/a" holding "/a/b", then links "/a" under the
            // root.
            while (true) {
                val childPath = child.canonicalPath
                // Only the root has no parent, and the root is already in the map, so this break
                // is a fallback.
                val parentPath = childPath.parent ?: break
                val parentEntry = result[parentPath]
                if (parentEntry != null) {
                    parentEntry.children.add(childPath)
                    break
                }
                child = ZipEntry(parentPath)
                result[parentPath] = child
                child.children.add(childPath)
            }
        }
        return result
    }

    /**
     * Runs collectLatestValues inside coroutineScope. The call returns only after every child
     * coroutine it starts has finished, and a failure in one cancels the others.
     */
    suspend fun <R, T> combineFlows(
        arrayFactory: () -> Array<T?>?,
        transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
        collector: FlowCollector<R>,
        flows: Array<out Flow<T>>,
    ) {
        coroutineScope {
            collectLatestValues(flows, arrayFactory, transform, collector)
        }
    }

    /**
     * Formats a value as lowercase hex without padding. For example, 0x04034b50 becomes
     * "0x4034b50", and negative values keep a minus sign after the prefix.
     */
    fun toHex(value: Int): String {
        return "0x" + value.toString(16)
    }

    @JvmStatic
    fun insufficientFundsCommand(args: InsufficientFundsArgs, navOptions: NavOptions?): NavigationCommand {
        val json = Moshi.Builder().build().adapter(InsufficientFundsArgs::class.java).toJson(args)
        val route = "insufficientFundsRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        return NavigationCommand(route, navOptions, "insufficientFundsRoute/{argumentPlaceholder}")
    }

    /**
     * Builds the payment success route with the same escaped JSON segment as the other builders,
     * plus fixed options.
     */
    fun paymentSuccessCommand(args: PaymentSuccessArgs): NavigationCommand {
        val json = Moshi.Builder().build().adapter(PaymentSuccessArgs::class.java).toJson(args)
        val route = "paymentSuccessRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        // Launches single-top, does not restore saved state, and pops up to destination id -1
        // without including it or saving its state.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(false)
            .setPopUpTo(-1, false, false)
            .build()
        return NavigationCommand(route, navOptions, null)
    }

    /**
     * Same encoding as the other builders. The navigation options come from the caller and may be
     * null.
     */
    fun reportDamageCommand(args: ReportDamageArgs, navOptions: NavOptions?): NavigationCommand {
        val json = Moshi.Builder().build().adapter(ReportDamageArgs::class.java).toJson(args)
        val route = "reportDamageRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        return NavigationCommand(route, navOptions, null)
    }

    /**
     * Same encoding and the same fixed options as the payment success command.
     */
    fun supportCommand(args: SupportArgs): NavigationCommand {
        val json = Moshi.Builder().build().adapter(SupportArgs::class.java).toJson(args)
        val route = "supportRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8"),
        )
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(false)
            .setPopUpTo(-1, false, false)
            .build()
        return NavigationCommand(route, navOptions, null)
    }

    @Suppress("UNCHECKED_CAST")
    fun <R> registerOnTimeout(select: SelectImplementation<R>, timeMillis: Long, block: suspend () -> R) {
        val timeout = OnTimeout(timeMillis)
        val clause = select.ClauseData(
            timeout,
            OnTimeout::register as RegistrationFunction,
            dummyProcessResult,
            PARAM_CLAUSE_0,
            block,
            null,
        )
        // The clause is registered with false as the second argument.
        select.register(clause, false)
    }

    @Throws(IOException::class)
    fun readCentralDirectoryEntry(source: BufferedSource): ZipEntry {
        val signature = source.readIntLe()
        if (signature != 0x02014b50) {
            throw IOException("bad zip: expected ${toHex(0x02014b50)} but was ${toHex(signature)}")
        }
        // Skips the two version fields.
        source.skip(4)
        val bitFlag = source.readShortLe().toInt() and 0xffff
        if ((bitFlag and 1) != 0) {
            throw IOException("unsupported zip: general purpose bit flag=${toHex(bitFlag)}")
        }
        // The compression method is stored on the entry as read, with no check here on which
        // methods are supported.
        val compressionMethod = source.readShortLe().toInt() and 0xffff
        val time = source.readShortLe().toInt() and 0xffff
        val date = source.readShortLe().toInt() and 0xffff

        // DOS date and time fields to epoch millis.
        val lastModifiedAtMillis: Long? = if (time == -1) {
            null
        } else {
            val calendar = GregorianCalendar()
            calendar.set(Calendar.MILLISECOND, 0)
            // The date packs the year since 1980 in bits 9 to 15, the month in bits 5 to 8 and the
            // day in bits 0 to 4. The time packs hours, minutes and seconds halved. The month is
            // reduced by one because Calendar months start at 0. A time of 0x6C2F decodes to
            // 13:33:30.
            calendar.set(
                1980 + (date shr 9 and 0x7f),
                (date shr 5 and 0xf) - 1,
                date and 0x1f,
                time shr 11 and 0x1f,
                time shr 5 and 0x3f,
                (time and 0x1f) shl 1,
            )
            // The calendar uses the device's default time zone, so the same stored value gives
            // different epoch millis in different zones.
            calendar.time.time
        }

        // CRC-32 is not used.
        source.readIntLe()
        // Both sizes and the offset are unsigned 32-bit values, masked into Long so large values
        // do not turn negative. A value of exactly 0xffffffff means the real value lives in a
        // zip64 extra field.
        var compressedSize = source.readIntLe().toLong() and 0xffffffffL
        var size = source.readIntLe().toLong() and 0xffffffffL
        val nameSize = source.readShortLe().toInt() and 0xffff
        val extraSize = source.readShortLe().toInt() and 0xffff
        val commentSize = source.readShortLe().toInt() and 0xffff
        // Skips the disk number and the internal and external attributes.
        source.skip(8)
        var offset = source.readIntLe().toLong() and 0xffffffffL
        // The name is decoded as UTF-8 regardless of the flag bits. A NUL character inside it is
        // rejected.
        val name = source.readUtf8(nameSize.toLong())
        if ('\u0000' in name) {
            throw IOException("bad zip: filename contains 0x00")
        }

        // Counts the bytes the zip64 extra must hold: 8 for each saturated field. With saturated
        // size and offset, it must be at least 16 bytes.
        var zip64Size = if (size == 0xffffffffL) 8L else 0L
        if (compressedSize == 0xffffffffL) zip64Size += 8
        val requiredZip64ExtraSize = if (offset == 0xffffffffL) zip64Size + 8 else zip64Size

        var hasZip64Extra = false
        readExtraField(source, extraSize) { headerId, dataSize ->
            // Zip64 extended information replaces the fields that were saturated above.
            if (headerId == 0x1) {
                if (hasZip64Extra) {
                    throw IOException("bad zip: zip64 extra repeated")
                }
                hasZip64Extra = true
                if (dataSize < requiredZip64ExtraSize) {
                    throw IOException("bad zip: zip64 extra too short")
                }
                // Reads the 64-bit values in this fixed order, and only for fields that were
                // saturated. A field that fit in 32 bits is not present in the extra.
                if (size == 0xffffffffL) size = source.readLongLe()
                if (compressedSize == 0xffffffffL) compressedSize = source.readLongLe()
                if (offset == 0xffffffffL) offset = source.readLongLe()
            }
        }
        // A record that saturated any field but carried no zip64 extra cannot be resolved, so it
        // is rejected.
        if (requiredZip64ExtraSize > 0L && !hasZip64Extra) {
            throw IOException("bad zip: zip64 extra required but absent")
        }

        // The comment is read and discarded.
        source.readUtf8(commentSize.toLong())
        // Names are resolved against "/", so every entry's path is absolute and matches the keys
        // buildEntryIndex uses.
        val canonicalPath = "/".toPath().resolve(name)
        // Only a trailing slash marks a directory.
        val isDirectory = name.endsWith("/")
        return ZipEntry(canonicalPath, isDirectory, compressedSize, size, compressionMethod, lastModifiedAtMillis, offset)
    }

    @Throws(IOException::class)
    fun readExtraField(source: BufferedSource, extraSize: Int, block: (Int, Long) -> Unit) {
        var remaining = extraSize.toLong()
        while (remaining != 0L) {
            if (remaining < 4) {
                throw IOException("bad zip: truncated header in extra field")
            }
            val headerId = source.readShortLe().toInt() and 0xffff
            // The data size is an unsigned 16-bit value, so a single record holds at most 65,535
            // bytes.
            val dataSize = source.readShortLe().toLong() and 0xffff
            remaining -= 4
            if (remaining < dataSize) {
                throw IOException("bad zip: truncated value in extra field")
            }
            // Loads the whole record into the buffer first. From then on, buffer size changes
            // measure exactly what block consumed.
            source.require(dataSize)
            val buffer = source.buffer
            val sizeBefore = buffer.size
            block(headerId, dataSize)
            // Skip whatever the block left unread; reading past the field is an error.
            val fieldRemaining = buffer.size + dataSize - sizeBefore
            if (fieldRemaining < 0) {
                throw IOException("unsupported zip: too many bytes processed for $headerId")
            }
            if (fieldRemaining > 0) {
                buffer.skip(fieldRemaining)
            }
            remaining -= dataSize
        }
    }
}
