/*
 * Wraps many small behaviors in one two-argument function object. An integer tag picks the
 * behavior, and the two captured values, first and second, are cast to whatever that tag needs.
 * The generic invoke runs the tags that are not composable: pointer velocity tracking, measuring,
 * paging hints, collecting coroutine context elements and dialog results. Every other tag goes to
 * the composable overload, with p2 read as the changed-flags number. Most composable tags first
 * try to skip, then call a shared composable with the captured values, and they open and close
 * composer groups in strictly balanced order.
 */
package app.ui.compose3

import actions.DialogController
import animation.AnimatedScope
import animation.StateCallbacks
import bottomsheet.SheetDestination
import buttons.IconContent
import checks.Equality
import choices.SavedChoice
import colors.Colors
import columns.SheetColumnScope
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.ui.PrimaryButton
import components.ComposableLambdas
import components.LazyItems
import components.SheetSections
import components.TextBlocks
import composable.TrackedLambda
import controls.SheetController
import customersheet.CustomerSheetState
import customersheet.ViewModelAction
import effects.EffectLambda
import errors.Failures
import fonts.FontWeights
import geometry.OffsetValue
import helpers.ComposeHelpers
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import labels.Labels
import layout.LayoutCallbackElement
import layout.MeasureResult
import layout.MultiMeasurePolicy
import layout.ReusableSlot
import layout.SubcomposeScope
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.LazyMeasureScope
import lazylayout.SaveableHolder
import material.ShapeLocals
import material.Shapes
import material.TextComponents
import material.TopBars
import navcompose.ComposableDestination
import navcompose.DialogDestination
import navigation.BackStackEntry
import node.NodeSetters
import paging.HintFlow
import paging.LoadType
import paging.ViewportHint
import palette.Palette
import payments.PaymentMethod
import pointer.PointerChange
import popup.PopupContent
import popup.PopupHostLayout
import popup.PopupLambdas
import popup.PopupPolicy
import popup.PositionCallback
import resources.Strings
import tormevan.rider.data.payment.CorporateAccount
import rows.LabelState
import runtime.Applier
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableValue
import runtime.State
import screens.SharedComposables
import selection.SelectionHandles
import semantics.SemanticsModifiers
import sheet.SheetSectionState
import sheet.TopBarAction
import sheet.TopBarState
import sheets.SheetLambdas
import sheetscreens.SelectScreen
import shared.ClickLambda
import shared.ContentLambda
import shared.LabelLambda
import support.ComposeSupport
import text.TextAlignment
import theme.AppTheme
import theme.AppTypography
import typography.TextRoles
import typography.TextStyles
import ui.BaseModifier
import ui.Modifier
import unit.ConstraintsValue
import units.TextUnits
import vectors.VectorImage
import velocity.VelocityTracker
import velocity.VelocityTracking
import widgets.Texts
import widgets.Widgets
import window.PopupLayout
import window.PopupMeasurePolicies
import window.WindowLambdas
import window.WindowPositionCallback

