package app.camera.util

import runtime.ComposeContentBox
import runtime.Composer
import runtime.ComposerRuntime
import runtime.ComposerConstants
import runtime.NodeApplier
import app.ui.compose.FormModelFactory
import app.ui.compose.StateFactory
import app.ui.compose.TitleText
import widgets.ComposeExtras
import widgets.CommonWidgets
import widgets.FormSection
import keys.EmptyComposeKey
import support.ComposeScope
import support.DimensionResources
import app.ui.flow.FormIconProvider
import app.ui.flow.SheetContentLambda
import app.ui.flow.SheetRestartLambda
import app.cards.SepaSheetState
import app.cards.DetailedCardEntry
import app.cards.CardEntry
import app.ui.InfoRowContent
import app.ui.OptionRowContent
import app.ui.bindings.BindingLambdas
import functions.Consumer1
import functions.NoArgAction
import functions.SuspendFunction2
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import intrinsics.ResultKt
import material.ColorScheme
import material.ColorSchemes
import material.IconButtons
import material.TextFieldDefaults
import material.Typography
import material.TypographyLocals
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.ColumnScopeInstance
import node.UiNodeOps
import helpers.ComposeHelpers
import groups.GroupHelpers
import strings.StringResources
import states.FixedStatus
import misc.ForwardingLambda
import misc.Strings
import unnamed.IndexedRestart
import unnamed.SepaContentRestart
import graphics.Shapes
import theme.AppColors
import theme.ThemeLocals
import compat.IndexedAction
import compat.TransitionCompat
import sepa.SheetHeader
import collect.FilteredSet
import collect.FilteredSortedSet
import base.AndPredicate
import base.Predicate
import filters.ElementFilter
import adapters.FunctionAdapter
import shapes.CornerShapes
import restart.IndexedRestartLambda
import fonts.FontWeights
import geometry.PackedOffsets
import text.ParagraphInfo
import specs.IndexedCallback
import specs.IndexedTransform
import configs.IndexedHandler
import android.app.Activity
import android.media.MediaFormat
import android.os.Build
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet

@JvmField
var sharedEntry: SharedEntry? = null

@JvmField
val InvalidUriException_1 = IndexedAction(7)

@JvmField
val InvalidUriException = IndexedCallback(8)

@JvmField
val Color = IndexedTransform(8)

@JvmField
val Key = IndexedHandler(8)

