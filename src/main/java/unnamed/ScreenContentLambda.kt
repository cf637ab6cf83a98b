/*
 * Runs one of many composable calls, chosen by an integer kind, and holds up to three arguments
 * plus a changed-flags word so that the call can be replayed later as a Function2 taking a
 * Composer. Most kinds cast first, second and third to the target's parameter types and forward
 * them with the stored flags. Kind 11 instead composes a details screen inline: an optional
 * confirmation dialog, then a column with a title, an optional extra section, an animated header,
 * a caption and a clickable labeled field. When its restart group ends, it registers a fresh kind
 * 11 instance with the updated flags, so recomposition enters the same branch again.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.O_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import args.ScreenArgs
import blocks.ButtonBlock
import blocks.DividerBlock
import blocks.ImageBlock
import blocks.TextBlock
import blocks.TitleBlock
import common.ActionText
import content.ContentState
import details.DetailsState
import detailsscreen.EventHandler
import detailsscreen.HeaderSection
import effects.LifecycleEffect
import events.LifecycleTrigger
import extra.ExtraInfo
import formscreen.FormContent
import forms.FormState
import helpers.createEventCallback
import helpers.endNodeGroups
import helpers.startNodeContent
import helpers.updateCompositeKeyHash
import input.InputFieldState
import input.InputManager
import input.InputState
import items.ItemKind
import kotlin.jvm.internal.Lambda
import locals.LocalEventHandler
import model.BlockModel
import options.OptionType
import tormevan.app.ui.screens.sidebar.SidebarViewModel
import tormevan.rider.data.payment.CorporatePaymentMethod
import sections.ExtraSection
import slots.SlotColumn
import text.InputBox
import ui.ArgsListContent
import ui.ChoiceList
import ui.ConfirmationDialog
import ui.CorporatePaymentRow
import ui.CountLabel
import ui.InfoText
import ui.ItemRow
import ui.KindRow
import ui.LabeledField
import ui.OptionRow
import ui.SectionTitle
import ui.Sidebar
import widgets.InputMenu
import widgets.resolveText

/**
 * Lambda(2) fixes the arity at two; the Int passed to invoke is never read, and each branch uses
 * the stored changed value instead.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; any value outside 0 to 25 falls to the FormContent branch.
     */
    val kind: Int
    /**
     * Changed flags captured at creation; most branches set bit 0 and run them through
     * updateChangedFlags before passing them on.
     */
    val changed: Int
    /**
     * Untyped arguments whose meaning depends on kind; they are cast only in invoke, so a wrong
     * type for the chosen kind throws ClassCastException at call time.
     */
    val first: Any?; val second: Any?; val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) : super(2) {
        // Stores the arguments in the order given, so callers must match the positions that the
        // chosen kind's branch reads.
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.changed = changed
    }

    // kind 11
    constructor(state: DetailsState, onEvent: (Any?) -> Unit, extra: ExtraInfo?, changed: Int) : super(2) {
        // Puts extra in second and onEvent in third, the slots case 11 reads them from, so the
        // restart scope at the end of that branch can pass them in natural order.
        this.kind = 11; this.first = state; this.third = onEvent; this.second = extra; this.changed = changed
    }

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> MainContent(first as ScreenArgs, second as ContentState, third as (Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            1 -> LazyLayoutPrefetcher(first as LazyLayoutPrefetchState, second as LazyLayoutItemContentFactory, third as SubcomposeLayoutState, composer, updateChangedFlags(1 or changed))
            2 -> (first as LazySaveableStateHolder).SaveableStateProvider(second, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            3 -> InputBox(first as Modifier, second as InputState, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            4 -> InputMenu(first as InputManager, second as InputFieldState, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            5 -> SlotColumn(first as ColumnScope, second as (Any?, Any?) -> Unit, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            // Here bit 0 is set after updateChangedFlags rather than before, and the lambda
            // receives second and third as its two arguments.
            6 -> (first as ComposableLambda).invoke(second, third, composer, 1 or updateChangedFlags(changed))
            7 -> (first as SaveableStateHolder).SaveableStateProvider(second, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            8 -> ProvideCommonCompositionLocals(first as Owner, second as UriHandler, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            // This branch sets bit 0 on the raw flags and does not pass them through
            // updateChangedFlags.
            9 -> LifecycleEffect(first as O_2, second as LifecycleTrigger, third as (Any?) -> Unit, composer, 1 or changed)
            10 -> LocalOwnersProvider(first as NavBackStackEntry, second as SaveableStateHolder, third as (Any?, Any?) -> Unit, composer, updateChangedFlags(1 or changed))
            11 -> {
                val state = first as DetailsState
                val onEvent = third as (Any?) -> Unit
                val extra = second as ExtraInfo?
                val updatedChanged = updateChangedFlags(changed or 1)
                // The group keys and the groups opened inside must be the same on every pass; the
                // matching endRestartGroup is the last call of this branch.
                composer.startRestartGroup(-1778219253)
                // One horizontal padding value, read from resources, is reused by the title, the
                // header, both caption positions and the field.
                val horizontalPadding = dimensionResource(2131166192, composer)
                composer.startReplaceableGroup(1620130326)
                // Sentinel that rememberedValue returns while nothing has been stored in the
                // current slot yet.
                val empty = Composer.Empty
                // The dialog and its four strings are composed only while isDialogVisible is true;
                // the surrounding replaceable group keeps the slots after it aligned either way.
                if (state.isDialogVisible) {
                    val title = stringResource(2132018126, composer)
                    val message = stringResource(2132018125, composer)
                    val confirmLabel = stringResource(2132018212, composer)
                    val dismissLabel = stringResource(2132018116, composer)
                    composer.startReplaceableGroup(1620130933)
                    // Computed as (updatedChanged and 0x70) xor 0x30. If those bits are 0 the
                    // result is 48, which is above 32, so composer.changed(onEvent) decides. If
                    // they are 0x20 the result is 16, but (updatedChanged and 0x30) == 32 forces a
                    // new callback. If they are 0x10, neither test holds and the remembered
                    // callback is reused unless the slot is empty.
                    val callbackFlags = updatedChanged and 0x70 xor 0x30
                    // && binds tighter than ||, so the composer is asked about onEvent only when
                    // callbackFlags exceeds 32.
                    val confirmChanged = callbackFlags > 32 && composer.changed(onEvent) || (updatedChanged and 0x30) == 32
                    val rememberedConfirm = composer.rememberedValue()
                    // Code 3 here and code 4 for dismiss below make both callbacks report to the
                    // same onEvent with different codes.
                    val onConfirm = (if (confirmChanged || rememberedConfirm === empty) createEventCallback(onEvent, 3, composer) else rememberedConfirm) as () -> Unit
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1620130811)
                    val dismissChanged = callbackFlags > 32 && composer.changed(onEvent) || (updatedChanged and 0x30) == 32
                    val rememberedDismiss = composer.rememberedValue()
                    val onDismiss = (if (dismissChanged || rememberedDismiss === empty) createEventCallback(onEvent, 4, composer) else rememberedDismiss) as () -> Unit
                    composer.endReplaceableGroup()
                    ConfirmationDialog(title, message, confirmLabel, dismissLabel, true, onConfirm, onDismiss, composer, 0x6000, 0)
                }
                composer.endReplaceableGroup()

                // Column layout node
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only on the first composition of this slot; later passes reuse
                // the existing node, so its children and state persist.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are set on every pass; Updater.set
                // applies a value only on insertion or when it differs from the last one.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // Everything composed from here until endNodeGroups becomes a child of this column
                // node.
                startNodeContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                // Used as the receiver for AnimatedVisibility below, so the header animates as a
                // column child.
                val columnScope = ColumnScopeInstance
                SectionTitle(stringResource(2132018262, composer),
                    modifier.padding(bottom = 4.dp).padding(horizontal = horizontalPadding), composer, 0, 0)

                composer.startReplaceableGroup(500480629)
                // Same formula as in the dialog branch, recomputed because that value lived inside
                // the if block.
                val callbackFlags = updatedChanged and 0x70 xor 0x30
                val handlerChanged = callbackFlags > 32 && composer.changed(onEvent) || (updatedChanged and 0x30) == 32
                var rememberedHandler = composer.rememberedValue()
                // Unlike the callbacks, the new EventHandler is stored explicitly, so the same
                // instance is provided to ExtraSection until onEvent is seen as changed.
                if (handlerChanged || rememberedHandler === empty) {
                    rememberedHandler = EventHandler(onEvent)
                    composer.updateRememberedValue(rememberedHandler)
                }
                val eventHandler = rememberedHandler as EventHandler
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(500480791)
                // The extra section exists only when extra is non-null, and its content can read
                // LocalEventHandler from the provider given here.
                if (extra != null) {
                    CompositionLocalProvider(arrayOf(LocalEventHandler provides eventHandler),
                        composableLambda(composer, 1907944163, ExtraSection(extra, state, onEvent, 7)), composer, 56)
                }
                composer.endReplaceableGroup()
                // The header is shown exactly while state.header is non-null; AnimatedVisibility
                // animates its entry and exit instead of removing it at once.
                AnimatedVisibility(columnScope, state.header != null, null, null, null, null,
                    composableLambda(composer, 232821721, HeaderSection(horizontalPadding, 0, state)), composer, 0x180006, 30)

                composer.startReplaceableGroup(500482410)
                val caption = state.caption
                val captionAbove = state.captionAbove
                // captionAbove decides whether the same caption appears before or after the field;
                // exactly one of the two InfoText calls runs on each pass.
                if (captionAbove) {
                    InfoText(caption, modifier.fillMaxWidth(1f).padding(top = 8.dp).padding(horizontal = horizontalPadding), composer, 0, 0)
                }
                composer.endReplaceableGroup()
                // The field text goes through resolveText, while the hint and fieldState are
                // passed unchanged.
                val fieldText = resolveText(state.text, composer)
                val fieldModifier = modifier.padding(top = 10.dp).padding(horizontal = horizontalPadding)
                composer.startReplaceableGroup(500482982)
                val clickChanged = callbackFlags > 32 && composer.changed(onEvent) || (updatedChanged and 0x30) == 32
                val rememberedClick = composer.rememberedValue()
                // Code 5 reports a click on the field through onEvent.
                val onFieldClick = (if (clickChanged || rememberedClick === empty) createEventCallback(onEvent, 5, composer) else rememberedClick) as () -> Unit
                composer.endReplaceableGroup()
                LabeledField(fieldText, state.hint, onFieldClick, fieldModifier, state.fieldState, true, composer, 0x30000, 0)
                composer.startReplaceableGroup(1620134011)
                // Uses the same caption and modifier as above, so switching captionAbove moves the
                // caption without changing its look.
                if (!captionAbove) {
                    InfoText(caption, modifier.fillMaxWidth(1f).padding(top = 8.dp).padding(horizontal = horizontalPadding), composer, 0, 0)
                }
                composer.endReplaceableGroup()
                // Closes the column's node and groups; it must run before endRestartGroup so that
                // the groups close in reverse order of opening.
                endNodeGroups(composer, false, false, true, false)
                // When a scope is returned, recomposition runs a new kind 11 instance with the
                // same state, onEvent and extra and with the updated flags.
                composer.endRestartGroup()?.updateScope(ScreenContentLambda(state, onEvent, extra, updatedChanged))
            }
            // Kinds 12 to 16 call Content on a block object, passing its model and modifier.
            12 -> (first as TitleBlock).Content(second as BlockModel, third as Modifier, composer, updateChangedFlags(changed or 1))
            13 -> (first as TextBlock).Content(second as BlockModel, third as Modifier, composer, updateChangedFlags(changed or 1))
            14 -> (first as ImageBlock).Content(second as BlockModel, third as Modifier, composer, updateChangedFlags(changed or 1))
            15 -> (first as ButtonBlock).Content(second as BlockModel, third as Modifier, composer, updateChangedFlags(changed or 1))
            16 -> (first as DividerBlock).Content(second as BlockModel, third as Modifier, composer, updateChangedFlags(changed or 1))
            // Kinds 17 to 25 and the fallback pass the three arguments straight to row, list,
            // label and screen composables.
            17 -> OptionRow(first as OptionType, second as String, third as () -> Unit, composer, updateChangedFlags(changed or 1))
            18 -> ActionText(first as String, second as () -> Unit, third as () -> Unit, composer, updateChangedFlags(changed or 1))
            19 -> CorporatePaymentRow(first as ScreenArgs, second as CorporatePaymentMethod, third as () -> Unit, composer, updateChangedFlags(changed or 1))
            // Casts to List<Nothing> are unchecked, so element types are not verified here.
            20 -> ChoiceList(first as List<Nothing>, second as (Any?, Any?) -> Unit, third as List<Nothing>, composer, updateChangedFlags(changed or 1))
            21 -> ItemRow(first as Modifier, second as () -> Unit, third as List<Nothing>, composer, updateChangedFlags(changed or 1))
            22 -> CountLabel(first as String, second as Int?, third as String, composer, updateChangedFlags(changed or 1))
            23 -> Sidebar(first as SidebarViewModel, second as () -> Unit, third as String, composer, updateChangedFlags(changed or 1))
            24 -> KindRow(first as String, second as ItemKind, third as () -> Unit, composer, updateChangedFlags(changed or 1))
            25 -> ArgsListContent(first as ScreenArgs, second as () -> Unit, third as List<Nothing>, composer, updateChangedFlags(changed or 1))
            else -> FormContent(first as ScreenArgs, second as FormState, third as (Any?) -> Unit, composer, updateChangedFlags(changed or 1))
        }
    }
}