/**
 * The casts of first and second depend on the tag and are unchecked. A tag built with the wrong
 * pair of values still constructs without error and only throws a ClassCastException when invoked.
 * Any tag not listed in the generic invoke falls through to the composable overload.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Tag 2 measures a box-with-constraints slot, every other tag a lazy layout.
    fun measure(scope: SubcomposeScope, constraints: Long): MeasureResult {
        // Any tag other than 2 takes this path. That includes tag 4, which the generic invoke also
        // routes here. For those tags, first must be the item content factory and second the
        // two-argument measure function.
        if (tag != 2) {
            val measureScope = LazyMeasureScope(first as ItemContentFactory, scope)
            return (second as Function2<Any?, Any?, Any?>).invoke(measureScope, ConstraintsValue(constraints)) as MeasureResult
        } else {
            // The box scope is derived from the subcompose scope and the incoming constraints, so
            // the slot content can read the constraints it is being measured with.
            val boxScope = androidx.compose.foundation.layout.c_2(scope, constraints)
            // This builds a tag 1 instance whose composable body calls the captured three-argument
            // content with this box scope.
            val content = ComposeLambda(1, second as Function3<*, *, *, *>, boxScope)
            // The content is subcomposed under the Unit slot id. The subcomposed measurables are
            // then handed to the captured multi-measure policy with the same constraints.
            val measurables = scope.subcompose(Unit, TrackedLambda(content, true, -1945019079))
            return (first as MultiMeasurePolicy).measure(scope, measurables, constraints)
        }
    }

    /**
     * This is the entry point used when the object is called as a plain Function2. It always
     * returns Unit, except for tags 2 and 4, which return a MeasureResult.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> {
                // Tag 0 handles one pointer drag change. p2 carries the offset packed into a
                // single long.
                val change = p1 as PointerChange
                val offset = (p2 as OffsetValue).packed
                // The change is added to the velocity tracker before it is consumed, so the
                // tracker sees the change as it arrived. Consuming it keeps other handlers from
                // acting on the same change.
                VelocityTracking.addChange(first as VelocityTracker, change)
                // The packed offset is written into the shared LongRef, so the code that holds
                // that ref can read the latest offset after this call.
                change.consume()
                (second as Ref.LongRef).element = offset
            }

            // Tags 2 and 4 unwrap the raw long from the constraints value before measuring.
            2, 4 -> return measure(p1 as SubcomposeScope, (p2 as ConstraintsValue).value)

            15 -> {
                // Tag 15 publishes a viewport hint to one of two hint holders, depending on the
                // captured load type.
                val prepend = p1 as HintFlow
                val append = p2 as HintFlow
                // Every load type other than PREPEND updates the second holder. For example, an
                // APPEND type sets append.value and emits to append.flow.
                if ((first as LoadType) != LoadType.PREPEND) {
                    val hint = second as ViewportHint?
                    append.value = hint
                    // The value is always overwritten, even with null, but only a non-null hint is
                    // emitted. tryEmit does not suspend, and it may drop the hint if the flow
                    // cannot accept it.
                    if (hint != null) append.flow.tryEmit(hint)
                } else {
                    val hint = second as ViewportHint?
                    prepend.value = hint
                    if (hint != null) prepend.flow.tryEmit(hint)
                }
            }

            27 -> {
                // Tag 27 fills a shared array with context elements. The IntRef is the next free
                // slot, and it is read before it is incremented. For example, with element at 0,
                // the first call writes index 0 and leaves 1. Once the array is full, the next
                // call throws ArrayIndexOutOfBoundsException.
                val element = p2 as CoroutineContext.Element
                (first as Array<CoroutineContext?>)[(second as Ref.IntRef).element++] = element
            }

            // Tag 28 receives a key and value pair from a dialog.
            28 -> {
                // The dialog is dismissed before the result callback runs, so the callback runs
                // after the dialog has been closed.
                val key = p1 as String
                val value = p2 as String
                (first as DialogController).dismiss()
                (second as Function2<String, String, Any?>).invoke(key, value)
            }

            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
        return Unit
    }

    // Composable bodies; each returns early when its group can be skipped.
    fun invoke(composer: Composer, changed: Int) {
        // Both values are read once per call and shared by the tags below: the base modifier every
        // modifier chain starts from, and the sentinel that marks an empty remembered slot.
        val root = BaseModifier.instance
        val empty = ComposerDefaults.empty

        when (tag) {
            1 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of the changed flags. Only a result of 2
                // allows skipping. For example, 2 and 6 both give 2 and may skip, 3 gives 3 and 4
                // gives 0, and both of those always run. The same check opens most tags below.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(
                    second as androidx.compose.foundation.layout.c_2,
                    composer,
                    0
                )
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 3 composes one lazy list item. It locates the item's current index by key.
                val factory = first as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                val cached = second as CachedItemContent
                var index = cached.lastKnownIndex
                val count = provider.itemCount()
                val key = cached.key
                // The cached index is stale when it is out of range or now holds another key.
                if (index >= count || !Equality.areEqual(provider.getKey(index), key)) {
                    index = provider.getIndex(key)
                    // A missing key leaves the cached index as it was. The item is then treated as
                    // inactive.
                    if (index != -1) {
                        cached.lastKnownIndex = index
                    }
                }
                val active = index != -1
                val impl = composer as ComposerImpl
                // The reusable group is keyed by whether the item is active. Recording active with
                // changed lets deactivateToEndGroup know whether the active state just flipped.
                impl.startReusableGroup(active)
                val activeChanged = impl.changed(active)
                if (active) {
                    // Composing uses the resolved index, which may differ from the cached one,
                    // together with the cached key.
                    LazyItems.skippableItem(provider, factory.stateHolder, index, cached.key, impl, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
                // The disposable effect is keyed on the item key, so it is disposed and restarted
                // only when the key changes.
                Effects.disposableEffect(key, EffectLambda(13, cached), impl)
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 5 sets the holder's wrapped holder before invoking the content. The content
                // therefore always sees the holder remembered in this composition.
                val holder = first as SaveableHolder
                val wrapped = ComposeSupport.rememberHolder(composer)
                holder.wrappedHolder.value = wrapped
                (second as Function3<Any?, Any?, Any?, Any?>).invoke(holder, composer, 8)
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 6 draws either the captured custom handle content or a default selection
                // handle built from the captured modifier.
                val content = first as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    val impl = composer as ComposerImpl
                    // Each branch has its own replaceable group key. Switching between the default
                    // and the custom handle replaces the slot contents instead of reusing the
                    // other branch's state.
                    impl.startReplaceableGroup(1275643845)
                    SelectionHandles.defaultHandle(second as Modifier, impl, 0)
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1275643915)
                    content.invoke(impl, 0)
                    impl.end(false)
                }
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 7 emits a popup content layout node.
                val semanticsModifier = SemanticsModifiers.semantics(root, false, PopupLambdas.semanticsBlock)
                val host = first as PopupHostLayout
                // Kept invisible until the popup position is known.
                val layoutModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.k(semanticsModifier, PositionCallback(host, 1)),
                    if (host.positionReady.value as Boolean) 1.0f else 0.0f
                )
                val contentState = second as State<*>
                // The popup content is wrapped as a tracked composable lambda that reads the
                // captured state when it runs.
                val content = ComposableLambdas.composableLambda(composer, 1347607057, PopupContent(contentState, 0))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1085885553)
                val policy = PopupPolicy.instance
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.i(layoutModifier)
                // The node can only be emitted through the expected applier. With any other
                // applier, this fails before a node is started.
                if (impl.applier !is Applier) {
                    SharedComposables.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition a new node is created from the factory. On later
                // compositions the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, policy, NodeSetters.setMeasurePolicy)
                ComposeSupport.update(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only when inserting, or when the remembered hash
                // differs, so an unchanged node is not updated again.
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(impl, materialized, impl, 0, 2058660585)
                content.invoke(impl, 6)
                // These four end calls must mirror the starts above in reverse order. The single
                // end(true) closes the node, and the others close the replaceable groups. Removing
                // or reordering any of them unbalances the composer's slot table.
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }

            // Tag 8 hands its captured value to Failures.raise. The throw that follows means this
            // branch never returns normally.
            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                Failures.raise(first)
                throw NullPointerException()
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 9 reads the slot's active state. Reading it during composition ties this
                // body to later changes of that state.
                val value = (first as ReusableSlot).active.value as Boolean
                val booleanValue: Boolean = value
                val content = second as Function2<Any?, Any?, Any?>
                val impl = composer as ComposerImpl
                // This is the same reusable group pattern as tag 3. Active content is composed,
                // and inactive content is deactivated rather than removed.
                impl.startReusableGroup(value)
                val activeChanged = impl.changed(booleanValue)
                if (booleanValue) {
                    content.invoke(impl, 0)
                } else {
                    impl.deactivateToEndGroup(activeChanged)
                }
                impl.endReusableGroup()
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 10 shows the two captured strings as a titled text block.
                TextBlocks.titledText(first as String, second as String, composer)
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 11 builds a top bar from a shared title and a content lambda that carries
                // the captured mutable value and argument array.
                val title = SheetLambdas.title
                val state = first as MutableValue<*>
                val args = second as Array<*>
                TopBars.topBar(title, ContentLambda(20, state, args), null, null, null, null, 0L, 0L, null, composer, 6, 508)
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val semanticsModifier = SemanticsModifiers.semantics(root, false, WindowLambdas.semanticsBlock)
                val popup = first as PopupLayout
                // Kept invisible until the popup position can be calculated.
                val layoutModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.k(semanticsModifier, WindowPositionCallback(popup, 1)),
                    if (popup.canCalculatePosition) 1.0f else 0.0f
                )
                val contentState = second as State<*>
                val content = ComposableLambdas.composableLambda(composer, 606497925, PopupContent(contentState, 3))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1406149896)
                val policy = PopupMeasurePolicies.standard
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val factory = NodeSetters.factory
                val materialized = androidx.compose.ui.layout.a_2.i(layoutModifier)
                if (impl.applier !is Applier) {
                    SharedComposables.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeSupport.update(impl, policy, NodeSetters.setMeasurePolicy)
                ComposeSupport.update(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                    ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeHelpers.materialize(impl, materialized, impl, 0, 2058660585)
                content.invoke(impl, 6)
                impl.end(false)
                impl.end(true)
                impl.end(false)
                impl.end(false)
            }

            // Tag 13 renders a dialog destination's content for the captured back stack entry.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (first as DialogDestination).content.invoke(second as BackStackEntry, composer, 8)
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 14 renders a composable destination inside an animated scope. The cast
                // assumes the entry's destination is a ComposableDestination.
                val entry = first as BackStackEntry
                val destination = entry.destination as ComposableDestination
                val scope = second as AnimatedScope
                val flags = 72
                destination.content.invoke(scope, entry, composer, flags)
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 16 renders a sheet destination inside a sheet column scope. The cast assumes
                // the entry's destination is a SheetDestination.
                val entry = first as BackStackEntry
                val destination = entry.destination as SheetDestination
                val scope = second as SheetColumnScope
                val flags = 64
                destination.content.invoke(scope, entry, composer, flags)
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 17 reads the captured state inside composition, so the screen recomposes
                // whenever the state changes.
                val value = (second as State<*>).value as CustomerSheetState
                val activity = first as CustomerSheetActivity
                val stability = CustomerSheetActivity.e
                val viewModel = activity.h()
                // The two actions wrap the view model under different tags and are passed to the
                // screen as separate callbacks.
                val firstAction = ViewModelAction(0, viewModel)
                val sameViewModel = activity.h()
                val secondAction = ViewModelAction(1, sameViewModel)
                SharedComposables.customerSheetScreen(value, activity.h().buttonState, null, firstAction, secondAction, composer, 72, 4)
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 18 turns the customer sheet state into a top bar model and its callbacks.
                val state = first as CustomerSheetState
                val liveMode = state.isLiveMode()
                val processing = state.isProcessing()
                val editing = state.isEditing()
                val canEdit: Int
                // When everything is editable, editing needs at least one payment method.
                if (state.canEditAll()) {
                    canEdit = if (state.paymentMethods().isEmpty()) 0 else 1
                } else if (state.paymentMethods().size == 1) {
                    val card = (state.paymentMethods().first() as PaymentMethod).card
                    val available = card?.networks?.available
                    val multipleNetworks = if (available != null && available.size > 1) 1 else 0
                    canEdit = if (state.selection() !is SavedChoice || multipleNetworks == 0) 0 else 1
                } else if (state.paymentMethods().size <= 1) {
                    canEdit = 0
                } else {
                    // Two or more payment methods are always editable.
                    canEdit = 1
                }
                val screen = state.screen
                val atRoot = screen.isRoot()
                // The icon and the description switch together on whether the screen is the root
                // screen.
                val icon = if (atRoot) 2131231977 else 2131231988
                val description = if (atRoot) 2132018090 else 2132018212
                val editLabel = if (editing) 2132018135 else 2132018136
                // The edit action is offered only on the select screen, and only when the checks
                // above allowed editing.
                val showEdit = screen is SelectScreen && canEdit != 0
                val topBar = TopBarState(icon, description, !liveMode, showEdit, editLabel, !processing)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1759561099)
                val onEvent = second as Function1<*, *>
                val backChanged = impl.changedInstance(onEvent)
                val rememberedBack = impl.rememberedValue()
                // Each callback is rebuilt only when the event handler instance changes or nothing
                // has been remembered yet. Otherwise the remembered callback is reused across
                // recompositions.
                val onBack = (if (backChanged || rememberedBack === empty) ComposeHelpers.rememberCallback(onEvent, 6, impl) else rememberedBack) as Function0<*>
                impl.end(false)
                // The second callback is kept in its own replaceable group, so the two remembered
                // slots never shift into each other.
                impl.startReplaceableGroup(1759561275)
                val editChanged = impl.changedInstance(onEvent)
                val rememberedEdit = impl.rememberedValue()
                val onEdit = (if (editChanged || rememberedEdit === empty) ComposeHelpers.rememberCallback(onEvent, 7, impl) else rememberedEdit) as Function0<*>
                impl.end(false)
                SharedComposables.topBar(topBar, onBack, onEdit, 0.0f, impl, 0, 8)
            }

            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 19 applies the app theme's colors and typography. It keeps the shapes
                // currently provided by the composition local and wraps the captured content.
                val colorScheme = (first as AppTheme).colors
                val typography = AppTypography.typography
                val shapesLocal = ShapeLocals.localShapes
                Widgets.theme(
                    colorScheme,
                    typography,
                    (composer as ComposerImpl).consume(shapesLocal) as Shapes,
                    second as Function2<*, *, *>,
                    composer,
                    48,
                    0
                )
            }

            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val image = first as VectorImage
                val onClick = second as Function0<*>
                // Tag 20 shows an icon button whose content pairs the captured vector image with
                // its click handler.
                SharedComposables.iconButton(6, composer, IconContent(image, onClick, 0), true)
            }

            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 21 renders the sheet section state with its event callback.
                SheetSections.content(first as SheetSectionState, second as Function1<*, *>, composer, 8)
            }

            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val value = (second as State<*>).value as TopBarState
                val controller = first as SheetController
                // Tag 22 rebuilds the top bar from the current state value. Both actions are bound
                // to the same sheet controller under different tags.
                SharedComposables.topBar(value, TopBarAction(0, controller), TopBarAction(1, controller), 0.0f, composer, 0, 8)
            }

            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 23 shows the captured string as a primary button label.
                SharedComposables.buttonLabel(first as String, (second as PrimaryButton).e, composer, 0)
            }

            24 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val number = first as Int?
                val color = if (number != null) androidx.compose.ui.graphics.a_2.c(number) else Colors.unspecified
                // Tag 24 uses the label text role with 4 padding.
                val style = TextStyles.resolve(TextRoles.label, composer)
                val padding = 4f
                val modifier = androidx.compose.foundation.layout.a_2.x(root, padding, padding, padding, 5)
                TextComponents.text(
                    second as String, modifier, color, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65016
                )
            }

            25 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 25 is a text button with the captured label.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1997854004)
                val onClick = first as Function0<*>
                val clickChanged = impl.changedInstance(onClick)
                // The click wrapper is rebuilt only when the onClick instance changes. The button
                // then receives a stable callback between recompositions.
                var remembered = impl.rememberedValue()
                if (clickChanged || remembered === empty) {
                    remembered = ClickLambda(onClick, 21)
                    impl.updateRememberedValue(remembered)
                }
                val callback = remembered as Function0<*>
                impl.end(false)
                val label = second as String
                Widgets.textButton(
                    callback, null, false, null, null, null, null,
                    ComposableLambdas.composableLambda(impl, 180812490, LabelLambda(label, 3)), impl,
                    805306368, 510
                )
            }

            26 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val text: String
                // Tag 26 reads the state value as an int resource id.
                if ((first as LabelState).showsSuffix) {
                    val impl = composer as ComposerImpl
                    // Each branch has its own replaceable group key, so the string lookups in one
                    // branch do not reuse the slots of the other.
                    impl.startReplaceableGroup(1528385579)
                    // With the suffix shown, the resolved string is passed as the argument of a
                    // format string. Without it, the string is shown as is.
                    text = Strings.stringWithArgs(
                        2132018149,
                        arrayOf<Any?>(Strings.string(((second as State<*>).value as Number).toInt(), impl)),
                        impl
                    )
                    impl.end(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.startReplaceableGroup(1528385769)
                    text = Strings.string(((second as State<*>).value as Number).toInt(), impl)
                    impl.end(false)
                }
                Labels.label(text, null, false, composer, 0, 6)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The remaining tags show the corporate account's name in primary text color with
                // emphasis weight and a 16 sp font size.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1005925760)
                val layoutState = second as MutableValue<*>
                val remembered = impl.rememberedValue()
                // The layout setter has no key. It is created only while the slot is empty and is
                // reused on every later composition.
                val onLayout = (if (remembered === empty) StateCallbacks.rememberSetter(layoutState, 0, impl) else remembered) as Function1<*, *>
                impl.end(false)
                // The layout callback modifier passes layout results to the setter, which stores
                // them in the captured mutable value.
                val modifier = LayoutCallbackElement(onLayout)
                val name = (first as CorporateAccount).name
                val weight = FontWeights.emphasis
                val fontSize = TextUnits.sp(16)
                Texts.text(
                    name, modifier, Palette.primaryText, fontSize, null, weight, null, 0L, null, null, TextUnits.sp(22), 0, false, 1, null, null,
                    impl, 199728, 3078, 56272
                )
            }
        }
    }
}