fun SepaMandateBottomSheetContent(
    state: SepaSheetState,
    onEvent: Consumer1,
    onFormEvent: Consumer1,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerRuntime = composer as ComposerRuntime
    composerRuntime.startRestartGroup(1248593812)
    val companion = ModifierCompanion.instance
    // Bit 8 of defaults means no modifier was supplied, so the companion stands in. The resolved
    // value is what the restart block receives.
    val contentModifier: Modifier? = if ((defaults and 8) != 0) companion else modifier
    val horizontalPadding = DimensionResources.dimension(2131166192, composerRuntime)
    composerRuntime.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerRuntime)
    composerRuntime.startReplaceableGroup(-1323940314)
    val keyHash = composerRuntime.compoundKeyHash
    val localMap = composerRuntime.currentLocalMap()
    val nodeFactory = UiNodeOps.factory
    val content = androidx.compose.ui.layout.a_2.i(contentModifier)
    // The applier must be a NodeApplier before nodes are created. The throw after the call ends
    // the branch even if throwInvalidApplier returns.
    if (composerRuntime.applier !is NodeApplier) {
        throwInvalidApplier()
        throw NullPointerException()
    }
    composerRuntime.startReusableNode()
    // A node is created only while inserting. On recomposition the existing node is reused.
    if (composerRuntime.inserting) {
        composerRuntime.createNode(nodeFactory)
    } else {
        composerRuntime.useNode()
    }
    ComposeHelpers.update(composerRuntime, measurePolicy, UiNodeOps.setMeasurePolicy)
    ComposeHelpers.update(composerRuntime, localMap, UiNodeOps.setLocalMap)
    val setKeyHash = UiNodeOps.setKeyHash
    // The key hash is written only on insert or when the remembered hash differs, which avoids
    // redundant node updates.
    if (composerRuntime.inserting || !ResultKt.areEqual(composerRuntime.rememberedValue(), keyHash)) {
        GroupHelpers.updateKeyHash(keyHash, composerRuntime, keyHash, setKeyHash)
    }
    GroupHelpers.applyMaterialized(0, content, ComposeContentBox(composerRuntime), composerRuntime, 2058660585)
    val columnScope = ColumnScopeInstance.instance
    composerRuntime.startReplaceableGroup(2147372370)
    val customTitle = state.title
    // A null state.title falls back to the string resource.
    val title = customTitle ?: StringResources.string(2132018215, composerRuntime)
    composerRuntime.end(false)
    TitleText.show(
        title,
        androidx.compose.foundation.layout.a_2.w(
            androidx.compose.foundation.layout.a_2.y(companion, 0f, 0f, 0f, 20f, 7),
            horizontalPadding,
            0f,
            2
        ),
        composerRuntime,
        0,
        0
    )
    val isFixed = state.status is FixedStatus
    val fieldConfig = state.fieldConfig
    val formModel = FormModelFactory.create(state.elements, state.initialValues, false, fieldConfig, onFormEvent, isFixed)

    // Each callback below is remembered and only rebuilt when onEvent changes.
    composerRuntime.startReplaceableGroup(2147373238)
    // Bits 0x70 of changed carry the state of onEvent. After the xor, 0x20 becomes 16 and is taken
    // as changed through the second test. 0x10 becomes 32 and is reused without asking. 0 becomes
    // 48 and 0x40 becomes 112; both are above 32, so the composer compares the instance.
    val changedBits = (changed and 0x70) xor 0x30
    val actionChanged = changedBits > 32 && composerRuntime.changedInstance(onEvent) || (changed and 0x30) == 32
    val rememberedAction = composerRuntime.rememberedValue()
    val empty: EmptyComposeKey = ComposerConstants.empty
    // The empty sentinel means this slot has stored nothing yet, as on first composition, so the
    // action must be built even when onEvent is unchanged.
    val action = (if (actionChanged || rememberedAction === empty) {
        GroupHelpers.rememberAction(onEvent, 8, composerRuntime)
    } else {
        rememberedAction
    }) as NoArgAction
    composerRuntime.end(false)

    composerRuntime.startReplaceableGroup(2147373332)
    // Each callback has its own group and remembered slot. Merging them would make the three
    // ForwardingLambda instances overwrite one another's slot.
    val firstChanged = changedBits > 32 && composerRuntime.changedInstance(onEvent) || (changed and 0x30) == 32
    var firstRemembered = composerRuntime.rememberedValue()
    if (firstChanged || firstRemembered === empty) {
        firstRemembered = ForwardingLambda(onEvent, 21)
        composerRuntime.updateRememberedValue(firstRemembered)
    }
    val firstCallback = firstRemembered as Consumer1
    composerRuntime.end(false)

    composerRuntime.startReplaceableGroup(2147373426)
    val secondChanged = changedBits > 32 && composerRuntime.changedInstance(onEvent) || (changed and 0x30) == 32
    var secondRemembered = composerRuntime.rememberedValue()
    if (secondChanged || secondRemembered === empty) {
        secondRemembered = ForwardingLambda(onEvent, 22)
        composerRuntime.updateRememberedValue(secondRemembered)
    }
    val secondCallback = secondRemembered as Consumer1
    composerRuntime.end(false)

    composerRuntime.startReplaceableGroup(2147373519)
    val thirdChanged = changedBits > 32 && composerRuntime.changedInstance(onEvent) || (changed and 0x30) == 32
    var thirdRemembered = composerRuntime.rememberedValue()
    if (thirdChanged || thirdRemembered === empty) {
        thirdRemembered = ForwardingLambda(onEvent, 23)
        composerRuntime.updateRememberedValue(thirdRemembered)
    }
    val thirdCallback = thirdRemembered as Consumer1
    composerRuntime.end(false)

    val formModifier = androidx.compose.foundation.layout.a_2.y(companion, 0f, 0f, 0f, 2f, 7)
    val enabled = state.isEnabled
    FormSection.render(
        formModel, state.formState, enabled, action, firstCallback, secondCallback, thirdCallback,
        formModifier, null, composerRuntime, 12582920, 256
    )
    ComposeExtras.animatedVisibility(
        columnScope, state.infoText != null, null, null, null, null,
        StateFactory.composableLambda(composerRuntime, 1684205538, InfoRowContent(state, horizontalPadding, 0)),
        composerRuntime, 1572870, 30
    )
    val optionsContent = StateFactory.composableLambda(
        composerRuntime, 1793227801, OptionRowContent(horizontalPadding, 0, state, onEvent)
    )
    ComposeExtras.animatedVisibility(
        columnScope, state.showOptions, null, null, null, null, optionsContent, composerRuntime, 1572870, 30
    )
    ComposeExtras.animatedVisibility(
        columnScope, state.footerText != null, null, null, null, null,
        StateFactory.composableLambda(composerRuntime, -212263078, InfoRowContent(state, horizontalPadding, 1)),
        composerRuntime, 1572870, 30
    )
    // The restart block re-invokes this function with the same arguments and flags, including the
    // resolved modifier.
    GroupHelpers.closeAndEndRestart(composerRuntime, false, true, false, false)?.updateBlock =
        SepaContentRestart(state, onEvent, onFormEvent, contentModifier, changed, defaults)
}

fun setEquals(set: Set<*>, other: Any?): Boolean {
    if (set === other) {
        return true
    }
    if (other is Set<*>) {
        try {
            // Equal size plus containsAll proves equality for sets. A containsAll that throws on
            // null or on an incompatible element type counts as not equal instead of propagating.
            if (set.size == other.size && set.containsAll(other)) {
                return true
            }
            return false
        } catch (e: NullPointerException) {
            return false
        } catch (e: ClassCastException) {
            return false
        }
    }
    return false
}

fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round on a Double returns a Long, and toInt would wrap without these bounds. For
    // example, 3.0E9 would turn negative; here it clamps to Int.MAX_VALUE. Halves round up: 2.5
    // gives 3 and -2.5 gives -2.
    return if (value > 2.147483647E9) {
        Int.MAX_VALUE
    } else if (value < -2.147483648E9) {
        Int.MIN_VALUE
    } else {
        Math.round(value).toInt()
    }
}

fun ConfirmationDialog(
    scheme: String,
    onContinue: NoArgAction,
    onClose: NoArgAction,
    composer: Composer,
    changed: Int
) {
    val composerRuntime = composer as ComposerRuntime
    composerRuntime.startRestartGroup(1158262956)
    var dirty: Int
    // Caller bits of zero mean the state is unknown, so the composer is asked. Scheme gets 4 when
    // changed and 2 when not.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerRuntime.changed(scheme)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerRuntime.changedInstance(onContinue)) 32 else 16)
    }
    // Same pattern for onClose in slot 0x380: 256 when changed, 128 when not.
    val dirtyAll = if ((changed and 0x380) == 0) {
        dirty or (if (composerRuntime.changedInstance(onClose)) 256 else 128)
    } else {
        dirty
    }
    // Each parameter owns a three-bit slot, and 2, 16 and 128 mark the three as unchanged (2 + 16
    // + 128 = 146). Skipping happens only when all three are unchanged and the composer allows it.
    if ((dirtyAll and 0x2db) == 146 && composerRuntime.isSkipping()) {
        composerRuntime.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.instance
        val modifier = androidx.compose.foundation.a_2.e(
            companion,
            (composerRuntime.consume(ColorSchemes.local) as ColorScheme).background(),
            Shapes.rectangle
        )
        composerRuntime.startReplaceableGroup(-483455358)
        val top = Arrangements.top
        val start = Alignments.start
        val measurePolicy = ColumnPolicies.measurePolicy(top, start, composerRuntime)
        composerRuntime.startReplaceableGroup(-1323940314)
        val keyHash = composerRuntime.compoundKeyHash
        val localMap = composerRuntime.currentLocalMap()
        val nodeFactory = UiNodeOps.factory
        val content = androidx.compose.ui.layout.a_2.i(modifier)
        // The applier check is evaluated once and reused for the inner column, which runs on the
        // same composer.
        val validApplier = composerRuntime.applier is NodeApplier
        if (!validApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composerRuntime.startReusableNode()
        if (composerRuntime.inserting) {
            composerRuntime.createNode(nodeFactory)
        } else {
            composerRuntime.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        ComposeHelpers.update(composerRuntime, measurePolicy, setMeasurePolicy)
        val setLocalMap = UiNodeOps.setLocalMap
        ComposeHelpers.update(composerRuntime, localMap, setLocalMap)
        val setKeyHash = UiNodeOps.setKeyHash
        if (composerRuntime.inserting || !ResultKt.areEqual(composerRuntime.rememberedValue(), keyHash)) {
            GroupHelpers.updateKeyHash(keyHash, composerRuntime, keyHash, setKeyHash)
        }
        GroupHelpers.applyMaterialized(0, content, ComposeContentBox(composerRuntime), composerRuntime, 2058660585)
        IconButtons.iconButton(
            onClose,
            ComposeExtras.withTestTag(companion, "SEPA_MANDATE_CLOSE_BUTTON"),
            false,
            null,
            BindingLambdas.closeIconContent,
            composerRuntime,
            ((dirtyAll shr 6) and 0xe) or 0x6030,
            12
        )
        val padding = 16f
        val innerModifier = androidx.compose.foundation.layout.a_2.y(
            androidx.compose.foundation.layout.a_2.w(companion, padding, 0f, 2),
            0f, 0f, 0f, padding, 7
        )
        composerRuntime.startReplaceableGroup(-483455358)
        val innerMeasurePolicy = ColumnPolicies.measurePolicy(top, start, composerRuntime)
        composerRuntime.startReplaceableGroup(-1323940314)
        val innerKeyHash = composerRuntime.compoundKeyHash
        val innerLocalMap = composerRuntime.currentLocalMap()
        val innerContent = androidx.compose.ui.layout.a_2.i(innerModifier)
        if (!validApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composerRuntime.startReusableNode()
        if (composerRuntime.inserting) {
            composerRuntime.createNode(nodeFactory)
        } else {
            composerRuntime.useNode()
        }
        ComposeHelpers.update(composerRuntime, innerMeasurePolicy, setMeasurePolicy)
        ComposeHelpers.update(composerRuntime, innerLocalMap, setLocalMap)
        if (composerRuntime.inserting || !ResultKt.areEqual(composerRuntime.rememberedValue(), innerKeyHash)) {
            GroupHelpers.updateKeyHash(innerKeyHash, composerRuntime, innerKeyHash, setKeyHash)
        }
        GroupHelpers.applyMaterialized(0, innerContent, ComposeContentBox(composerRuntime), composerRuntime, 2058660585)
        TitleText.show(StringResources.string(2132018249, composerRuntime), null, composerRuntime, 0, 2)
        val message = StringResources.formatted(2132018280, arrayOf<Any?>(scheme), composerRuntime)
        val messageColor = (composerRuntime.consume(ThemeLocals.colors) as AppColors).bodyText
        val messageStyle = (composerRuntime.consume(TypographyLocals.local) as Typography).body
        TextFieldDefaults.text(
            message, androidx.compose.foundation.layout.a_2.w(companion, 0f, padding, 1), messageColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerRuntime, 48, 0, 65528
        )
        CommonWidgets.primaryButton(
            onContinue,
            ComposeExtras.withTestTag(
                androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(companion, 1f), 48f),
                "SEPA_MANDATE_CONTINUE_BUTTON"
            ),
            false, null, null, null, null, null, null,
            BindingLambdas.continueContent,
            composerRuntime,
            ((dirtyAll shr 3) and 0xe) or 0x30000030,
            508
        )
        // The first call closes the inner column and the second closes the outer one. They must
        // mirror the two group openings.
        GroupHelpers.closeGroups(composerRuntime, false, true, false, false)
        GroupHelpers.closeGroups(composerRuntime, false, true, false, false)
    }
    composerRuntime.endRestartGroup()?.updateBlock = IndexedRestart(scheme, onContinue, onClose, changed, 18)
}

fun Activity.applyNoTransition() {
    // API 34 and above goes through TransitionCompat. Older releases use the deprecated
    // overridePendingTransition with the two animation resources.
    if (Build.VERSION.SDK_INT >= 34) {
        TransitionCompat.overrideTransitions(this)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(
            2130772031,
            2130772032
        )
    }
}

fun roundFloatToInt(value: Float): Int {
    // Math.round would return 0 for NaN, so NaN is rejected here instead of passing as a real
    // zero. Out-of-range floats saturate at the Int bounds.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun SepaMandateBottomSheet(
    showSheet: Boolean,
    sepaHeader: SheetHeader,
    iconProvider: FormIconProvider,
    options: List<*>,
    onOptionClick: Consumer1,
    backgroundColor: Long,
    contentColor: Long,
    onDismiss: NoArgAction,
    composer: Composer,
    changed: Int
) {
    val composerRuntime = composer as ComposerRuntime
    composerRuntime.startRestartGroup(1512223510)
    CommonWidgets.bottomSheet(
        showSheet, onDismiss, null, 0L, null, null,
        StateFactory.composableLambda(
            composerRuntime,
            -2072682231,
            SheetContentLambda(sepaHeader, backgroundColor, options, iconProvider, contentColor, onOptionClick)
        ),
        composerRuntime,
        (changed and 0xe) or 0x180000 or ((changed shr 18) and 0x70),
        60
    )
    composerRuntime.endRestartGroup()?.updateBlock = SheetRestartLambda(
        showSheet, sepaHeader, iconProvider, options, onOptionClick, backgroundColor, contentColor, onDismiss, changed
    )
}

/**
 * Returns null both for a null entry and for an entry that is not a DetailedCardEntry.
 */
fun asDetailedCard(entry: CardEntry?): DetailedCardEntry? = entry as? DetailedCardEntry

fun roundDoubleToLong(value: Double): Long {
    // NaN is rejected for the same reason. Values beyond the Long range saturate at Long.MIN_VALUE
    // or Long.MAX_VALUE.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun newComposeScope(): ComposeScope = ComposeScope(null)

// Wraps the set in a filtering view; an already filtered set gets both predicates combined.
fun filterSet(set: Set<*>, filter: ElementFilter): FilteredSet {
    // A sorted input keeps a sorted view, so checking for SortedSet must come before the plain
    // FilteredSet case.
    if (set is SortedSet<*>) {
        val filtered: FilteredSortedSet
        // An already filtered set is rebuilt over its unfiltered backing set with both predicates
        // combined, existing one first, so views do not nest.
        if (set is FilteredSet) {
            val predicate = set.predicate
            val predicates = Arrays.asList(*arrayOf<Predicate>(predicate, filter))
            val combined = AndPredicate(predicates)
            val unfiltered = set.unfiltered as SortedSet<*>
            filtered = FilteredSortedSet(unfiltered, combined)
        } else {
            filtered = FilteredSortedSet(Objects.requireNonNull(set), filter)
        }
        return filtered
    }
    if (set is FilteredSet) {
        val predicate = set.predicate
        val predicates = Arrays.asList(*arrayOf<Predicate>(predicate, filter))
        val combined = AndPredicate(predicates)
        val unfiltered = set.unfiltered as Set<*>
        return FilteredSet(unfiltered, combined)
    }
    return FilteredSet(set, filter)
}

fun adaptFunction(block: SuspendFunction2): FunctionAdapter = FunctionAdapter(3, block)

fun TestModeBanner(composer: Composer, changed: Int) {
    val composerRuntime = composer as ComposerRuntime
    composerRuntime.startRestartGroup(1806667293)
    // Having no parameters, the banner skips only when changed is zero and the composer is
    // skipping.
    if (changed == 0 && composerRuntime.isSkipping()) {
        composerRuntime.skipToGroupEnd()
    } else {
        val backgroundColor = ComposeHelpers.colorResource(2131100635, composerRuntime)
        val textColor = ComposeHelpers.colorResource(2131100636, composerRuntime)
        val modifier = androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.a_2.e(
                ModifierCompanion.instance,
                backgroundColor,
                CornerShapes.rounded(5)
            ),
            6f,
            2f
        )
        composerRuntime.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false, composerRuntime)
        composerRuntime.startReplaceableGroup(-1323940314)
        val keyHash = composerRuntime.compoundKeyHash
        val localMap = composerRuntime.currentLocalMap()
        val nodeFactory = UiNodeOps.factory
        val content = androidx.compose.ui.layout.a_2.i(modifier)
        if (composerRuntime.applier !is NodeApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composerRuntime.startReusableNode()
        if (composerRuntime.inserting) {
            composerRuntime.createNode(nodeFactory)
        } else {
            composerRuntime.useNode()
        }
        ComposeHelpers.update(composerRuntime, measurePolicy, UiNodeOps.setMeasurePolicy)
        ComposeHelpers.update(composerRuntime, localMap, UiNodeOps.setLocalMap)
        val setKeyHash = UiNodeOps.setKeyHash
        if (composerRuntime.inserting || !ResultKt.areEqual(composerRuntime.rememberedValue(), keyHash)) {
            GroupHelpers.updateKeyHash(keyHash, composerRuntime, keyHash, setKeyHash)
        }
        GroupHelpers.applyMaterialized(0, content, ComposeContentBox(composerRuntime), composerRuntime, 2058660585)
        TextFieldDefaults.text(
            "TEST MODE", null, textColor, 0L, null, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composerRuntime, 196614, 0, 131034
        )
        GroupHelpers.closeGroups(composerRuntime, false, true, false, false)
    }
    composerRuntime.endRestartGroup()?.updateBlock = IndexedRestartLambda(changed, 6)
}

// Ceils the first six values into ceilings and marks the positions holding the smallest one.
fun markCeilMinimum(values: FloatArray, ceilings: IntArray, marks: ByteArray): Int {
    // Marks are cleared up front and again on each new minimum, so only positions equal to the
    // final minimum stay at 1. Values [1.2, 0.5, 1.0, 0.1, 2.0, 0.9] give ceilings [2, 1, 1, 1, 2,
    // 1], return 1 and mark [0, 1, 1, 1, 0, 1]. All three arrays need at least six elements.
    Arrays.fill(marks, 0.toByte())
    var minimum = Int.MAX_VALUE
    for (i in 0 until 6) {
        val ceiling = Math.ceil(values[i].toDouble()).toInt()
        ceilings[i] = ceiling
        if (minimum > ceiling) {
            Arrays.fill(marks, 0.toByte())
            minimum = ceiling
        }
        if (minimum == ceiling) {
            marks[i]++
        }
    }
    return minimum
}

fun MediaFormat.setCodecSpecificData(closure: List<*>) {
    for (i in closure.indices) {
        // Keys run csd-0, csd-1 and so on in list order. Every element must be a ByteArray,
        // otherwise the cast fails. ByteBuffer.wrap does not copy, so later writes to an array
        // reach the format.
        setByteBuffer(Strings.concat("csd-", i), ByteBuffer.wrap(closure[i] as ByteArray))
    }
}

// Packs two floats into one long, the first in the high 32 bits.
fun packFloats(x: Float, y: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(x).toLong()
    // The mask on y is needed because toLong sign-extends. Without it, a negative y would fill the
    // high half with ones. For example, x = 1f and y = -1f pack to 0x3F800000BF800000.
    val packed = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
    // Read only so that the class is initialized.
    val offsetBase = PackedOffsets.base
    return packed
}

// Binary search for the paragraph holding the offset; a negative insertion point when none does.
fun findParagraphIndex(offset: Int, paragraphs: ArrayList<*>): Int {
    // Paragraphs must be sorted by startIndex and must not overlap, with endIndex exclusive. Given
    // [0,5) and [5,9), offset 5 returns 1 and offset 9 returns -3.
    var high = paragraphs.size - 1
    var low = 0
    var mid: Int
    while (low <= high) {
        // The unsigned shift keeps the midpoint correct even when low + high overflows Int.
        mid = (low + high) ushr 1
        val info = paragraphs[mid] as ParagraphInfo
        val comparison = if (info.startIndex > offset) {
            1
        } else if (info.endIndex <= offset) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    mid = -(low + 1)
    return mid
}

// Murmur3 mixing of a single int.
fun Int.mixHash(): Int = Integer.rotateLeft(this * -862048943, 15) * 461845907
