/*
 * Holds Compose screens for payment, mandate and camera sheets, written as direct composer calls,
 * together with unrelated helpers: rounding and clamping, binary searches over sorted spans, a
 * hash-chain unlink, byte and array conversions, DER signature and ECDH key handling, YUV-to-JPEG
 * encoding, reflection type checks and a component-graph cycle check. Each composable casts its
 * composer, packs three change bits per parameter into a dirty mask, emits its layout groups and
 * finally stores a restart lambda holding its arguments. Helpers feed one another: findIndex uses
 * computeHashIndex, readUnsigned, writeUnsigned and mergeBits, and createPaymentOption builds on
 * createPaymentMethod. loadColorScheme overwrites shared static style fields, and sharedEntry and
 * cachedInstance are mutable globals.
 */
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
import H0.J0_2
import M6.E5_2
import M6.X4_2
import M6.f7_2
import M6.o4_2
import M6.p4_2
import O6.a5_2
import app.core.AwaitTask
import app.core.SectionState
import app.core.TimeoutMessage
import app.error.AppError
import app.error.UnexpectedError
import app.ui.bindings.NumberButtonContent
import app.ui.bindings.NumberButtonRestart
import app.ui.bindings.OptionRowRestart
import app.ui.flow.ImageLoader
import app.ui.theme.AppTypography
import app.ui.theme.Appearance
import app.ui.theme.Theme
import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.layout.LayoutWeightElement
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import z0.B1_2
import z0.E4_2
import android.content.res.Resources
import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
import android.view.View
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil
import N6.V4_2
import O7.E_2
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.constraintlayout.motion.widget.MotionLayout
import java.io.ByteArrayOutputStream
import java.nio.ByteOrder
import java.security.InvalidParameterException
import java.util.Collections
import kotlin.math.min
import app.common.IconSwitchC
import app.common.LogHelper
import app.compat.DefaultCompat
import app.emitter.DefaultEmitter
import app.emitter.DefaultHolder
import app.info.InfoHolder
import app.option.PaymentOption
import app.requirement.Requirement
import app.rules.RuleContext
import app.rules.RuleHolder
import app.saver.DefaultSaver
import app.session.CachedSession
import app.session.LocalSession
import app.session.RemoteSession
import app.session.SessionMode
import app.source.SourceType
import app.ui.bindings.ScreenContent
import app.ui.box.BoxContent
import app.ui.compose.ClickableBox
import app.ui.compose.ClickableItem
import app.ui.compose.ItemHandler
import app.ui.compose.ItemSource
import app.ui.compose.LocalProvider
import app.ui.divider.DividerBox
import app.ui.host.ContentHost
import app.ui.primarytheme.IconSwitchA
import app.ui.primarytheme.PrimaryThemeStyleable
import app.ui.secondarytheme.IconSwitchB
import app.ui.secondarytheme.SecondaryThemeStyleable
import app.ui.services.ServiceLocal
import app.ui.surface.LocalSurfaceColors
import app.ui.surface.LocalTypography
import app.ui.surface.SurfaceBox
import app.ui.text.TextBlock
import app.ui.theme.LocalColors
import app.ui.theme.LocalSpacing
import android.util.Base64
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.R
import app.ui.components.CheckboxIcon
import app.ui.components.TextLabel
import app.ui.flow.Filter
import app.ui.flow.MandateState
import app.ui.state.ErrorState
import app.ui.theme.LocalPalette
import O6.Z4_2
import android.hardware.camera2.CameraCharacteristics
import java.io.ByteArrayInputStream
import java.security.InvalidKeyException
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import app.ui.bindings.G0_2
import app.ui.bindings.L0_2
import M6.N0_2
import Wb.m1_2
import Wb.o1_2
import Wb.p1_2
import android.app.Application
import androidx.compose.ui.semantics.AppendedSemanticsElement
import java.util.HashMap
import java.util.HashSet
import z0.G4_2
import z0.H4_2
import z0.Q2_2
import z0.R2_2
import app.camera.util.IndexOverflow.computeHashIndex
import app.camera.util.IndexOverflow.throwInvalidApplier

@JvmField
var sharedEntry: SharedEntry? = null

// The type of sharedEntry. Nothing in the first commit reads or sets its members, so it has none.
class SharedEntry

@JvmField
val InvalidUriException_1 = IndexedAction(7)

@JvmField
val InvalidUriException = IndexedCallback(8)

@JvmField
val Color = IndexedTransform(8)

@JvmField
val Key = IndexedHandler(8)

/**
 * Draws the sheet body as one column: a title, the form built by FormModelFactory, then three rows
 * that animate in and out (info text, options, footer). There is no skip branch, so every call
 * emits the whole tree; changed is read only to decide whether the remembered callbacks must be
 * rebuilt. The groups opened on the way are closed by closeAndEndRestart, which also returns the
 * scope that receives the restart lambda.
 */
fun SepaMandateBottomSheetContent(
    state: SepaSheetState,
    onEvent: Consumer1,
    onFormEvent: Consumer1,
    modifier: ui.Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Every composer call below goes through this concrete runtime type, so any other Composer
    // implementation fails here with ClassCastException.
    val composerRuntime = composer as ComposerRuntime
    // The integer is the key of this restart group. It has to stay the same from one composition
    // to the next so that the runtime can match the group to the slots it stored earlier.
    composerRuntime.startRestartGroup(1248593812)
    val companion = ModifierCompanion.instance
    // Bit 8 of defaults means the caller left modifier out, and then the empty companion is used.
    // Example: defaults = 8 gives companion, and defaults = 0 keeps the caller's modifier, which
    // may also be null.
    val contentModifier: ui.Modifier? = if ((defaults and 8) != 0) companion else modifier
    // This single resource value is handed to the title, the info row, the options row and the
    // footer row, so all four line up on the same inset.
    val horizontalPadding = DimensionResources.dimension(2131166192, composerRuntime)
    // No end call matches this group or the next one before closeAndEndRestart at the end of the
    // function, so the column's children are emitted inside both of them.
    composerRuntime.startReplaceableGroup(-483455358)
    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerRuntime)
    composerRuntime.startReplaceableGroup(-1323940314)
    // The key hash and the local map are read before the node is created or reused, and both are
    // then pushed into that node.
    val keyHash = composerRuntime.compoundKeyHash
    val localMap = composerRuntime.currentLocalMap()
    val nodeFactory = UiNodeOps.factory
    val content = androidx.compose.ui.layout.a_2.i(contentModifier)
    // throwInvalidApplier always throws IllegalStateException through error(). The
    // NullPointerException that follows is never reached; it only marks the branch as ending.
    if (composerRuntime.applier !is NodeApplier) {
        throwInvalidApplier()
        throw NullPointerException()
    }
    composerRuntime.startReusableNode()
    // inserting is true the first time this position is composed, so a node is created from the
    // factory; on later passes the existing node is taken with useNode.
    if (composerRuntime.inserting) {
        composerRuntime.createNode(nodeFactory)
    } else {
        composerRuntime.useNode()
    }
    ComposeHelpers.update(composerRuntime, measurePolicy, UiNodeOps.setMeasurePolicy)
    ComposeHelpers.update(composerRuntime, localMap, UiNodeOps.setLocalMap)
    val setKeyHash = UiNodeOps.setKeyHash
    // The key hash is written on insertion or when it differs from the remembered value, so an
    // unchanged position does not write it again on every recomposition.
    if (composerRuntime.inserting || !ResultKt.areEqual(composerRuntime.rememberedValue(), keyHash)) {
        GroupHelpers.updateKeyHash(keyHash, composerRuntime, keyHash, setKeyHash)
    }
    // Hands the modifier prepared from contentModifier to the node before any child is emitted
    // into the column.
    GroupHelpers.applyMaterialized(0, content, ComposeContentBox(composerRuntime), composerRuntime, 2058660585)
    val columnScope = ColumnScopeInstance.instance
    composerRuntime.startReplaceableGroup(2147372370)
    val customTitle = state.title
    // A null state.title falls back to the string resource, so the title row always receives some
    // text.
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
    // A FixedStatus becomes the last argument of FormModelFactory.create; every other status
    // passes false.
    val isFixed = state.status is FixedStatus
    val fieldConfig = state.fieldConfig
    val formModel = FormModelFactory.create(state.elements, state.initialValues, false, fieldConfig, onFormEvent, isFixed)

    // Each callback below is remembered and only rebuilt when onEvent changes.
    composerRuntime.startReplaceableGroup(2147373238)
    // The expression isolates onEvent's three bits (0x70). Example: changed = 0 gives 0x30, which
    // is above 32, so changedInstance decides. changed = 0x20 gives 0x10, but (changed and 0x30)
    // == 32, so the callback is rebuilt. changed = 0x10 gives 0x20 and the remembered value is
    // kept.
    val changedBits = (changed and 0x70) xor 0x30
    val actionChanged = changedBits > 32 && composerRuntime.changedInstance(onEvent) || (changed and 0x30) == 32
    val rememberedAction = composerRuntime.rememberedValue()
    val empty: EmptyComposeKey = ComposerConstants.empty
    // The callback is built anew when onEvent changed or when nothing has been remembered yet,
    // which is what the empty key signals. Otherwise the stored instance is reused, so its
    // identity survives recomposition.
    val action = (if (actionChanged || rememberedAction === empty) {
        GroupHelpers.rememberAction(onEvent, 8, composerRuntime)
    } else {
        rememberedAction
    }) as NoArgAction
    composerRuntime.end(false)

    composerRuntime.startReplaceableGroup(2147373332)
    val firstChanged = changedBits > 32 && composerRuntime.changedInstance(onEvent) || (changed and 0x30) == 32
    var firstRemembered = composerRuntime.rememberedValue()
    if (firstChanged || firstRemembered === empty) {
        // The three callbacks wrap the same onEvent with 21, 22 and 23, so they are distinct
        // objects and go to distinct FormSection parameters.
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
    // Keeping the action and the three callbacks remembered means FormSection receives the same
    // instances while onEvent is unchanged, rather than new lambdas on every pass.
    FormSection.render(
        formModel, state.formState, enabled, action, firstCallback, secondCallback, thirdCallback,
        formModifier, null, composerRuntime, 12582920, 256
    )
    // This row is shown only while infoText is non-null. InfoRowContent receives 0 here and 1 for
    // the footer row, with the same state and padding in both cases.
    ComposeExtras.animatedVisibility(
        columnScope, state.infoText != null, null, null, null, null,
        StateFactory.composableLambda(composerRuntime, 1684205538, InfoRowContent(state, horizontalPadding, 0)),
        composerRuntime, 1572870, 30
    )
    // The lambda is built before the visibility call so that it captures onEvent; the options row
    // itself appears only while showOptions is true.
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
    // The restart lambda captures the original changed and defaults, not values derived from them,
    // so a rerun computes its bits from the same inputs.
    GroupHelpers.closeAndEndRestart(composerRuntime, false, true, false, false)?.updateBlock =
        SepaContentRestart(state, onEvent, onFormEvent, contentModifier, changed, defaults)
}

/**
 * Same instance gives true. Otherwise the other object must be a Set of equal size that contains
 * every element; with no duplicates, size plus containsAll means the sets are equal. Example:
 * {1,2} against {2,1} is true, and a List [1,2] is false because it is not a Set.
 */
fun setEquals(set: Set<*>, other: Any?): Boolean {
    if (set === other) {
        return true
    }
    if (other is Set<*>) {
        try {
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

/**
 * NaN throws. Values outside the Int range clamp instead of wrapping: 3e9 gives Int.MAX_VALUE and
 * -3e9 gives Int.MIN_VALUE. Inside the range Math.round rounds halves up, so 2.5 gives 3 and -2.5
 * gives -2.
 */
fun roundDoubleToInt(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return if (value > 2.147483647E9) {
        Int.MAX_VALUE
    } else if (value < -2.147483648E9) {
        Int.MIN_VALUE
    } else {
        Math.round(value).toInt()
    }
}

/**
 * Full-screen confirmation: a close icon button, then an inner column holding a title, a message
 * containing scheme and a continue button. The dirty mask is built from the three arguments, and
 * the whole body is skipped when all of them report unchanged and the composer allows skipping.
 */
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
    // scheme uses bits 1 to 3: 4 when changed(scheme) reports a change and 2 when it does not.
    // Bits the caller already set are kept as they are. Example: changed = 0 with a new scheme
    // gives dirty = 4.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerRuntime.changed(scheme)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // onContinue's bits are 4 to 6 (32 for changed, 16 for unchanged), and onClose's are 7 to 9
    // (256 and 128). changedInstance compares the instances of the two actions.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerRuntime.changedInstance(onContinue)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x380) == 0) {
        dirty or (if (composerRuntime.changedInstance(onClose)) 256 else 128)
    } else {
        dirty
    }
    // 146 = 2 + 16 + 128, the unchanged value for all three parameters. The mask also holds bit 0,
    // so a forced recomposition never skips. Example: dirtyAll = 146 and isSkipping() gives
    // skipToGroupEnd.
    if ((dirtyAll and 0x2db) == 146 && composerRuntime.isSkipping()) {
        composerRuntime.skipToGroupEnd()
    } else {
        val companion = ModifierCompanion.instance
        // The background comes from the ColorScheme local at the moment of composition, drawn with
        // a rectangle shape.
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
        // The applier is tested once and the result is reused for the inner column, because both
        // nodes hang under the same applier.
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
        // Shifting right by 6 moves onClose's bits (7 to 9) into slot 1 to 3, since onClose is the
        // first argument of iconButton. Example: onClose marked changed (256) becomes 4.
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
        // The same 16 is passed to both modifier builders for the inner column and to the
        // message's modifier.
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
        // scheme is the only format argument of the message resource.
        val message = StringResources.formatted(2132018280, arrayOf<Any?>(scheme), composerRuntime)
        val messageColor = (composerRuntime.consume(ThemeLocals.colors) as AppColors).bodyText
        val messageStyle = (composerRuntime.consume(TypographyLocals.local) as Typography).body
        TextFieldDefaults.text(
            message, androidx.compose.foundation.layout.a_2.w(companion, 0f, padding, 1), messageColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerRuntime, 48, 0, 65528
        )
        // Shifting right by 3 moves onContinue's bits (4 to 6) into slot 1 to 3 for the button's
        // first parameter. Example: 32 becomes 4, meaning changed.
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
        // One close per column: the inner column first, then the outer column.
        GroupHelpers.closeGroups(composerRuntime, false, true, false, false)
        GroupHelpers.closeGroups(composerRuntime, false, true, false, false)
    }
    // The restart gets the original changed, not dirtyAll, so the rerun recomputes every
    // comparison itself.
    composerRuntime.endRestartGroup()?.updateBlock = IndexedRestart(scheme, onContinue, onClose, changed, 18)
}

/**
 * From API level 34 the work is handed to TransitionCompat; older levels call the deprecated
 * overridePendingTransition with two animation resource ids.
 */
fun Activity.applyNoTransition() {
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

/**
 * NaN throws. Otherwise Math.round(Float) rounds halves up and saturates at the Int limits, so
 * 1.5f gives 2 and -1.5f gives -1.
 */
fun roundFloatToInt(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * Wraps the header, options and colours in a composable lambda and shows it in a bottom sheet.
 * There is no skip branch, so every call rebuilds the sheet's content lambda.
 */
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
    // The bit expression keeps showSheet in slot 0, and the shift right by 18 moves onDismiss's
    // bits (22 to 24, the eighth parameter) into slot 1, because onDismiss is bottomSheet's second
    // argument.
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
    // The restart lambda stores all eight arguments plus the original changed, so the runtime can
    // rerun the sheet with identical inputs.
    composerRuntime.endRestartGroup()?.updateBlock = SheetRestartLambda(
        showSheet, sepaHeader, iconProvider, options, onOptionClick, backgroundColor, contentColor, onDismiss, changed
    )
}

/**
 * Gives null both for a null entry and for a CardEntry that is not a DetailedCardEntry.
 */
fun asDetailedCard(entry: CardEntry?): DetailedCardEntry? = entry as? DetailedCardEntry

/**
 * NaN throws. Math.round(Double) rounds halves up and saturates at the Long limits, so 2.5 gives 3
 * and 1e30 gives Long.MAX_VALUE.
 */
fun roundDoubleToLong(value: Double): Long {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

fun newComposeScope(): ComposeScope = ComposeScope(null)

// Wraps the set in a filtering view; an already filtered set gets both predicates combined.
fun filterSet(set: Set<*>, filter: ElementFilter): FilteredSet {
    // A sorted input stays sorted by being wrapped in a FilteredSortedSet. An input that is
    // already filtered is unwrapped and its predicate is ANDed with the new one, so wrappers never
    // nest. Example: filterSet(filterSet(s, p), q) gives a view of s with p AND q.
    if (set is SortedSet<*>) {
        val filtered: FilteredSortedSet
        if (set is FilteredSet) {
            val predicate = set.predicate
            val predicates = Arrays.asList(*arrayOf<Predicate>(predicate, filter))
            val combined = AndPredicate(predicates)
            // The cast relies on a filtered sorted set always wrapping a SortedSet.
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

/**
 * Gives the block to FunctionAdapter together with the fixed integer 3.
 */
fun adaptFunction(block: SuspendFunction2): FunctionAdapter = FunctionAdapter(3, block)

/**
 * Draws a small rounded box with the text TEST MODE in strong weight, using two colour resources
 * for the background and the text.
 */
fun TestModeBanner(composer: Composer, changed: Int) {
    val composerRuntime = composer as ComposerRuntime
    composerRuntime.startRestartGroup(1806667293)
    // With no parameters, changed == 0 means nothing forced recomposition, and only then may the
    // banner be skipped.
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
    // Only changed is stored, because the banner has no other inputs.
    composerRuntime.endRestartGroup()?.updateBlock = IndexedRestartLambda(changed, 6)
}

// Ceils the first six values into ceilings and marks the positions holding the smallest one.
fun markCeilMinimum(values: FloatArray, ceilings: IntArray, marks: ByteArray): Int {
    // All of marks is cleared, even past six entries. Each new lower ceiling clears marks again,
    // so only positions equal to the final minimum end at 1. Example: [1.2, 0.5, 0.7, 3.0, 1.0,
    // 0.9] gives ceilings [2,1,1,3,1,1], minimum 1 and marks [0,1,1,0,1,1]. All three arrays need
    // at least six entries.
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

/**
 * Element i is stored under the key csd- followed by i, so two arrays give csd-0 and csd-1. Any
 * element that is not a ByteArray throws ClassCastException.
 */
fun MediaFormat.setCodecSpecificData(closure: List<*>) {
    for (i in closure.indices) {
        setByteBuffer(Strings.concat("csd-", i), ByteBuffer.wrap(closure[i] as ByteArray))
    }
}

// Packs two floats into one long, the first in the high 32 bits.
fun packFloats(x: Float, y: Float): Long {
    // Raw bits keep NaN payloads unchanged.
    val high = java.lang.Float.floatToRawIntBits(x).toLong()
    // y is masked so that its sign bit stays out of the high half. Example: x = 1f (0x3F800000)
    // and y = -0f (0x80000000) give 0x3F80000080000000.
    val packed = (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL) or (high shl 32)
    // Read only so that the class is initialized.
    val offsetBase = PackedOffsets.base
    return packed
}

// Binary search for the paragraph holding the offset; a negative insertion point when none does.
fun findParagraphIndex(offset: Int, paragraphs: ArrayList<*>): Int {
    // Each paragraph covers the half-open range from startIndex to endIndex, and the list must be
    // sorted without overlaps. Example: [0,5) and [5,9) with offset 5 give 1; offset 12 ends with
    // low = 2 and returns -3. Any element that is not a ParagraphInfo throws ClassCastException.
    var high = paragraphs.size - 1
    var low = 0
    var mid: Int
    while (low <= high) {
        // ushr 1 halves the sum without a sign error even when low + high overflows Int.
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

object IndexOverflow {

    /**
     * One selectable option row: an optional leading icon, the title, a weighted gap and a
     * trailing icon that gets 1.0f when selected and 0.0f otherwise. The dirty mask follows the
     * scheme of the other composables, with each defaults bit marking an omitted argument. A
     * missing onClick becomes ImageLoader.emptyAction.
     */
    @JvmStatic
    fun OptionRow(
        title: String,
        iconRes: Int?,
        selected: Boolean,
        color: Long,
        onClick: Dd.a_2?,
        composer: H0.m_2,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as H0.q_2
        impl.b0(1338040217)
        // Packed "changed" flags for each parameter, three bits per parameter.
        var dirty: Int = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (impl.g(title)) 4 else 2) or changed
        } else {
            changed
        }
        // When a defaults bit is set, the argument's three bits are forced to 3 (6, 0x30, 0x180,
        // 0xc00, 0x6000), so the skip test treats that argument as unchanged.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.g(iconRes)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.h(selected)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.f(color)) 2048 else 1024)
        }
        val onClickDefault = defaults and 0x10
        var clickAction: Dd.a_2? = onClick
        if (onClickDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (impl.i(onClick)) 16384 else 8192)
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged pattern for all five parameters. When
        // it matches and G() is true, U() is called instead of emitting the row.
        if ((0xb6db and dirty) == 9362 && impl.G()) {
            impl.U()
        } else {
            // The default action is filled in only on this emitting path. On the other path
            // clickAction stays as passed, and the restart re-applies the default because it keeps
            // defaults.
            if (onClickDefault != 0) {
                clickAction = ImageLoader.emptyAction
            }
            val verticalAlignment: T0.f_2 = T0.a_2.k
            val arrangement: o0.e_2 = o0.o_2.a
            val emptyModifier: T0.l_2 = T0.l_2.a
            val rowModifier: T0.o_2 = androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f), 48f, 0.0f, 13
            )
            impl.a0(-1164584901)
            // The wrapper is rebuilt only when onClick's bits read exactly 16384 (changed) or when
            // nothing is stored yet. An omitted onClick (0x6000) keeps the stored wrapper.
            val onClickChanged = (0xe000 and dirty) == 16384
            var remembered = impl.P()
            if (onClickChanged || remembered === H0.l_2.a) {
                remembered = unnamed.u_2(clickAction, 24)
                impl.l0(remembered)
            }
            val rememberedClick = remembered as Dd.a_2
            impl.t(false)
            val clickableModifier: T0.o_2 =
                androidx.compose.foundation.a_2.l(rowModifier, false, null, rememberedClick, 7)
            impl.a0(693286680)
            val measurePolicy: m1.K_2 = o0.t0_2.a(arrangement, verticalAlignment, impl)
            impl.a0(-1323940314)
            val keyHash = impl.P
            val localMap: H0.r0_2 = impl.p()
            val constructor: o1.j_2 = o1.k_2.b
            val content: P0.b_2 = androidx.compose.ui.layout.a_2.i(clickableModifier)
            if (impl.a !is H0.d_2) {
                throwInvalidApplier()
                throw NullPointerException()
            }
            impl.d0()
            if (impl.O) {
                impl.o(constructor)
            } else {
                impl.o0()
            }
            a9.a_2.t(impl, measurePolicy, o1.k_2.e)
            a9.a_2.t(impl, localMap, o1.k_2.d)
            val setKeyHash: o1.i_2 = o1.k_2.f
            if (impl.O || !C7.b_2.m(impl.P(), keyHash)) {
                Hb.i_2.E(keyHash, impl, keyHash, setKeyHash)
            }
            Hb.i_2.F(0, content, J0_2(impl), impl, 2058660585)
            impl.a0(576049792)
            // The leading icon is emitted only when iconRes is non-null, inside its own group, so
            // the text after it keeps the same group position either way.
            if (iconRes != null) {
                androidx.compose.foundation.a_2.c(
                    kotlin.jvm.internal.k_2.r(iconRes, impl), null,
                    androidx.compose.foundation.layout.a_2.y(emptyModifier, 13f, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, null,
                    impl, 440, 120
                )
            }
            impl.t(false)
            val spacing = 16f
            val textModifier: T0.o_2 = androidx.compose.foundation.layout.a_2.y(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
            impl.a0(576050122)
            // A selected row takes its text colour from g() of the z0.m0_2.a local; an unselected
            // row uses the colour that was passed in.
            val textColor = if (selected) (impl.m(z0.m0_2.a) as z0.k0_2).g() else color
            impl.t(false)
            // The bits (dirty and 0xe) pass title's state on as this call's first parameter.
            // Selection also switches the font weight between A1.D_2.p and A1.D_2.m.
            E4_2.b(
                title, textModifier, textColor, 0L, null, if (selected) A1.D_2.p else A1.D_2.m, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                impl, (dirty and 0xe) or 0x30, 3072, 122840
            )
            if (!(1.0f > 0.0)) {
                val message = Hb.i_2.x("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // 1.0f.minFloat(Float.MAX_VALUE) stays 1.0f, and the weight element is built with fill
            // set to true.
            androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(1.0f.minFloat(Float.MAX_VALUE), true), impl)
            z0.E1_2.b(
                M6.k0_2.a(), null,
                androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.a_2.y(
                        androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 8f, 0.0f, spacing, 0.0f, 10
                    ), if (selected) 1.0f else 0.0f
                ),
                (impl.m(z0.m0_2.a) as z0.k0_2).g(), impl, 48, 0
            )
            Hb.i_2.I(impl, false, true, false, false)
        }
        // The restart keeps clickAction, which is already defaulted on the emitting path, together
        // with the original changed and defaults.
        val scope: H0.w0_2? = impl.x()
        if (scope != null) {
            scope.d = OptionRowRestart(title, iconRes, selected, color, clickAction, changed, defaults)
        }
    }

    // Returns the matching position, or -(insertion point + 1) when no entry holds the index.
    @JvmStatic
    fun binarySearchByIndex(index: Int, list: ArrayList<*>): Int {
        // Entries are read as v1.m_2; d serves as the inclusive lower bound and e as the exclusive
        // upper bound. Example: bounds [0,4) and [4,10) with index 4 give 1, and index 10 gives
        // -3.
        var high = list.size - 1
        var low = 0
        var mid: Int
        while (low <= high) {
            mid = (low + high) ushr 1
            val entry = list[mid] as v1.m_2
            val comparison: Int = if (entry.d > index) {
                1
            } else if (entry.e <= index) {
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

    @JvmStatic
    fun computeHashIndex(key: Any?): Int {
        // A null key and a key whose hashCode is 0 both give 0, because mixHash maps 0 to 0.
        // findIndex takes the low bits of this value as the bucket and the rest as a prefix.
        return (key?.hashCode() ?: 0).mixHash()
    }

    /**
     * A round number button. The typeface and font size are each remembered while the Appearance
     * local stays the same, and the number, colour, size and typeface go into the content lambda.
     * The skip test needs all four parameters reported unchanged (1170 = 2 + 16 + 128 + 1024).
     */
    @JvmStatic
    fun NumberButton(number: Int, enabled: Boolean, color: Long, onClick: Dd.a_2, composer: H0.m_2, changed: Int) {
        val impl = composer as H0.q_2
        impl.b0(-555214987)
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (impl.e(number)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(enabled)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.f(color)) 256 else 128)
        }
        val flags = if ((changed and 0x1c00) == 0) dirty or (if (impl.i(onClick)) 2048 else 1024) else dirty
        if ((flags and 0x16db) == 1170 && impl.G()) {
            impl.U()
        } else {
            val context = impl.m(p1.a0_2.b) as Context
            val density = impl.m(p1.q0_2.e) as I1.b_2
            val appearance = impl.m(Theme.LocalAppearance) as Appearance
            impl.a0(1067329001)
            val typefaceChanged = impl.g(appearance)
            var rememberedTypeface = impl.P()
            val empty: a5_2 = H0.l_2.a
            // The typeface is loaded from appearance.fontRes. No font resource, or a null result
            // from the loader, both fall back to Typeface.DEFAULT, so the remembered value is
            // never null.
            if (typefaceChanged || rememberedTypeface === empty) {
                val fontRes: Number? = appearance.fontRes
                var typeface: Typeface? = null
                if (fontRes != null) {
                    typeface = a2.n_2.b(fontRes.toInt(), context)
                }
                if (typeface == null) {
                    typeface = Typeface.DEFAULT
                }
                rememberedTypeface = typeface
                impl.l0(rememberedTypeface)
            }
            val typeface = rememberedTypeface as Typeface
            impl.t(false)
            impl.a0(1067329176)
            val sizeChanged = impl.g(appearance)
            var rememberedSize = impl.P()
            if (sizeChanged || rememberedSize === empty) {
                // The label font size is multiplied by appearance.fontScale and converted through
                // the density local, and the result is stored as an I1.n_2.
                val size = density.n(I1.n_2.c(AppTypography.label.fontSize) * appearance.fontScale)
                rememberedSize = I1.n_2(size)
                impl.l0(rememberedSize)
            }
            val fontSize = (rememberedSize as I1.n_2).a
            impl.t(false)
            // Shifting right by 9 moves onClick's bits (10 to 12) into slot 1 to 3, and shifting
            // left by 3 moves enabled's bits (4 to 6) into slot 7 to 9, matching the positions of
            // onClick and enabled in B1_2.a.
            B1_2.a(
                onClick, null, enabled, null, f7_2.y(impl, 1983637009, NumberButtonContent(number, color, fontSize, typeface)), impl,
                ((flags shr 9) and 0xe) or 0x6000 or ((flags shl 3) and 0x380), 10
            )
        }
        val scope: H0.w0_2? = impl.x()
        if (scope != null) {
            // NumberButtonRestart takes the values in the order number, changed, color, onClick,
            // enabled, which is not the order of NumberButton's own parameters.
            scope.d = NumberButtonRestart(number, changed, color, onClick, enabled)
        }
    }

    // Returns the matching position, or -(insertion point + 1) when no entry holds the offset.
    @JvmStatic
    fun binarySearchByOffset(list: ArrayList<*>, offset: Float): Int {
        // The same search as binarySearchByIndex over float bounds: f is the inclusive start and g
        // the exclusive end. Example: [0,1.5) and [1.5,3) with 1.5f give 1.
        var high = list.size - 1
        var low = 0
        var mid: Int
        while (low <= high) {
            mid = (low + high) ushr 1
            val entry = list[mid] as v1.m_2
            val comparison: Int = if (entry.f > offset) {
                1
            } else if (entry.g <= offset) {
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

    /**
     * step must be positive: 0 or a negative value throws before anything is built. The new
     * progression keeps a and b, and its step carries the sign of the old c. Example: c = -1 with
     * step 3 gives a step of -3.
     */
    @JvmStatic
    fun withStep(progression: Jd.i_2, step: Int): Jd.g_2 {
        if (step > 0) {
        } else {
            throw IllegalArgumentException("Step must be positive, was: " + step + ".")
        }
        val signedStep: Int = if (progression.c > 0) step else -step
        return Jd.g_2(progression.a, progression.b, signedStep)
    }

    /**
     * A column with a title from a string resource followed by state.content. There is no skip
     * test, so each call emits both. Bit 2 of defaults replaces an omitted modifier with T0.l_2.a.
     */
    @JvmStatic
    fun TitledSection(state: SectionState, modifier: T0.o_2?, composer: H0.m_2, changed: Int, defaults: Int) {
        val impl = composer as H0.q_2
        impl.b0(-777233186)
        val emptyModifier: T0.l_2 = T0.l_2.a
        val sectionModifier: T0.o_2? = if ((defaults and 2) != 0) {
            emptyModifier
        } else {
            modifier
        }
        val horizontalPadding = Od.F_2.f(2131166192, impl)
        impl.a0(-483455358)
        val measurePolicy: m1.K_2 = o0.B_2.a(o0.o_2.c, T0.a_2.m, impl)
        impl.a0(-1323940314)
        val keyHash = impl.P
        val localMap: H0.r0_2 = impl.p()
        val constructor: o1.j_2 = o1.k_2.b
        val content: P0.b_2 = androidx.compose.ui.layout.a_2.i(sectionModifier)
        if (impl.a !is H0.d_2) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(constructor)
        } else {
            impl.o0()
        }
        a9.a_2.t(impl, measurePolicy, o1.k_2.e)
        a9.a_2.t(impl, localMap, o1.k_2.d)
        val setKeyHash: o1.i_2 = o1.k_2.f
        if (impl.O || !C7.b_2.m(impl.P(), keyHash)) {
            Hb.i_2.E(keyHash, impl, keyHash, setKeyHash)
        }
        Hb.i_2.F(0, content, J0_2(impl), impl, 2058660585)
        M6.y0_2.f(
            F.s_2.S(2132018295, impl),
            androidx.compose.foundation.layout.a_2.w(
                androidx.compose.foundation.layout.a_2.y(emptyModifier, 0.0f, 0.0f, 0.0f, 20f, 7), horizontalPadding, 0.0f, 2
            ), impl, 0, 0
        )
        // changed and 0x70 passes the modifier's bits straight on, because the modifier is the
        // second parameter here and in E5_2.b.
        E5_2.b(state.content, sectionModifier, impl, changed and 0x70, 0)
        val scope: H0.w0_2? = Hb.i_2.t(impl, false, true, false, false)
        if (scope != null) {
            // The restart receives the modifier after defaulting, together with the original
            // changed and defaults.
            scope.d = p0.o_2(changed, defaults, 4, state, sectionModifier)
        }
    }

    /**
     * Starts at the entry that findParagraphIndex finds for v1.D_2.e(range) and walks forward
     * until an entry's b reaches v1.D_2.d(range). Entries whose b equals c are skipped. The start
     * position has to lie inside an entry, because a negative not-found result would be used
     * directly as an index and throw IndexOutOfBoundsException.
     */
    @JvmStatic
    fun forEachInRange(list: ArrayList<*>, range: Long, action: Dd.c_2) {
        var index = findParagraphIndex(v1.D_2.e(range), list)
        val size = list.size
        while (index < size) {
            val entry = list[index] as v1.m_2
            if (entry.b >= v1.D_2.d(range)) {
                break
            }
            if (entry.b != entry.c) {
                action.invoke(entry)
            }
            index++
        }
    }

    /**
     * Copies size bytes starting at offset into a new array. Example: offset 2 and size 3 give
     * bytes 2 to 4. A negative size throws NegativeArraySizeException, and a range past the end
     * throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun copyBytesRange(source: ByteArray, offset: Int, size: Int): ByteArray {
        val result = ByteArray(size)
        System.arraycopy(source, offset, result, 0, size)
        return result
    }

    /**
     * Wraps the icon and text in Theme.AppTheme. The skip test accepts only text and iconRes both
     * unchanged (18 = 2 + 16) with no forced bit.
     */
    @JvmStatic
    fun ThemedLabel(text: String, iconRes: Int?, composer: H0.m_2, changed: Int) {
        val impl = composer as H0.q_2
        impl.b0(606920128)
        val dirty: Int = if ((changed and 0xe) == 0) {
            (if (impl.g(text)) 4 else 2) or changed
        } else {
            changed
        }
        // The iconRes bits are ORed in only inside this test; they are not stored, so the restart
        // receives the caller's original changed.
        if (((if ((changed and 0x70) == 0) dirty or (if (impl.g(iconRes)) 32 else 16) else dirty) and 0x5b) == 18 && impl.G()) {
            impl.U()
        } else {
            Theme.AppTheme(null, null, null, f7_2.y(impl, 2100448978, app.ui.compose3.Q_2(24, iconRes, text)), impl, 3072, 7)
        }
        val scope: H0.w0_2? = impl.x()
        if (scope != null) {
            scope.d = k0.y_2(text, iconRes, changed, 15)
        }
    }

    @JvmStatic
    fun flowWithLifecycle(flow: Rd.i_2, lifecycle: androidx.lifecycle.C_2, minActiveState: androidx.lifecycle.B_2): Rd.d_2 {
        return o4_2.s(androidx.lifecycle.u_2(lifecycle, minActiveState, flow, null))
    }

    // Reads an element of a byte, short or int array as an unsigned value.
    @JvmStatic
    fun readUnsigned(index: Int, array: Any?): Int {
        if (array is ByteArray) {
            // and 0xff turns a signed byte such as -1 into 255, and and 0xffff does the same for
            // shorts, so -1 becomes 65535. An IntArray entry is returned unmasked, and any other
            // array type throws ClassCastException.
            return array[index].toInt() and 0xff
        }
        if (array is ShortArray) {
            return array[index].toInt() and 0xffff
        }
        return (array as IntArray)[index]
    }

    // Yields the task's result, or a failed result carrying the message when the timeout passes first.
    @JvmStatic
    suspend fun awaitWithTimeout(task: Od.I_2, timeoutMillis: Long, errorMessage: TimeoutMessage): Any? {
        val message: Dd.a_2 = errorMessage
        // A null result is treated as the timeout, so a task whose own result is null is also
        // reported as a failure.
        val result = p4_2.W(X4_2.v(timeoutMillis), AwaitTask(task, null))
        if (result != null) {
            return result
        }
        // The message lambda runs only on this failure path and must return a String; the error is
        // wrapped by qd.i_2 rather than thrown.
        val error = IllegalStateException(message.invoke() as String)
        return qd.i_2(error)
    }

    // 1 = bold, 2 = italic, 3 = both.
    @JvmStatic
    fun typefaceStyle(fontWeight: A1.D_2, fontStyle: Int): Int {
        // A weight that compares at or above A1.D_2.g counts as bold. The results 0 to 3 are the
        // same numbers as Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC. Example: bold weight with
        // italic style gives 3.
        val comparison = fontWeight.a(A1.D_2.g)
        var style = 0
        val isBold = comparison >= 0
        val isItalic = A1.z_2.a(fontStyle, 1)
        if (isItalic && isBold) {
            style = 3
        } else if (isBold) {
            style = 1
        } else if (isItalic) {
            style = 2
        }
        return style
    }

    /**
     * The mirror of readUnsigned. Narrowing keeps only the low bits, so 300 stored into a
     * ByteArray becomes 44 and reads back as 44. findIndex uses the pair on tables of any of the
     * three widths.
     */
    @JvmStatic
    fun writeUnsigned(index: Int, value: Int, array: Any?) {
        if (array is ByteArray) {
            array[index] = value.toByte()
        } else if (array is ShortArray) {
            array[index] = value.toShort()
        } else {
            (array as IntArray)[index] = value
        }
    }

    /**
     * An IOException from the output is rethrown wrapped in RuntimeException, so callers do not
     * need to declare it.
     */
    @JvmStatic
    fun appendChar(output: ed.s_2, c: Char) {
        try {
            output.append(c)
            return
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * An AppError is returned unchanged; any other throwable, an IOException for example, is
     * wrapped in UnexpectedError.
     */
    @JvmStatic
    fun toAppError(error: Throwable): AppError {
        val appError: AppError? = if (error is AppError) {
            error
        } else {
            null
        }
        return appError ?: UnexpectedError(error)
    }

    /**
     * Always throws; it returns only in the sense of its declared type.
     */
    @JvmStatic
    fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    /**
     * Both branches give a new mutable ArrayList, and the ArrayList constructor copies, so later
     * writes never reach the vararg array.
     */
    @JvmStatic
    fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
        return if (elements.size == 0) ArrayList() else ArrayList(rd.l_2(elements, true))
    }

    /**
     * This is the same P field that the layout code reads as its key hash.
     */
    @JvmStatic
    fun compositeKeyHash(composer: H0.m_2): Int {
        return (composer as H0.q_2).P
    }

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    // Searches [fromIndex, toIndex) with a comparison that returns the sign of element versus target.
    @JvmStatic
    fun binarySearchBy(list: List<*>, fromIndex: Int, comparison: Dd.c_2, toIndex: Int): Int {
        // The bounds are checked first, so a bad range throws before any comparison runs. Example:
        // a list of 4 with fromIndex 0 and toIndex 5 throws IndexOutOfBoundsException.
        checkFromToIndex(list.size, fromIndex, toIndex)
        var low = fromIndex
        var high = toIndex - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val result = (comparison.invoke(list[mid]) as Number).toInt()
            if (result < 0) {
                low = mid + 1
                continue
            }
            if (result <= 0) {
                return mid
            }
            high = mid - 1
        }
        // Incrementing low and negating gives -(insertion point + 1), which keeps a miss at
        // position 0 (-1) apart from a hit at index 0.
        low++
        return -low
    }

    @JvmStatic
    fun requireJob(context: ud.k_2): Od.k0_2 {
        // A context without the Od.j0_2.a element throws IllegalStateException, and the message
        // includes the context's toString.
        val job = context.get(Od.j0_2.a) as Od.k0_2?
        if (job == null) {
            throw IllegalStateException(("Current context doesn't contain Job in it: " + context).toString())
        }
        return job
    }

    /**
     * Uppercase forms that expand to several characters keep the first as capital and lower the
     * rest, so ß gives SS and then Ss. The one listed exception keeps the whole uppercase form. A
     * single-character uppercase uses Character.toTitleCase instead.
     */
    @JvmStatic
    fun titlecaseChar(c: Char): String {
        val str = c.toString()
        val uppercase = str.uppercase(Locale.ROOT)
        val locale = Locale.ROOT
        return if (uppercase.length > 1) {
            if (c != '\u0149') {
                uppercase[0] + uppercase.substring(1).lowercase(locale)
            } else uppercase
        } else {
            Character.toTitleCase(c).toString()
        }
    }

    @JvmStatic
    fun binarySearchComparable(list: ArrayList<*>, element: Comparable<*>?): Int {
        // The list is searched over its full size, so the bounds check can only pass.
        val size = list.size
        val listSize = list.size
        var low = 0
        checkFromToIndex(listSize, 0, size)
        var high = size - 1
        var mid: Int
        while (low <= high) {
            mid = (low + high) ushr 1
            // A negative result moves right, a positive one moves left and zero returns mid. If
            // X4_2.k orders values naturally, [1,3,5] searched for 4 gives -3.
            val comparison = X4_2.k(list[mid] as Comparable<*>?, element)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        low++
        mid = -low
        return mid
    }

    /**
     * An empty list gives -1. ItemList uses this value to leave out the divider after the last
     * entry.
     */
    @JvmStatic
    fun lastIndex(list: List<*>): Int {
        return list.size - 1
    }

    /**
     * Big-endian, with the most significant byte first. Example: 0x01020304 gives [1,2,3,4], and
     * -1 gives four bytes of 0xFF. toByte already keeps the low 8 bits, so the first byte needs no
     * mask.
     */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray {
        return ByteArray(4).apply {
            this[0] = (value ushr 24).toByte()
            this[1] = ((value ushr 16) and 0xFF).toByte()
            this[2] = ((value ushr 8) and 0xFF).toByte()
            this[3] = (value and 0xFF).toByte()
        }
    }

    /**
     * Throws when e is already set; otherwise calls u() and sets d. When c is zero or less the
     * shared sd.a_2.g is returned in place of the builder, so the result may not be the object
     * that was passed in.
     */
    @JvmStatic
    fun finishBuilding(builder: sd.a_2): sd.a_2 {
        if (builder.e != null) {
            throw IllegalStateException()
        }
        builder.u()
        builder.d = true
        return if (builder.c <= 0) sd.a_2.g else builder
    }

    @JvmStatic
    fun getCallerLocation(): String {
        // Index 0 is the frame that created the Throwable and index 1 is the one above it. The
        // result looks like .(Foo.kt:12) bar().
        val caller = Throwable().stackTrace[1]
        return ".(${caller.fileName}:${caller.lineNumber}) ${caller.methodName}()"
    }

    /**
     * A non-null s short-circuits to an empty map. Otherwise eight keys are always present, even
     * with null values when payRequest is null, and params.d is added as a string under Wb.f0_2.y
     * only when it is non-null.
     */
    @JvmStatic
    fun buildParamMap(
        params: fb.a_2,
        s: eb.s0_2?
    ): Map<Any?, Any?> {
        val emptyMap = emptyMap<Any?, Any?>()
        if (s != null) {
            return emptyMap
        }
        val payRequest = params.b
        val paramsMap = mapOf(
            Wb.f0_2.e to params.a,
            Wb.f0_2.o to payRequest?.c,
            Wb.f0_2.p to payRequest?.d,
            Wb.f0_2.q to payRequest?.a,
            Wb.f0_2.u to payRequest?.f,
            Wb.f0_2.s to payRequest?.e,
            Wb.f0_2.v to payRequest?.b,
            Wb.f0_2.n to params.c,
        )
        return paramsMap + (params.d?.let {
            mapOf(Wb.f0_2.y to it.toString())
        }
            ?: emptyMap)
    }

    /**
     * Kotlin Int division truncates toward zero, so -9 gives -1, not -2.
     */
    @JvmStatic
    fun divideByEight(value: Int): Int = value / 8

    /**
     * The same stack lookup as getCallerLocation, without the method name.
     */
    @JvmStatic
    fun callerLocation(): String {
        val frame = Throwable().stackTrace[1]
        return ".(${frame.fileName}:${frame.lineNumber})"
    }

    /**
     * Each flag is true only when its setting equals 3, so null settings give all false. A mode of
     * 0 skips the table lookup and uses -1, which falls to Automatic, as does every index other
     * than 2 and 3.
     */
    @JvmStatic
    fun toCaptureConfig(settings: eb.t0_2?): Kb.c_2 {
        val photoEnabled = (settings?.a ?: 0) == 3
        val videoEnabled = settings != null && settings.c == 3
        val hdrEnabled = settings != null && settings.b == 3
        val mode = settings?.d ?: 0
        val index = if (mode == 0) -1 else ub.y_2.a[t.y_2.i(mode)]
        val flash = when (index) {
            2 -> Kb.b_2.Never
            3 -> Kb.b_2.Full
            else -> Kb.b_2.Automatic
        }
        return Kb.c_2(photoEnabled, videoEnabled, hdrEnabled, flash)
    }

    /**
     * Returns true without looking when there are fewer than two points. This guard matters:
     * zipWithNext would then return an empty list, and reduce throws on an empty list.
     */
    @JvmStatic
    fun allSameWithinRange(points: ArrayList<*>): Boolean {
        if (points.size < 2) return true
        return points
            .zipWithNext { previous, current ->
                val before = previous as t1.o_2
                val after = current as t1.o_2
                Y0.c_2(
                    d8.b_2.c(
                        abs(Y0.c_2.d(before.e().a()) - Y0.c_2.d(after.e().a())),
                        abs(Y0.c_2.e(before.e().a()) - Y0.c_2.e(after.e().a()))
                    )
                )
            }
            .reduce { total, delta -> Y0.c_2(Y0.c_2.h(total.a, delta.a)) }
            .let {
                Y0.c_2.e(it.a) < Y0.c_2.d(it.a)
            }
    }

    /**
     * -1 maps to UNKNOWN without a lookup. Any exception from the resource lookup, a missing id
     * for example, gives the i0.h0_2.A fallback built from "?" and the id, so the call never
     * throws.
     */
    @JvmStatic
    fun getResourceName(shutterButtonId: Int, context: Context): String = try {
        when (shutterButtonId) {
            -1 -> "UNKNOWN"
            else -> context.resources.getResourceEntryName(shutterButtonId)
        }
    } catch (e: Exception) {
        i0.h0_2.A("?", shutterButtonId)
    }

    /**
     * Each of the four holder subtypes maps to a fixed result. A null holder matches none of the
     * is checks and also throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun mapAction(holder: eb.h0_2?): lb.p_2? = when (holder) {
        is eb.b0_2 -> null
        is eb.c0_2 -> lb.e_2.a
        is eb.d0_2 -> lb.f_2.a
        is eb.f0_2 -> lb.o_2(holder.b, null)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Cancels the context's Job with the given cause; a context without a Job is left alone.
     */
    @JvmStatic
    fun removeActiveState(context: CoroutineContext, cause: CancellationException?) {
        context[Job]?.cancel(cause)
    }

    /**
     * A view whose id has no entry name, including a view with no id, gives UNKNOWN instead of
     * throwing.
     */
    @JvmStatic
    fun getViewResourceName(view: View): String = try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }

    // Converts a raw r||s ECDSA signature into its DER encoding.
    @JvmStatic
    @Throws(A9.f_2::class)
    fun rawToDerSignature(raw: ByteArray): ByteArray {
        // raw must hold r and then s, each taking half of the array, for example 64 bytes for
        // 32-byte components.
        var rPadding = 0
        var sPadding = 0
        val rlen: Int
        val slen: Int
        val seqlen: Int
        var i: Int
        val lenR = raw.size / 2
        i = lenR
        // Leading zero bytes of r are dropped, leaving i significant bytes. DER integers are
        // signed, so a first byte at 0x80 or above needs a 0x00 in front: rPadding becomes 1 and r
        // takes 33 bytes.
        while (i > 0 && raw[lenR - i].toInt() == 0) i--
        rPadding = if (raw[lenR - i] < 0) 1 else 0
        rlen = i
        i = lenR
        // The same trimming and padding rule is applied to s, counted back from the end of the
        // array.
        while (i > 0 && raw[lenR * 2 - i].toInt() == 0) i--
        sPadding = if (raw[lenR * 2 - i] < 0) 1 else 0
        slen = i
        // Two INTEGER headers of two bytes each, plus both bodies. Example: a padded 32-byte r and
        // an unpadded 32-byte s give 2+1+32+2+0+32 = 69, below 128, so the short form is used and
        // the result is 71 bytes long.
        seqlen = 2 + rPadding + rlen + 2 + sPadding + slen
        val lenFieldSize: Int
        val offset: Int
        val der: ByteArray
        // Lengths from 128 to 255 need the long form, 0x81 followed by one length byte (two
        // 66-byte halves give 136 and 139 bytes in total). Anything above 255 cannot be written
        // with one length byte and throws.
        if (seqlen > 255) {
            throw A9.f_2("Invalid ECDSA signature format")
        } else if (seqlen < 128) {
            lenFieldSize = 0
            offset = 0
            der = ByteArray(2 + seqlen)
        } else {
            lenFieldSize = 1
            offset = 1
            der = ByteArray(3 + seqlen)
            // With lenFieldSize 1 this writes 0x81, and offset moves every later field one byte to
            // the right.
            der[1] = (128 or (0x7F and lenFieldSize)).toByte()
        }
        der[0] = 0x30
        der[1 + offset] = seqlen.toByte()
        der[2 + offset] = 0x02
        der[3 + offset] = (rlen + rPadding).toByte()
        // The padding byte needs no write because a new array is zero-filled; r lands right after
        // it.
        System.arraycopy(raw, lenR - rlen, der, 4 + offset + rPadding, rlen)
        der[4 + offset + rlen + rPadding] = 0x02
        der[5 + offset + rlen + rPadding] = (slen + sPadding).toByte()
        // s goes after its own tag, length and optional zero, taken from the last slen bytes of
        // the array.
        System.arraycopy(raw, lenR * 2 - slen, der, 6 + offset + rlen + rPadding + sPadding, slen)
        return der
    }

    /**
     * Cancels every child of the context's Job with no cause, while the parent itself stays
     * active. A context without a Job does nothing.
     */
    @JvmStatic
    fun cancelChildren(context: CoroutineContext) {
        // Grab the current job on its own
        val parentJob = context[Job]
        // children is walked as it stands when forEach starts.
        parentJob?.children?.forEach { it.cancel(null) }
    }

    /**
     * Reuses the Od.k_2 held by a Td.j_2 when it can be claimed and reset; in every other case a
     * new Od.k_2 is built with mode 1 (a plain continuation) or mode 2. The claim runs on an
     * atomic field so that only one caller takes a stored instance.
     */
    @JvmStatic
    fun claimContinuation(continuation: Continuation<*>): Od.k_2 {
        if (continuation !is Td.j_2) {
            return Od.k_2(1, continuation)
        }
        var existing: Od.k_2?
        var fresh: Od.k_2? = null
        // Firstly, let's try to claim the reusable continuation stored in the dispatched one
        claim@ while (true) {
            val updater = Td.j_2.h
            val state = updater.get(continuation)
            // Nothing stored yet: mark it as claimed and create a new continuation below.
            if (state == null) {
                updater.set(continuation, Td.k_2.b)
                existing = null
                break
            }
            // compareAndSet can lose a race with another thread. The inner loop retries while the
            // field still holds the same object, and goes back to the outer loop once it has
            // changed.
            if (state is Od.k_2) {
                val claimedMarker = Td.k_2.b
                do {
                    if (updater.compareAndSet(continuation, state, claimedMarker)) {
                        existing = state
                        break@claim
                    }
                } while (updater.get(continuation) === state)
                continue
            }
            // The claimed marker or a Throwable keeps the loop re-reading until the field changes;
            // any other value throws IllegalStateException.
            if (state !== Td.k_2.b && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
        }

        if (null != existing) {
            val stateMachine = Od.k_2.g
            val metadata = stateMachine.get(existing)
            // A stored state of type Od.u_2 with a non-null d cannot be reused: r() is called on
            // it and a new mode-2 continuation is created.
            if (metadata is Od.u_2 && metadata.d != null) {
                existing.r()
            } else {
                // Reset the claimed continuation so it can be reused.
                Od.k_2.f.set(existing, 0x1FFFFFFF)
                stateMachine.set(existing, Od.b_2.a)
                fresh = existing
            }
            if (null != fresh) return fresh
        }
        return Od.k_2(2, continuation)
    }

    /**
     * Collects the entries marked as Params, drops two fixed keys and every key whose b is true,
     * and turns each remaining key into its path string and each value into its a. The type goes
     * in first under "type", then each path is split into segments by the regex and written
     * through c9.a_2.z. Finally null top-level values are dropped.
     */
    @JvmStatic
    fun createPaymentMethod(b: jb.b_2, m: Ma.m_2): Pa.t1_2 {
        val payParams = mutableMapOf<Any?, Any?>()
        b.a.forEach { pay ->
            if ((pay.key as Wb.f0_2).c == Wb.t0_2.Params) {
                payParams[pay.key] = pay.value
            }
        }
        val excludingEP = payParams.filter {
            it.key != Wb.f0_2.w && it.key != Wb.f0_2.f
        }
        val rawDetails = mutableMapOf<Any?, Any?>()
        // A value that is not a Zb.a_2 throws ClassCastException in the mapValues step that
        // follows.
        val captured = excludingEP.filter { !(it.key as Wb.f0_2).b }
        val mapped = captured.mapValues { (_, param) ->
            (param as Zb.a_2).a
        }
        val stringified = mapped.mapKeys { (key, _) ->
            (key as Wb.f0_2).a
        }
        val type = m.a
        c9.a_2.z(rawDetails, listOf("type"), type)
        stringified.forEach { (basePath, assigned) ->
            val regEx = Regex("[*([A-Za-z_0-9]+)]*")
            @Suppress("UNCHECKED_CAST")
            val keys = regEx.findAll(basePath as String)
                .map(Kb.e_2.m as (MatchResult) -> Any?)
                .filterNot(Kb.e_2.n as (Any?) -> Boolean)
                .toList()
            c9.a_2.z(rawDetails, keys, assigned as String)
        }
        val nonNullValues = mutableMapOf<Any?, Any?>()
        // Only top-level null values are removed; nested maps built by c9.a_2.z are kept as they
        // are.
        rawDetails.forEach { (key, value) ->
            value?.let { nonNullValues[key] = it }
        }
        return Pa.t1_2(type, m.b, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, setOf("PaymentSheet"), nonNullValues.toMap())
    }

    /**
     * Ceil first, then round, so 2.1f gives 3 and -2.9f gives -2; NaN still throws from
     * roundFloatToInt.
     */
    @JvmStatic
    fun ceilToInt(value: Float): Int = roundFloatToInt(ceil(value))

    /**
     * A generic array becomes the class of a zero-length array of its raw component, so
     * List<String>[] gives List[]. A type variable gives Object, and a wildcard follows its first
     * upper bound, so ? super Integer gives Object. Other Type implementations and null throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun rawClass(type: Type?): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType ->
            // Raw types of parameterized types are classes.
            type.rawType as Class<*>
        is GenericArrayType ->
            java.lang.reflect.Array
                .newInstance(rawClass(type.genericComponentType), 0)
                .javaClass
        is TypeVariable<*> ->
            Any::class.java
        is WildcardType ->
            // Wildcards resolve to their first upper bound.
            rawClass(type.upperBounds[0])
        else -> {
            val typeName = if (type == null) "null" else type.javaClass.name
            throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or " +
                        "GenericArrayType, but <$type> is of type $typeName"
            )
        }
    }

    /**
     * Builds the method through createPaymentMethod, then adds a requirement chosen by the
     * method's code. Three codes get one from the options or a fixed value, and one code gets a
     * flag from the extras. card returns lb.g_2 with a parsed value; every other code returns
     * lb.h_2 labelled with the string resource m.c.
     */
    @JvmStatic
    fun createPaymentOption(b: jb.b_2, resources: Resources, m: Ma.m_2): lb.l_2 {
        val payMethod = createPaymentMethod(b, m)

        val options = mutableMapOf<Any?, Any?>()
        b.a.forEach { pay ->
            if ((pay.key as Wb.f0_2).c == Wb.t0_2.Options) {
                options[pay.key] = pay.value
            }
        }
        // A code whose option is missing, or has a null value, gives a null requirement instead of
        // throwing.
        val requirement: Pa.B1_2? = when (m.a) {
            "blik" -> {
                (options[Wb.f0_2.C] as Zb.a_2?)?.a?.let { blik ->
                    Pa.w1_2(blik)
                }
            }
            "konbini" -> {
                (options[Wb.f0_2.D] as Zb.a_2?)?.a?.let { konbini ->
                    Pa.y1_2(konbini)
                }
            }
            "wechat_pay" -> {
                Pa.A1_2.b
            }
            else -> null
        }

        val extras = mutableMapOf<Any?, Any?>()
        b.a.forEach { pay ->
            if ((pay.key as Wb.f0_2).c == Wb.u0_2.Extras) {
                extras[pay.key] = pay.value
            }
        }

        val extrasRequirement = when (m.a) {
            "bacs_debit" -> {
                // toBoolean is true only for "true" in any letter case, so "yes" gives false. A
                // missing extra stays null through the safe calls.
                Pa.u1_2(
                    (extras[Wb.f0_2.E] as Zb.a_2?)?.a?.toBoolean()
                )
            }
            else -> null
        }

        return when (m.a) {
            "card" -> {
                val cardOptions = Pa.x1_2(null, null, b.c.a, null)
                val parsedValue = H5.f_2.d((b.a[Wb.f0_2.f] as Zb.a_2?)?.a)
                lb.g_2(payMethod, parsedValue, b.c, cardOptions, null)
            }
            else -> lb.h_2(
                resources.getString(m.c),
                m.d,
                m.e,
                m.f,
                payMethod,
                b.c,
                requirement,
                extrasRequirement
            )
        }
    }

    /**
     * Only validates. Example: -1 with the name width throws "width (-1) must be >= 0", and 0
     * passes.
     */
    @JvmStatic
    fun createSelectionState(value: Long, componentName: String) {
        if (value < 0L) {
            throw IllegalArgumentException("$componentName ($value) must be >= 0")
        }
    }

    /**
     * Both parts are lower-cased, so casing does not matter. es-MX gives true and es-ES gives
     * false, and plain es with no country also gives true, because the empty country differs from
     * es.
     */
    @JvmStatic
    fun isSpanishNonSpainLocale(): Boolean {
        val locale = Locale.getDefault()
        return locale.language.lowercase(Locale.ROOT) == "es" &&
            locale.country.lowercase(Locale.ROOT) != "es"
    }

    @JvmStatic
    fun unsignedToDouble(value: Long): Double {
        val hiOrder = value.ushr(11).toDouble()
        val loOrder = value.and(0x7ffL).toDouble()
        return hiOrder.times(2048).plus(loOrder)
    }

    /**
     * Example: -1 with the message size throws IllegalArgumentException "size cannot be negative
     * but was: -1"; 0 passes.
     */
    @JvmStatic
    fun requireNonNegative(value: Int, message: String) {
        require(value >= 0) { "$message cannot be negative but was: $value" }
    }

    /**
     * Returns null when the intent does not list the method's code. For a Pa.F0_2, no usage or
     * usage 3 lets the per-method JSON options decide; without a setup_future_usage key the result
     * is saved when a customer is configured and every check passes, plain when only the fields
     * are valid, and null otherwise. All other paths return attached only when the requirements
     * hold, and an unknown intent type throws.
     */
    @JvmStatic
    fun resolveSetupFutureUsage(m: Ma.m_2, intent: Pa.F2_2, config: eb.v0_2): Ob.g2_2? {
        val incentive = m.i
        val plain = Ob.g2_2(incentive, false, false)
        val attached = Ob.g2_2(incentive, false, true)
        val saved = Ob.g2_2(incentive, true, false)
        val code = m.a
        if (!intent.E().contains(code)) {
            return null
        }
        val requirements = m.h
        if (intent is Pa.F0_2) {
            val usageIndex = intent.r?.let {
                Pa.E0_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Usage`[it.ordinal]
            } ?: -1
            // Without a usage, or with the third usage, the per-method options decide.
            val checkMethodOptions = when (usageIndex) {
                -1, 3 -> true
                1, 2 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (checkMethodOptions) {
                // intent.x is parsed as JSON, so malformed text throws JSONException; a missing
                // object for the code counts as no options.
                val methodOptions = intent.x?.let { JSONObject(it).optJSONObject(code) }
                if (methodOptions == null || !methodOptions.has("setup_future_usage")) {
                    if (config.b != null && requirements.a(code) &&
                        requirements.a.hasValidFields(intent, config) && requirements.b.allEnabled(config)
                    ) {
                        return saved
                    }
                    return if (requirements.a.hasValidFields(intent, config)) plain else null
                }
            }
            if (!requirements.a(code) || !requirements.b.allEnabled(config) ||
                !requirements.a.hasValidFields(intent, config)
            ) {
                return null
            }
        } else {
            if (intent !is Pa.K1_2) {
                throw NoWhenBranchMatchedException()
            }
            if (!requirements.a(code) || !requirements.b.allEnabled(config)) {
                return null
            }
        }
        return attached
    }

    /**
     * Sets this class's loader before touching the bundle, so custom Parcelable classes resolve. A
     * bundle that fails to unparcel is logged and gives null instead of throwing.
     */
    @JvmStatic
    fun unparcelBundle(bundle: Bundle?): Bundle? {
        if (bundle == null) {
            return null
        }
        bundle.classLoader = IndexOverflow::class.java.classLoader
        return try {
            // Touching the bundle forces it to unparcel with the class loader set above.
            bundle.isEmpty()
            bundle
        } catch (e: BadParcelableException) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.")
            null
        }
    }

    /**
     * Throws NullPointerException with the given message for null and does nothing otherwise.
     */
    @JvmStatic
    fun requireNonNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }

    // Little-endian: the low byte comes first.
    @JvmStatic
    fun readUnsignedShortLE(offset: Int, bytes: ByteArray): Int {
        val low: Int = bytes[offset].toInt() and 0xFF
        val high: Byte = bytes[offset + 1]
        // and and shl share precedence and group from the left, so the high byte is masked before
        // it is shifted. Example: [0x34, 0x12] gives 0x1234 = 4660. offset + 1 must be inside the
        // array.
        return (high.toInt() and 0xFF shl 8) or low
    }

    /**
     * Copies the three planes into one NV21 array, removing row padding, and encodes it as JPEG
     * through YuvImage into a writer that adds EXIF data. rect defaults to the whole frame. A
     * false result from the encoder throws L.a_2.
     */
    @JvmStatic
    @Throws(L.a_2::class)
    fun yuvToJpeg(
        image: A.g0_2,
        rect: Rect?,
        quality: Int,
        rotationDegrees: Int,
    ): ByteArray {
        // Only format 35 is accepted; any other throws before the planes are read.
        if (image.getFormat() != 35) {
            throw IllegalArgumentException(
                "Incorrect image format of the input image proxy: " + image.getFormat(),
            )
        }
        val yPlane = image.f()[0]
        val uPlane = image.f()[1]
        val vPlane = image.f()[2]
        val yBuffer = yPlane.b()
        val uBuffer = uPlane.b()
        val vBuffer = vPlane.b()
        yBuffer.rewind()
        uBuffer.rewind()
        vBuffer.rewind()
        val ySize = yBuffer.remaining()
        var position = 0
        // ySize can exceed width × height when rows are padded, so the array always has room.
        // Example: 640×480 with no padding gives 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(image.getWidth() * image.getHeight() / 2 + ySize)

        // Add the full y buffer.
        for (i in 0 until image.getHeight()) {
            yBuffer[nv21, position, image.getWidth()]
            position += image.getWidth()
            // Jumps to the start of the next row by the row stride. It is capped at ySize because
            // the last row may lack its padding.
            yBuffer.position(min(ySize, yBuffer.position() - image.getWidth() + yPlane.c()))
        }

        val cHeight = image.getHeight() / 2
        val cWidth = image.getWidth() / 2

        // Interleaved format
        val vPixelStride = vPlane.d()
        val uPixelStride = uPlane.d()
        // Fill the U and V channel with 1 row each time
        val vRowStride = vPlane.c()
        val uRowStride = uPlane.c()
        val v = ByteArray(vRowStride)
        val u = ByteArray(uRowStride)
        for (i in 0 until cHeight) {
            // The last chroma row can be shorter than the stride, so only what remains is read.
            vBuffer[v, 0, min(vRowStride, vBuffer.remaining())]
            uBuffer[u, 0, min(uRowStride, uBuffer.remaining())]

            var vPos = 0
            var uPos = 0
            for (j in 0 until cWidth) {
                // V is written before U for each pixel, which is the NV21 order. Stepping by the
                // pixel stride handles both packed and interleaved chroma.
                nv21[position++] = v[vPos]
                nv21[position++] = u[uPos]
                vPos += vPixelStride
                uPos += uPixelStride
            }
        }

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null)

        val out = ByteArrayOutputStream()

        // Default EXIF attributes for the main directory
        val exifBuilder = F.n_2(ByteOrder.BIG_ENDIAN)
        val attributes = exifBuilder.a
        exifBuilder.c("Orientation", 1.toString(), attributes)
        exifBuilder.c("XResolution", "72/1", attributes)
        exifBuilder.c("YResolution", "72/1", attributes)
        exifBuilder.c("ResolutionUnit", 2.toString(), attributes)
        exifBuilder.c("YCbCrPositioning", 1.toString(), attributes)
        exifBuilder.c("Make", Build.MANUFACTURER, attributes)
        exifBuilder.c("Model", Build.MODEL, attributes)
        // The image's own metadata, when present, is merged after the default tags; rotation and
        // size are applied after that.
        image.U()?.d(exifBuilder)
        exifBuilder.d(rotationDegrees)
        exifBuilder.c("ImageWidth", image.getWidth().toString(), attributes)
        exifBuilder.c("ImageLength", image.getHeight().toString(), attributes)

        val directories = Collections.list(F.m_2(exifBuilder))
        // The extra default tags are added only to directories that already hold entries.
        if (!(directories[1] as Map<*, *>).isEmpty()) {
            exifBuilder.b("ExposureProgram", 0.toString(), directories)
            exifBuilder.b("ExifVersion", "0230", directories)
            exifBuilder.b("ComponentsConfiguration", "1,2,3,0", directories)
            exifBuilder.b("MeteringMode", 0.toString(), directories)
            exifBuilder.b("LightSource", 0.toString(), directories)
            exifBuilder.b("FlashpixVersion", "0100", directories)
            exifBuilder.b("FocalPlaneResolutionUnit", 2.toString(), directories)
            exifBuilder.b("FileSource", 3.toString(), directories)
            exifBuilder.b("SceneType", 1.toString(), directories)
            exifBuilder.b("CustomRendered", 0.toString(), directories)
            exifBuilder.b("SceneCaptureType", 0.toString(), directories)
            exifBuilder.b("Contrast", 0.toString(), directories)
            exifBuilder.b("Saturation", 0.toString(), directories)
            exifBuilder.b("Sharpness", 0.toString(), directories)
        }
        if (!(directories[2] as Map<*, *>).isEmpty()) {
            exifBuilder.b("GPSVersionID", "2300", directories)
            exifBuilder.b("GPSSpeedRef", "K", directories)
            exifBuilder.b("GPSTrackRef", "T", directories)
            exifBuilder.b("GPSImgDirectionRef", "T", directories)
            exifBuilder.b("GPSDestBearingRef", "T", directories)
            exifBuilder.b("GPSDestDistanceRef", "K", directories)
        }
        val exifData = F.o_2(exifBuilder.b, directories)
        val imageWriter = F.p_2(out, exifData)

        val cropRect =
            rect ?: Rect(
                0,
                0,
                image.getWidth(),
                image.getHeight(),
            )
        // cropRect must lie inside the frame, because YuvImage rejects rectangles outside the
        // image.
        val success = yuvImage.compressToJpeg(cropRect, quality, imageWriter)
        if (!success) {
            throw L.a_2("YuvImage failed to encode jpeg.")
        }
        return out.toByteArray()
    }

    /**
     * Starts as null and is exposed to Java as a plain static field.
     */
    @JvmField
    var cachedInstance: E_2? = null

    /**
     * -1 gives UNDEFINED. Any other id is looked up, and unlike getViewResourceName an unknown id
     * throws Resources.NotFoundException here.
     */
    @JvmStatic
    fun resourceNameOf(
        layout: MotionLayout,
        id: Int,
    ): String = if (id != -1) layout.context.resources.getResourceEntryName(id) else "UNDEFINED"

    // An end of Int.MIN_VALUE leaves no value below it, so the range is empty.
    @JvmStatic
    infix fun Int.until(to: Int): IntRange {
        // Without this check, to - 1 would wrap to Int.MAX_VALUE and give an enormous range.
        // Example: 0 until 3 is 0..2, and 5 until 5 is 5..4, which is empty.
        if (to <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        return IntRange(this, to - 1)
    }

    /**
     * A null set gives false, while an empty set gives true, because contains(false) is false and
     * is then negated. Ma.a_2 needs configuration.g; Ma.l_2 needs configuration.h or all four
     * fields present on actionData.t.
     */
    @JvmStatic
    fun Set<Ma.f_2>?.hasValidFields(
        actionData: Pa.F0_2,
        configuration: eb.v0_2,
    ): Boolean =
        this?.map {
            when (it) {
                Ma.a_2 -> configuration.g
                Ma.l_2 -> {
                    configuration.h ||
                        (
                            actionData.t?.c != null &&
                                actionData.t?.a?.c != null &&
                                actionData.t?.a?.b != null &&
                                actionData.t?.a?.e != null
                        )
                }
            }
        }?.contains(false)
            ?.not() ?: false

    /**
     * Same rule as hasValidFields: null gives false, empty gives true, and each Ma.a_2 needs
     * configuration.g.
     */
    @JvmStatic
    fun Set<Ma.k_2>?.allEnabled(configuration: eb.v0_2): Boolean =
        this?.map {
            when (it) {
                Ma.a_2 -> configuration.g
            }
        }?.contains(false)
            ?.not() ?: false

    /**
     * Each null argument throws NullPointerException carrying that argument's name, set1 being
     * checked first.
     */
    @JvmStatic
    fun combineSets(
        set1: Z7.U_2?,
        set2: Z7.U_2?,
    ): Z7.v0_2 {
        if (set1 == null) {
            throw NullPointerException("set1")
        }
        if (set2 == null) {
            throw NullPointerException("set2")
        }
        return Z7.v0_2(set1, set2)
    }

    /**
     * isBlank rejects both "" and "   ". The customer fields are checked only when present, so a
     * null id or secret passes.
     */
    @JvmStatic
    fun validateConfiguration(configuration: eb.v0_2) {
        if (configuration.a.isBlank()) {
            throw InvalidParameterException(
                "When a Configuration is passed to PaymentSheet, the Merchant " +
                    "display name cannot be an empty string.",
            )
        }

        configuration.b?.let {
            it.a?.let { id: String ->
                if (id.isBlank()) {
                    throw InvalidParameterException(
                        "When a CustomerConfiguration is passed to PaymentSheet, " +
                            "the Customer ID cannot be an empty string.",
                    )
                }
            }
            it.b?.let { secret: String ->
                if (secret.isBlank()) {
                    throw InvalidParameterException(
                        "When a CustomerConfiguration is passed to PaymentSheet, " +
                            "the ephemeralKeySecret cannot be an empty string.",
                    )
                }
            }
        }
    }

    /**
     * Example: 1 throws "radix 1 was not in valid range 2..36"; 2 and 36 pass.
     */
    @JvmStatic
    fun checkRadix(radix: Int) {
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }
    }

    /**
     * Null elements count as 0, and the sum wraps on overflow. The result does not depend on
     * iteration order, so equal sets give equal values, as the Set.hashCode contract requires.
     */
    @JvmStatic
    fun hashSetItems(items: Set<*>): Int {
        var sum = 0
        for (item in items) {
            sum += item?.hashCode() ?: 0
        }
        return sum
    }

    /**
     * Char.code is at most 0xFFFF, so padding to four hex digits never truncates. Example: é gives
     * "Illegal character: é (0x00e9)".
     */
    @JvmStatic
    fun throwIllegalCharacter(ch: Char) {
        val hex = ch.code.toString(16)
        val padded = hex.padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $ch (0x$padded)")
    }

    // Column with a title, the item list, an animated section and a button; composer calls are explicit.
    @JvmStatic
    fun LinkButton(
        state: ra.j0_2,
        onAction: Dd.c_2,
        modifier: T0.o_2?,
        composer: H0.m_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as H0.q_2
        composerImpl.b0(804825857)
        val baseModifier = T0.l_2.a
        val actualModifier: T0.o_2? =
            if ((defaults and 4) != 0) {
                baseModifier
            } else {
                modifier
            }
        val paddedModifier =
            androidx.compose.foundation.layout.a_2.w(actualModifier, Od.F_2.f(2131166192, composerImpl), 0.0f, 2)
        composerImpl.a0(-483455358)
        val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
        composerImpl.a0(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = o1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        if (composerImpl.a !is H0.d_2) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.o0()
        }
        a9.a_2.t(composerImpl, measurePolicy, o1.k_2.e)
        a9.a_2.t(composerImpl, localMap, o1.k_2.d)
        val setCompoundHash = o1.k_2.f
        if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
            Hb.i_2.E(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
        }
        Hb.i_2.F(0, materializer, J0_2(composerImpl), composerImpl, 2058660585)
        val columnScope = o0.D_2.a
        M6.y0_2.f(
            F.s_2.S(2132018262, composerImpl),
            androidx.compose.foundation.layout.a_2.y(baseModifier, 0.0f, 0.0f, 0.0f, 20f, 7),
            composerImpl,
            48,
            0,
        )
        val content = state.i
        val items = content.c
        val listModifier = androidx.compose.foundation.layout.a_2.y(baseModifier, 0.0f, 0.0f, 0.0f, 8f, 7)
        N6.l_2.c(items, state.n, content.a, content.d, listModifier, composerImpl, 29192, 0)
        // The extra section is animated in only while state.q is non-null.
        V4_2.b(
            columnScope,
            state.q != null,
            null,
            null,
            null,
            null,
            f7_2.y(composerImpl, -1321865393, i0.h_2(10, state)),
            composerImpl,
            1572870,
            30,
        )
        val buttonText = F.s_2.S(2132018261, composerImpl)
        val buttonModifier = androidx.compose.foundation.layout.a_2.y(baseModifier, 0.0f, 10f, 0.0f, 0.0f, 13)
        composerImpl.a0(-1770911953)
        // The same change test as the callbacks in SepaMandateBottomSheetContent, here over
        // onAction's bits (0x70): a rebuild when changed is uncertain and the instance differs, or
        // when the caller marked it changed.
        val invalid =
            ((changed and 0x70) xor 0x30) > 32 && composerImpl.i(onAction) || (changed and 0x30) == 32
        val remembered = composerImpl.P()
        // Hb.i_2.D receives the composer itself; its result is used as a no-argument action.
        val onClick =
            (if (invalid || remembered === H0.l_2.a) Hb.i_2.D(onAction, 2, composerImpl) else remembered) as Dd.a_2
        composerImpl.t(false)
        val enabled = state.p
        X4_2.e(buttonText, state.t, onClick, buttonModifier, enabled, false, composerImpl, 3072, 32)
        val scope = Hb.i_2.t(composerImpl, false, true, false, false)
        if (scope != null) {
            scope.d = q0.E_2(state, onAction, actualModifier, changed, defaults, 11)
        }
    }

    /**
     * Shared instances created once when the object initialises; every caller receives the same
     * objects.
     */
    val defaultSaver = DefaultSaver(7)
    val defaultEmitter = DefaultEmitter(8)
    val defaultHolder = DefaultHolder(8)
    val defaultCompat = DefaultCompat(8)

    /**
     * Panel for the chosen payment method. It keeps the selection across recreation, derives a
     * Requirement from the method, the flow and the session, marks processing on each new
     * requirement, reloads the payment option when the client key or session changes, and hands
     * everything to ScreenContent.Body under two composition locals.
     */
    @Composable
    fun DetailsPanel(
        content: ContentHost,
        modifier: Modifier = Modifier,
    ) {
        val selected = rememberSaveable { ScreenContent.Kind(content) }

        val paymentMethods = content.items
        val selectedMethod = remember(selected.value) {
            // first throws NoSuchElementException when no item carries the saved name, for example
            // after the list shrinks.
            paymentMethods.first { it.name == selected.value }
        }

        val requirement = remember(selectedMethod) {
            // A null handler value throws IllegalArgumentException inside remember, during
            // composition.
            val paymentFlow = requireNotNull(content.handler.value)
            val business = content.keys.value
            val source = content.session()
            val typeState = content.typeHolder
            // A null result, when the method is not listed or its requirements fail, throws
            // IllegalArgumentException here instead of being passed on.
            val feature = requireNotNull(
                resolveSetupFutureUsage(
                    selectedMethod,
                    paymentFlow,
                    content.flow
                )
            )

            val type = selectedMethod.name

            // A local session carries its own type; remote and cached ones only count for the selected method.
            val cached = if (source is LocalSession) {
                (source.source as? SourceType)?.type
            } else if (source is RemoteSession || source is CachedSession) {
                source.type().takeIf { it.name == type }
            } else null

            // Only remote and cached sessions have details, and those details count only when
            // their type matches the selected method.
            val detail = if (source is RemoteSession || source is CachedSession) {
                source.detail()?.takeIf { it.type?.name == type }
            } else null

            // With a session, reuse follows its mode; without one, it comes from the resolved
            // usage.
            val reuse = if (source != null) source.mode() == SessionMode.RequestReuse else feature.reuse
            val support = selectedMethod.enabled
            val fields = selectedMethod.fields
            val key = selectedMethod.name
            val auth = feature.auth
            val payment = typeState
            val merchant = content.label
            val metadata = content.flow
            val tokens = metadata.tokens
            val flags = metadata.flags
            val info = metadata.info
            Requirement(key, auth, reuse, payment, merchant, business, tokens, flags, cached, detail, info, support, fields)
        }

        val isProcessing = remember { MutableStateFlow(false) }
        // The effect restarts for each new requirement. Nothing in this function sets the flag
        // back to false.
        LaunchedEffect(requirement) {

            isProcessing.update { true }
        }


        val client = content.paymentKey.collectAsState()
        val holder = content.typeState.collectAsState()

        // Only card keeps the holder's value; every other method receives null.
        val selection = remember(
            holder.value,
            selected.value
        ) {
            if (selected.value != "card") null
            else holder.value
        }

        val session = content.sessionHolder.session.collectAsState()

        var tokenOpt by remember { mutableStateOf<PaymentOption?>(null) }

        // The option is loaded again whenever the client or the session changes.
        LaunchedEffect(client.value, session.value) {
            tokenOpt = content.loadOption(client.value, session.value)
        }

        Column(
            modifier = modifier.fillMaxWidth(1f),
        ){
            // Both locals receive a lambda that returns content, not content itself.
            CompositionLocalProvider (
                LocalProvider provides { content },
                ServiceLocal provides { content },
            ){
                ScreenContent.Body(
                    content = content,
                    paymentMethods = paymentMethods,
                    selectedMethod = selectedMethod,
                    typeState = selection,
                    processing = isProcessing,
                    requirement = requirement,
                    selected = selected,
                    option = tokenOpt,
                )
            }
        }


    }

    /**
     * Class.forName also initialises the class it finds. Only ClassNotFoundException is caught and
     * logged; errors raised during initialisation still propagate.
     */
    fun isClassPresent(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch ( error: ClassNotFoundException) {
            LogHelper.warn("Could not find $className. If expected, import the dependency into your app.")
            false
        }
    }

    /**
     * error() throws IllegalStateException with "Invalid applier". The Unit return type makes
     * callers write a throw after it to end the branch.
     */
    fun throwInvalidApplier(): Unit = error("Invalid applier")

    /**
     * Feeds every file in list order into one digest, with no separator, so ["ab","c"] and
     * ["a","bc"] give the same hash. The 32-byte result is Base64 in URL-safe form without padding
     * or line breaks, which gives 43 characters. An empty list hashes empty input.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun hashFiles(files: List<File>): String {
        val digest = MessageDigest.getInstance("SHA256")
        val buffer = ByteArray(8192)

        for (file in files) {
            val fis = FileInputStream(file)
            var bytesRead: Int

            try {
                do {
                    // read gives -1 at the end of the stream; only positive counts are fed to the
                    // digest.
                    bytesRead = fis.read(buffer)
                    if (bytesRead > 0) {
                        digest.update(buffer, 0, bytesRead)
                    }
                } while (bytesRead != -1)
            } catch (error: Throwable) {
                // On failure the stream is closed, any error from close is dropped, and the
                // original error is rethrown.
                try {
                    fis.close()
                } catch (ignored: Throwable) {
                }
                throw error
            }
            fis.close()
        }

        val hashBytes = digest.digest()
        return Base64.encodeToString(hashBytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * Nothing is drawn until the flow emits, because collection starts from null. Entries whose
     * key is in ruleHolder are left out, and a divider separates consecutive entries.
     */
    @Composable
    fun ItemList(
        paymentOption: Boolean,
        items: ItemSource,
        ruleHolder: Set<String>,
        itemHandler: ItemHandler?
    ) {

        val entries by items.items.collectAsState(null)
        val filteredEntries = entries?.filter { item -> item.key() !in ruleHolder }

        if (filteredEntries != null)
            Column(
                modifier = Modifier
            ) {
                // changed = 0 makes BindableContent compare every argument. defaults 0x64 (4 + 32
                // + 64) replaces the null modifier with T0.l_2.a and the limits 0 and 0 with 6 and
                // 5.
                filteredEntries.forEachIndexed { index, item ->
                    BindableContent(
                        enabled = paymentOption,
                        node = item, modifier = null, primaryLimit = 0, secondaryLimit = 0,
                        hiddenIds = ruleHolder,
                        handler = itemHandler,
                        composer = androidx.compose.runtime.currentComposer as H0.m_2, changed = 0, default = 0x64,
                    )

                    if (index != lastIndex(filteredEntries)) {
                        val color = LocalColors.current.divider
                        val thickness =
                            LocalSpacing.current.gap
                        DividerBox(
                            modifier = Modifier
                                .padding(
                                    horizontal = LocalSpacing.current.gap
                                ),
                            color = color,
                            thickness = thickness
                        )
                    }
                }
            }
    }

    /**
     * NaN is never below anything, so NaN.maxFloat(1f) stays NaN, while 1f.maxFloat(NaN) gives 1f.
     */
    fun Float.maxFloat(other: Float): Float =
        if (this < other) other else this

    /**
     * A context with no Job counts as active; otherwise Job.isActive decides.
     */
    fun isFlagEnabled(context: CoroutineContext): Boolean {
        return context[Job]?.isActive ?: true
    }

    /**
     * The Boolean named modifier is passed unchanged to BoxContent; the surface fills the width,
     * with the background colour and elevation 0.
     */
    @Composable
    fun ThemedBox(
        modifier: Boolean,
        content: () -> Unit,
    ) {
        SurfaceBox(
            modifier = Modifier.fillMaxWidth(1f),
            color = LocalSurfaceColors.current.background(),
            elevation = 0,
            content = { BoxContent(modifier, content) },
        )
    }

    /**
     * Example: -5 gives 0, and 7 stays 7.
     */
    fun Long.clampToZero(): Long = if (this < 0L) 0L else this

    /**
     * Only the ASCII digits 0 to 9 pass, so digits from other scripts give false.
     */
    fun Char.isDigitChar(): Boolean = this in '0'..'9'

    /**
     * The wrapper is rebuilt only when onClick changes, so the clickable modifier keeps a stable
     * callback between recompositions.
     */
    @Composable
    fun ClickableContainer(
        item: ClickableItem,
        onClick: () -> Unit = { item.onClick() },
    ) {

        val callback = remember(onClick) { { onClick() } }

        ClickableBox(
            item,
            false,
            6,
            Modifier.clickable(onClick = callback),
        )
    }

    /**
     * NaN is never greater than anything, so NaN.minFloat(1f) stays NaN and 1f.minFloat(NaN) gives
     * 1f. OptionRow's 1.0f.minFloat(Float.MAX_VALUE) gives 1.0f.
     */
    fun Float.minFloat(other: Float): Float =
        if (this > other) other else this

    /**
     * True only for U+0080 to U+00FF; plain ASCII, including 'A', gives false.
     */
    fun Char.isLatin1Char(): Boolean = this in '\u0080'..'\u00FF'

    /**
     * Picks one of three switch layouts by checking two theme attributes, the first match winning.
     * Both checks are remembered without keys, so they are read once for the lifetime of this
     * composition position and a later theme change is not picked up.
     */
    @Composable
    fun ThemedIconSwitch(
        value: @Composable () -> Unit,
    ) {
        val context = LocalContext.current
        val hasCustomRtlAutoRotation: Boolean = remember {
            val attributes =
                context.obtainStyledAttributes(
                    PrimaryThemeStyleable.attrs)
            val value =
                attributes.hasValue(15)
            // A TypedArray has to be recycled after use; the value is read first.
            attributes.recycle()
            value
        }
        val hasCustomSwitchTrackColor: Boolean = remember {
            val attributes =
                context.obtainStyledAttributes(
                    SecondaryThemeStyleable.attrs)
            val value =
                attributes.hasValue(31)
            attributes.recycle()
            value
        }
        when {
            hasCustomRtlAutoRotation -> IconSwitchA(
                content = value,
            )
            hasCustomSwitchTrackColor -> IconSwitchB(
                content = value,
            )
            else -> IconSwitchC(
                content = value,
            )
        }
    }

    /**
     * Example: 5L.minLong(3L) gives 3L, and equal values return the receiver.
     */
    fun Long.minLong(other: Long): Long =
        if (this > other) other else this

    /**
     * True for carriage return, '*', '>', space, ASCII digits and uppercase ASCII letters. 'a' and
     * '\n' give false.
     */
    fun Char.isSafeChar(): Boolean {
        return when (this) {
            '\r', '*', '>', ' ' -> true
            else -> this in '0'..'9' || this in 'A'..'Z'
        }
    }

    /**
     * A null text becomes "" as the format argument, so the resource is always formatted.
     */
    @Composable
    fun DescriptionText(
        value: InfoHolder,
    ) {
        TextBlock(
            text = stringResource(
                2132018089,
                value.text ?: ""),
            modifier = Modifier.padding(vertical = 8.dp),
            color = LocalColors.current.error,
            style = LocalTypography.current.body,
        )
    }

    /**
     * The empty-range check comes first, so it throws even when the value is inside. Example: 5.0
     * within 0.0..1.0 gives 1.0. NaN fails both comparisons and is returned unchanged.
     */
    fun Double.coerceInRange(minimum: Double, maximum: Double): Double =
        if (minimum > maximum) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
        } else if (this < minimum) {
            minimum
        } else if (this > maximum) {
            maximum
        } else this


    /**
     * The rule's type must be supported by the source first. all() on an empty check list is true,
     * so a rule with no checks matches.
     */
    fun matchesAllRules(rule: RuleHolder, context: RuleContext): Boolean {
        if (rule.getType().name !in context.source.supportedTypes()) {
            return false
        } else {
            return rule.check(context.key()).all { it.matches(context) }
        }
    }
}

/**
 * A full-width toggleable row: the checkbox icon and an optional hint. text is exposed only as the
 * content description and never drawn. With the default isEnabled of false the row ignores taps
 * unless the caller enables it.
 */
@Suppress("ComposableNaming")
@Composable
internal fun CheckboxLabel(
    modifier: Modifier = Modifier,
    text: String = "",
    isChecked: Boolean = false,
    hint: String? = null,
    isEnabled: Boolean = false,
    onToggle: (Boolean) -> Unit,
) {
    val semanticsLabel = stringResource(
        if (isChecked) {
            R.string.notifications_hint_checked
        } else {
            R.string.notifications_hint_unchecked
        },
    )

    // The vertical padding comes before toggleable in the chain, so the 4 dp margin is not part of
    // the tap target.
    val semanticsModifier = modifier
        .padding(vertical = 4.dp)
        .semantics {
            contentDescription = text
            stateDescription = semanticsLabel
        }
        .toggleable(
            value = isChecked,
            enabled = isEnabled,
            role = Role.Checkbox,
            onValueChange = onToggle,
        )

    Row(
        modifier = semanticsModifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // null is passed as the second argument, leaving the whole row to handle taps.
        CheckboxIcon(isChecked, null, enabled = isEnabled)
        if (hint != null) {
            TextLabel(
                hint,
                Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
            )
        }
    }
}

/**
 * A toggleable row holding a Material Checkbox and a label, with an optional error message
 * underneath. An error swaps both box colours for the error colour and the message is drawn in
 * that colour too.
 */
@Suppress("ComposableNaming")
@Composable
internal fun LabeledCheckbox(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEditable: Boolean,
    tag: String,
    onValueChange: (Boolean) -> Unit,
    label: @Composable () -> String,
    errorMessage: (@Composable () -> String)?,
) {
    val hint = stringResource(
        if (isChecked) {
            R.string.notifications_hint_checked
        } else {
            R.string.notifications_hint_unchecked
        },
    )

    val errorColor = LocalPalette.current.error.color()
    // When an error is present, the error color replaces the theme colors on the box; the checkmark
    // keeps the surface color so it stays visible on the error-colored box.
    val fieldColors = if (errorMessage != null) {
        CheckboxDefaults.colors(
            errorColor,
            errorColor,
            MaterialTheme.colors.surface,
        )
    } else {
        null
    }

    // Without an error: secondary for checked, the palette border for unchecked and surface for
    // the checkmark, in CheckboxDefaults.colors' positional order.
    val colors = fieldColors ?: CheckboxDefaults.colors(
        MaterialTheme.colors.secondary,
        LocalPalette.current.border,
        MaterialTheme.colors.surface,
    )

    Column(
        modifier = modifier.semantics {
            stateDescription = hint
        },
    ) {
        Row(
            modifier = Modifier
                .toggleable(
                    value = isChecked,
                    enabled = isEditable,
                    role = Role.Checkbox,
                    onValueChange = onValueChange,
                )
                .testTag(tag)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {
            // onCheckedChange is null so that only the row's toggleable reacts; otherwise a tap on
            // the box could toggle twice.
            Checkbox(
                checked = isChecked,
                onCheckedChange = null,
                modifier = Modifier
                    .padding(end = 8.dp),
                enabled = isEditable,
                colors = colors,
            )
            Text(
                text = label(),
                color = LocalPalette.current.text,
                style = MaterialTheme.typography.subtitle1,
            )
        }
        if (errorMessage != null) {
            renderMessageCard(errorMessage, errorColor)
        }
    }
}

/**
 * Collects the checked and error flows from mandateState. A null error passes no errorMessage,
 * which gives the normal colours and no message line.
 */
@Suppress("ComposableNaming")
@Composable
internal fun BacsMandateCheckbox(
    modifier: Modifier = Modifier,
    mandateState: MandateState,
    isEditable: Boolean = true,
) {
    // Each flow is collected as state, so a new emission recomposes the checkbox.
    val mandateSelected = mandateState.isChecked.collectAsState()
    val mandateErrorState = mandateState.error.collectAsState()
    val isChecked = mandateSelected.value
    val mandateError = mandateErrorState.value

    LabeledCheckbox(
        modifier = modifier,
        isChecked = isChecked,
        isEditable = isEditable,
        tag = "BACS_MANDATE_CHECKBOX",
        onValueChange = { mandateState.onCheckedChange(it) },
        label = {
            mandateState.label.resolve()
        },
        errorMessage = if (mandateError != null) {
            {
                mandateError.resolve()
            }
        } else {
            null
        },
    )
}

/**
 * A card whose title comes from the label flow, with the message text and the section's fields as
 * its two content lambdas. A null label gives no title.
 */
@Suppress("ComposableNaming")
@Composable
internal fun ErrorSection(
    isEditable: Boolean,
    errorState: ErrorState,
    filterFlags: Filter,
) {
    val titleState = errorState.controller.label.flow().collectAsState()
    val messageState = errorState.message.collectAsState()
    val titleText = titleState.value
    val title = if (titleText == null) {
        null
    } else {
        val args = titleText.args
        // Formatted text when arguments are present, plain resource text otherwise
        val formatted = if (args == null) null else stringResource(titleText.resId, *args)
        formatted ?: stringResource(titleText.resId)
    }

    Column {
        // defaults 0x1c (4 + 8 + 16) marks modifier, enabled and highlighted as omitted. Their
        // defaults are T0.l_2.a, false and true, the same values that are passed here.
        drawCameraPreviewCard(
            null,
            title,
            T0.l_2.a, false, true,
            onClick = Dd.e_2 { _, _ ->
                Text(text = messageState.value.orEmpty())
            },
            onLongClick = Dd.e_2 { _, _ ->
                ErrorSectionContent(errorState, isEditable, filterFlags)
            },
            composer = androidx.compose.runtime.currentComposer as H0.m_2, changed = 0, defaults = 0x1c,
        )
    }
}

// The message under a checkbox row, in the colour the row's box takes for the error.
@Composable
internal fun renderMessageCard(message: @Composable () -> String, color: androidx.compose.ui.graphics.Color) {
    Text(
        text = message(),
        modifier = Modifier.padding(top = 4.dp),
        color = color,
        style = MaterialTheme.typography.caption,
    )
}

// The section's fields inside its card, none hidden; the filter goes to every field.
@Composable
internal fun ErrorSectionContent(errorState: ErrorState, isEditable: Boolean, filterFlags: Filter) {
    IndexOverflow.ItemList(isEditable, errorState.fields, emptySet(), filterFlags)
}

/**
 * Coerces value to the given range.
 */
internal fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
    // isEmpty is also true when a bound is NaN. Each bound is returned only when the value lies
    // strictly beyond it, so a value equal to a bound returns itself. Example: -1.0 within
    // 0.5..1.0 gives 0.5.
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }

    return when {
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) ->
            range.endInclusive
        else -> this
    }
}

/**
 * Coerces value to the given range.
 */
internal fun Float.clamp(min: Float, max: Float): Float {
    // The range is checked before the value. Example: 5f.clamp(0f, 1f) gives 1f. NaN fails both
    // comparisons and is returned unchanged.
    if (min > max) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min.",
        )
    }
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

/**
 * Coerces value to the given range.
 */
internal fun Int.clamp(min: Int, max: Int): Int {
    // Example: -3.clamp(0, 10) gives 0, and clamp(5, 1) throws even for an in-range value.
    if (min > max) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min.",
        )
    }
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

/**
 * Coerces value to the given range.
 */
internal fun Long.clamp(min: Long, max: Long): Long {
    // Example: 20L.clamp(0L, 10L) gives 10L.
    if (min > max) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $max is less than minimum $min.",
        )
    }
    if (this < min) {
        return min
    }
    if (this > max) {
        return max
    }
    return this
}

/**
 * isSpaceChar adds no-break spaces such as U+00A0, which isWhitespace rejects, so both kinds count
 * as blank.
 */
internal fun Char.isBlank(): Boolean {
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

/**
 * The list is immutable: set and add throw UnsupportedOperationException.
 */
internal fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

/**
 * A null element gives an empty list rather than a list holding null.
 */
internal fun <T : Any> singletonListOrEmpty(element: T?): List<T> =
    if (element != null) Collections.singletonList(element) else emptyList()

/**
 * asList wraps the vararg array without copying it.
 */
internal fun <T> listOfOrEmpty(vararg elements: T): List<T> {
    return if (elements.size > 0) {
        elements.asList()
    } else {
        emptyList()
    }
}

/**
 * Returns the element type of the given collection type, or Object when it can't be resolved.
 */
internal fun collectionElementType(type: Type): Type {
    if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
        throw IllegalArgumentException()
    }
    // A wildcard result is first replaced by its first upper bound; a parameterized type then
    // yields its first type argument, and anything else yields Object. Example: Collection<String>
    // gives String.
    var collectionType = ba.e_2.f(
        type,
        Collection::class.java,
        ba.e_2.c(type, Collection::class.java, Collection::class.java),
        LinkedHashSet(),
    )
    if (collectionType is WildcardType) {
        collectionType = collectionType.upperBounds[0]
    }
    if (collectionType is ParameterizedType) {
        return collectionType.actualTypeArguments[0]
    }
    return Any::class.java
}

/**
 * Builds a saver from the given restore and save functions.
 */
internal fun saverOf(restore: (Any?) -> Any?, save: (Any?, Any?) -> Any?): Q0.r_2 {
    // The save function is wrapped with the fixed integer 0, and restore is passed on unchanged.
    val saveAdapter = Q0.a_2(save, 0)
    return Q0.r_2(restore, saveAdapter)
}

/**
 * Creates a new active job without a parent.
 */
internal fun createJob(): Od.s_2 {
    val job = Od.s_2(true)
    job.T(null)
    return job
}

/**
 * A card whose seven parameters can be omitted: modifier, theme, kind, fraction and enabled
 * default to T0.l_2.a, Dark, Buy, 100f and true. The factory is remembered on theme, kind, pixel
 * size and label, and the update lambda on enabled and onClick. The skip test needs all seven
 * reported unchanged (599186).
 */
fun showProductCard(
    onClick: Dd.a_2,
    label: String,
    modifier: T0.o_2,
    theme: n9.a_2,
    kind: n9.b_2,
    fraction: Float,
    enabled: Boolean,
    composer: H0.m_2,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(-101155437)
    var bits: Int
    if ((defaults and 1) != 0) {
        bits = changed or 6
    } else if ((changed and 14) == 0) {
        bits = (if (composer2.i(onClick)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((defaults and 2) != 0) {
        bits = bits or 48
    } else if ((changed and 112) == 0) {
        bits = bits or (if (composer2.g(label)) 32 else 16)
    }
    val modifierDefault: Int = defaults and 4
    var modifierA: T0.o_2 = modifier
    if (modifierDefault != 0) {
        bits = bits or 384
    } else if ((changed and 896) == 0) {
        bits = bits or (if (composer2.g(modifier)) 256 else 128)
    }
    val themeDefault: Int = defaults and 8
    var themeA: n9.a_2 = theme
    if (themeDefault != 0) {
        bits = bits or 3072
    } else if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.g(theme)) 2048 else 1024)
    }
    val kindDefault: Int = defaults and 16
    var kindA: n9.b_2 = kind
    if (kindDefault != 0) {
        bits = bits or 24576
    } else if ((changed and 57344) == 0) {
        bits = bits or (if (composer2.g(kind)) 16384 else 8192)
    }
    val fractionDefault: Int = defaults and 32
    var fractionA = fraction
    if (fractionDefault != 0) {
        bits = bits or 196608
    } else if ((changed and 458752) == 0) {
        bits = bits or (if (composer2.d(fraction)) 131072 else 65536)
    }
    val enabledDefault: Int = defaults and 64
    var enabledA = enabled
    if (enabledDefault != 0) {
        bits = bits or 1572864
    } else if ((changed and 3670016) == 0) {
        bits = bits or (if (composer2.h(enabled)) 1048576 else 524288)
    }
    if ((bits and 2995931) == 599186 && composer2.G()) {
        composer2.U()
    } else {
        if (modifierDefault != 0) {
            modifierA = T0.l_2.a
        }
        if (themeDefault != 0) {
            themeA = n9.a_2.Dark
        }
        if (kindDefault != 0) {
            kindA = n9.b_2.Buy
        }
        if (fractionDefault != 0) {
            fractionA = 100f
        }
        if (enabledDefault != 0) {
            enabledA = true
        }
        // fraction goes through T of the I1.b_2 local and is truncated to an Int, so it enters the
        // keys as a whole number.
        val radiusPx: Int = (composer2.m(p1.q0_2.e) as I1.b_2).T(fractionA).toInt()
        val keys = arrayOf<Any?>(themeA, kindA, radiusPx, label)
        composer2.a0(-568225417)
        var invalid = false
        for (index in 0 until 4) {
            // or evaluates every g call, unlike ||, so no key is left unchecked after the first
            // change.
            invalid = invalid or composer2.g(keys[index])
        }
        var factory = composer2.P()
        val empty: a5_2 = H0.l_2.a
        if (invalid || factory === empty) {
            factory = w0.a0_2(themeA, kindA, radiusPx, label, 5)
            composer2.l0(factory)
        }
        composer2.t(false)
        val factoryFn = factory as Dd.c_2
        composer2.a0(511388516)
        val updateChanged = composer2.g(enabledA) or composer2.g(onClick)
        var update = composer2.P()
        if (updateChanged || update === empty) {
            update = k0.S_2(enabledA, onClick, 1)
            composer2.l0(update)
        }
        composer2.t(false)
        // Shifting right by 3 moves modifier's bits (7 to 9) into slot 4 to 6, since it is
        // K1.l_2.b's second argument.
        K1.l_2.b(factoryFn, modifierA, update as Dd.c_2, composer2, (bits shr 3) and 112, 0)
    }
    val scope = composer2.x()
    // The restart stores the values after defaulting, together with the original changed and
    // defaults.
    scope?.d = n9.c_2(onClick, label, modifierA, themeA, kindA, fractionA, enabledA, changed, defaults)
}

// Returns the id of the other camera ("0" or "1") when both exist and the lens facing matches.
@Throws(u.f_2::class)
fun getOppositeCameraId(characteristics: u.z_2, current: Int?, ids: List<String>): String? {
    // With current 1 the result is "1" when camera "0" reports LENS_FACING 1; with current 0 the
    // result is "0" when camera "1" reports 0. A null current, a missing id and every other case
    // give null.
    var result: String? = null
    if (current == null) return null
    if (ids.contains("0") && ids.contains("1")) {
        if (current == 1) {
            if ((characteristics.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                result = "1"
            }
        } else if (current == 0 &&
            (characteristics.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
        ) {
            result = "0"
        }
    }
    return result
}

/**
 * Empty input gives the shared rd.u_2.a, a single element gives an immutable one-element list, and
 * two or more return the same list object.
 */
fun normalizeList(list: List<Any?>): List<Any?> {
    return when (list.size) {
        0 -> rd.u_2.a
        1 -> Collections.singletonList(list[0])
        else -> list
    }
}

/**
 * Defaults width to 0.0f and passes everything to drawCardSurface. The skip test needs all four
 * parameters unchanged (1170).
 */
fun drawLabeledRow(
    content: L0_2,
    first: Dd.a_2,
    second: Dd.a_2,
    width: Float,
    composer: H0.m_2,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(-830939492)
    var bits: Int
    if ((defaults and 1) != 0) {
        bits = changed or 6
    } else if ((changed and 14) == 0) {
        bits = (if (composer2.g(content)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((defaults and 2) != 0) {
        bits = bits or 48
    } else if ((changed and 112) == 0) {
        bits = bits or (if (composer2.i(first)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        bits = bits or 384
    } else if ((changed and 896) == 0) {
        bits = bits or (if (composer2.i(second)) 256 else 128)
    }
    val widthDefault: Int = defaults and 8
    var widthA = width
    if (widthDefault != 0) {
        bits = bits or 3072
    } else if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.d(width)) 2048 else 1024)
    }
    if ((bits and 5851) == 1170 && composer2.G()) {
        composer2.U()
    } else {
        if (widthDefault != 0) widthA = 0.0f
        val shifted = bits shl 3
        // The bits are reordered for drawCardSurface: content stays in slot 1 to 3, width moves
        // from 10 to 12 down to 4 to 6, and first and second move up by one slot.
        drawCardSurface(
            content, widthA, first, second, composer2,
            (bits and 14) or ((bits shr 6) and 112) or (shifted and 896) or (shifted and 7168)
        )
    }
    val scope = composer2.x()
    scope?.d = G0_2(content, first, second, widthA, changed, defaults)
}

/**
 * Reads the stream to the end in 1 KB chunks. Truncated input throws EOFException, which is an
 * IOException.
 */
@Throws(IOException::class)
fun inflate(bytes: ByteArray): ByteArray {
    var stream: InflaterInputStream? = null
    var inflater: Inflater? = null
    val result: ByteArray = try {
        // nowrap: raw DEFLATE data without zlib header
        inflater = Inflater(true)
        stream = InflaterInputStream(ByteArrayInputStream(bytes), inflater)
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            if (read > 0) {
                outputStream.write(buffer, 0, read)
            } else {
                break
            }
        }
        outputStream.toByteArray()
    } finally {
        stream?.close()
        // Closing an InflaterInputStream that was given its Inflater does not end that Inflater,
        // so end() is called explicitly to free its native memory.
        inflater?.end()
    }
    return result
}

/**
 * Rebuilds the shared style from scheme: light colours into Ub.g_2.b, dark colours into Ub.g_2.a,
 * then sizes, text and button styles. Unset button fields fall back to the scheme's primary
 * colour, the general sizes and text.b.
 */
fun loadColorScheme(scheme: eb.r0_2) {
    val previousColors = Ub.g_2.a
    val lightDefaults = Ub.h_2.a
    val light = scheme.a
    val lightPrimary: Int = light.a
    Ub.g_2.b = Ub.e_2.a(
        lightDefaults,
        androidx.compose.ui.graphics.a_2.c(light.c),
        androidx.compose.ui.graphics.a_2.c(light.d),
        androidx.compose.ui.graphics.a_2.c(light.e),
        androidx.compose.ui.graphics.a_2.c(light.f),
        androidx.compose.ui.graphics.a_2.c(light.h),
        androidx.compose.ui.graphics.a_2.c(light.i),
        androidx.compose.ui.graphics.a_2.c(light.j),
        z0.m0_2.e(
            androidx.compose.ui.graphics.a_2.c(lightPrimary), 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(light.b),
            androidx.compose.ui.graphics.a_2.c(light.k), 0L, 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(light.g), 2974
        )
    )
    val darkDefaults = Ub.h_2.b
    val dark = scheme.b
    val darkPrimary: Int = dark.a
    Ub.g_2.a = Ub.e_2.a(
        darkDefaults,
        androidx.compose.ui.graphics.a_2.c(dark.c),
        androidx.compose.ui.graphics.a_2.c(dark.d),
        androidx.compose.ui.graphics.a_2.c(dark.e),
        androidx.compose.ui.graphics.a_2.c(dark.f),
        androidx.compose.ui.graphics.a_2.c(dark.h),
        androidx.compose.ui.graphics.a_2.c(dark.i),
        androidx.compose.ui.graphics.a_2.c(dark.j),
        z0.m0_2.c(
            androidx.compose.ui.graphics.a_2.c(darkPrimary), 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(dark.b),
            androidx.compose.ui.graphics.a_2.c(dark.k), 0L, 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(dark.g), 2974
        )
    )
    val defaultSizes = Ub.h_2.c
    val sizes = scheme.c
    Ub.g_2.c = Ub.f_2(sizes.a, sizes.b, defaultSizes.c)
    val defaultText = Ub.h_2.d
    val text = scheme.d
    Ub.g_2.d = Ub.k_2(
        defaultText.a, defaultText.b, defaultText.c, text.a,
        defaultText.e, defaultText.f, defaultText.g, defaultText.h, defaultText.i, defaultText.j,
        text.b,
        defaultText.l, defaultText.m, defaultText.n, defaultText.o, defaultText.p, defaultText.q, defaultText.r
    )
    val button = scheme.e
    val lightButton = button.a
    val lightButtonColors = Ub.a_2(
        androidx.compose.ui.graphics.a_2.c(lightButton.a ?: lightPrimary),
        androidx.compose.ui.graphics.a_2.c(lightButton.b),
        androidx.compose.ui.graphics.a_2.c(lightButton.c),
        androidx.compose.ui.graphics.a_2.c(lightButton.d),
        androidx.compose.ui.graphics.a_2.c(lightButton.e)
    )
    val darkButton = button.b
    val darkButtonColors = Ub.a_2(
        androidx.compose.ui.graphics.a_2.c(darkButton.a ?: darkPrimary),
        androidx.compose.ui.graphics.a_2.c(darkButton.b),
        androidx.compose.ui.graphics.a_2.c(darkButton.c),
        androidx.compose.ui.graphics.a_2.c(darkButton.d),
        androidx.compose.ui.graphics.a_2.c(darkButton.e)
    )
    val buttonSizes = button.c
    val buttonSizeStyle = Ub.b_2(buttonSizes.a ?: sizes.a, buttonSizes.b ?: sizes.b)
    val buttonText = button.d
    var font = buttonText.a
    // Without its own font, the button uses the general font text.b.
    if (font == null) {
        font = text.b
    }
    val fontSizeValue = buttonText.b
    val fontSize: Long
    // An explicit size is used directly. Otherwise the default text size is scaled by text.a,
    // keeping the high bits of baseSize.
    if (fontSizeValue != null) {
        fontSize = Z4_2.w(fontSizeValue, 4294967296L)
    } else {
        val baseSize = defaultText.i
        Z4_2.h(baseSize)
        fontSize = Z4_2.w(I1.n_2.c(baseSize) * text.a, 0xff00000000L and baseSize)
    }
    val buttonTextStyle = Ub.d_2(font, fontSize)
    Ub.g_2.e = Ub.c_2(lightButtonColors, darkButtonColors, buttonSizeStyle, buttonTextStyle)
}

/**
 * A card with three composable slots filled from content, the controller local, the theme colour
 * and the two actions, placed on the surface colour. The skip test needs all four parameters
 * unchanged (1170).
 */
fun drawCardSurface(
    content: L0_2,
    width: Float,
    first: Dd.a_2,
    second: Dd.a_2,
    composer: H0.m_2,
    changed: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(-919139988)
    var bits: Int = if ((changed and 14) == 0) {
        (if (composer2.g(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 112) == 0) {
        bits = bits or (if (composer2.d(width)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        bits = bits or (if (composer2.i(first)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.i(second)) 2048 else 1024)
    }
    if ((bits and 5851) == 1170 && composer2.G()) {
        composer2.U()
    } else {
        val controller = composer2.m(p1.q0_2.l) as B1.F_2
        val themeColor = (composer2.m(Ub.j_2.b) as Ub.e_2).h
        val surfaceColor = (composer2.m(z0.m0_2.a) as z0.k0_2).i()
        // Shifting left by 15 moves width's bits (4 to 6) into slot 19 to 21, the position of
        // width as the seventh argument of z0.V_2.d.
        z0.V_2.d(
            f7_2.y(composer2, -547937488, i0.j_2(15, content)),
            null,
            f7_2.y(composer2, -203109326, vb.I0_2(content, controller, first, themeColor)),
            f7_2.y(composer2, 734056539, app.ui.bindings.J0_2(content, themeColor, second)),
            surfaceColor, 0L, width, composer2,
            (3670016 and (bits shl 15)) or 3462, 34
        )
    }
    val scope = composer2.x()
    scope?.d = vb.K0_2(content, width, first, second, changed)
}

/**
 * Runs one ECDH phase between privateKey and the peer's public key and wraps the raw secret as an
 * AES key. Its length equals the secret's, for example 32 bytes for a 256-bit curve. Lookup and
 * key errors are rethrown as A9.f_2 with the cause kept.
 */
@Throws(A9.f_2::class)
fun deriveEcdhAesKey(key: ECPublicKey, privateKey: PrivateKey): SecretKeySpec {
    val ka: KeyAgreement = try {
        KeyAgreement.getInstance("ECDH")
    } catch (nsae: NoSuchAlgorithmException) {
        throw A9.f_2("Couldn't get an ECDH key agreement instance: " + nsae.message, nsae)
    }
    try {
        ka.init(privateKey)
        ka.doPhase(key, true)
    } catch (ike: InvalidKeyException) {
        throw A9.f_2("Invalid key for ECDH key agreement: " + ike.message, ike)
    }
    val secretBytes: ByteArray = ka.generateSecret()
    return SecretKeySpec(secretBytes, "AES")
}

/**
 * Checked in order: from > to throws IllegalArgumentException, then from < 0 and to > size throw
 * IndexOutOfBoundsException. from == to is allowed and means an empty range. Example: size 5, from
 * 3, to 2 throws IllegalArgumentException.
 */
fun checkFromToIndex(size: Int, from: Int, to: Int) {
    if (from > to) {
        throw IllegalArgumentException(A.d_2.G("fromIndex (", from, ") is greater than toIndex (", to, ")."))
    } else if (from < 0) {
        throw IndexOutOfBoundsException(W3.n_2.h("fromIndex (", from, ") is less than zero."))
    } else if (to > size) {
        throw IndexOutOfBoundsException(A.d_2.G("toIndex (", to, ") is greater than size (", size, ")."))
    }
}

/**
 * A column with the count badge, a surface whose content is onLongClick, an optional label and a
 * last element built from onClick. The defaults are T0.l_2.a, enabled false, highlighted true and
 * Wb.F_2.a. The skip test needs all seven parameters unchanged.
 */
fun drawCameraPreviewCard(
    count: Int?,
    label: String?,
    modifier: T0.o_2,
    enabled: Boolean,
    highlighted: Boolean,
    onClick: Dd.e_2,
    onLongClick: Dd.e_2,
    composer: H0.m_2,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(1324495350)
    var bits: Int
    if ((defaults and 1) != 0) {
        bits = changed or 6
    } else if ((changed and 14) == 0) {
        bits = (if (composer2.g(count)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((defaults and 2) != 0) {
        bits = bits or 48
    } else if ((changed and 112) == 0) {
        bits = bits or (if (composer2.g(label)) 32 else 16)
    }
    val modifierDefault: Int = defaults and 4
    var modifierA: T0.o_2 = modifier
    if (modifierDefault != 0) {
        bits = bits or 384
    } else if ((changed and 896) == 0) {
        bits = bits or (if (composer2.g(modifier)) 256 else 128)
    }
    val enabledDefault: Int = defaults and 8
    var enabledA = enabled
    if (enabledDefault != 0) {
        bits = bits or 3072
    } else if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.h(enabled)) 2048 else 1024)
    }
    val highlightedDefault: Int = defaults and 16
    var highlightedA = highlighted
    if (highlightedDefault != 0) {
        bits = bits or 24576
    } else if ((changed and 57344) == 0) {
        bits = bits or (if (composer2.h(highlighted)) 16384 else 8192)
    }
    val onClickDefault: Int = defaults and 32
    var onClickA: Dd.e_2 = onClick
    if (onClickDefault != 0) {
        bits = bits or 196608
    } else if ((changed and 458752) == 0) {
        bits = bits or (if (composer2.i(onClick)) 131072 else 65536)
    }
    if ((defaults and 64) != 0) {
        bits = bits or 1572864
    } else if ((changed and 3670016) == 0) {
        bits = bits or (if (composer2.i(onLongClick)) 1048576 else 524288)
    }
    if ((bits and 2995931) == 599186 && composer2.G()) {
        composer2.U()
    } else {
        val companion = T0.l_2.a
        if (modifierDefault != 0) modifierA = companion
        if (enabledDefault != 0) enabledA = false
        if (highlightedDefault != 0) highlightedA = true
        if (onClickDefault != 0) onClickA = Wb.F_2.a
        composer2.a0(1671942647)
        // The padding is rebuilt only when highlighted is marked changed (16384) or nothing is
        // stored yet: 8 when highlighted, 0 otherwise.
        val highlightChanged = (bits and 57344) == 16384
        var padding = composer2.P()
        if (highlightChanged || padding === H0.l_2.a) {
            val paddingValue = if (highlightedA) 8.0f else 0.0f
            padding = I1.e_2(paddingValue)
            composer2.l0(padding)
        }
        val paddingTop = (padding as I1.e_2).a
        composer2.t(false)
        val paddedModifier = androidx.compose.foundation.layout.a_2.y(modifierA, 0.0f, paddingTop, 0.0f, 0.0f, 13)
        composer2.a0(-483455358)
        val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composer2)
        composer2.a0(-1323940314)
        val compositeKeyHash = composer2.P
        val localMap = composer2.p()
        val constructor = o1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        if (composer2.a !is H0.d_2) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(constructor)
        } else {
            composer2.o0()
        }
        a9.a_2.t(composer2, measurePolicy, o1.k_2.e)
        a9.a_2.t(composer2, localMap, o1.k_2.d)
        val setHash = o1.k_2.f
        if (composer2.O || !C7.b_2.m(composer2.P(), compositeKeyHash)) {
            Hb.i_2.E(compositeKeyHash, composer2, compositeKeyHash, setHash)
        }
        Hb.i_2.F(0, materializer, J0_2(composer2), composer2, 2058660585)
        CountBadge(count, composer2, bits and 14)
        // The same value pads the column's top and the surface's bottom.
        val bottomPadded = androidx.compose.foundation.layout.a_2.y(companion, 0.0f, 0.0f, 0.0f, paddingTop, 7)
        val shifted = bits shr 3
        // Shifting right by 3 moves enabled's bits into Surface's third slot and onLongClick's
        // into its sixth, matching bottomStart and content there.
        Surface(bottomPadded, null, enabledA, 0L, null, onLongClick, composer2, (shifted and 896) or (458752 and shifted), 26)
        composer2.a0(-1504762243)
        if (label != null) {
            Label(label, composer2, shifted and 14)
        }
        composer2.t(false)
        // Shifting right by 15 moves onClick's bits (16 to 18) into slot 1 to 3.
        A.d_2.N((bits shr 15) and 14, onClickA, composer2, false, true)
        composer2.t(false)
        composer2.t(false)
    }
    val scope = composer2.x()
    scope?.d = app.ui.bindings.W_2(count, label, modifierA, enabledA, highlightedA, onClickA, onLongClick, changed, defaults)
}

/**
 * Checks that no interface is provided twice (unless multibound) and that the
 * components do not depend on each other in a cycle.
 */
public fun validateComponentGraph(list: ArrayList<*>) {
    // Map Interface to the nodes which provide it
    val providers = HashMap<g8.k_2, MutableSet<g8.j_2>>(list.size)
    // Each component becomes one node and is registered under every interface it provides; the key
    // also records whether the binding is a multibinding.
    for (item in list) {
        val obj = item as g8.b_2
        val node = g8.j_2(obj)
        for (key in obj.b as Set<g8.t_2>) {
            val multibinding = obj.e != 0
            val k = g8.k_2(key, multibinding)
            if (!providers.containsKey(k)) {
                providers[k] = HashSet<g8.j_2>()
            }
            val nodes = providers[k]!!
            // A second provider of the same non-multibinding key throws at once, and multibinding
            // keys accept any number of providers.
            if (nodes.isNotEmpty() && !multibinding) {
                throw IllegalArgumentException("Multiple components provide $key.")
            }
            nodes.add(node)
        }
    }

    // Link each node with the nodes that provide its direct dependencies
    for (entry in providers.values) {
        for (node in entry) {
            for (dependency in node.a.c as Set<g8.l_2>) {
                // Only dependencies whose c is 0 create edges, and a dependency with no provider
                // is skipped here rather than reported.
                if (dependency.c == 0) {
                    val multibinding = dependency.b == 2
                    val candidates = providers[g8.k_2(dependency.a, multibinding)] ?: continue
                    for (candidate in candidates) {
                        node.b.add(candidate)
                        // b holds the nodes this node depends on and c the nodes depending on it;
                        // both sides are linked together.
                        candidate.c.add(node)
                    }
                }
            }
        }
    }

    val allNodes = HashSet<g8.j_2>()
    for (nodes in providers.values) {
        allNodes.addAll(nodes)
    }

    // Collect the nodes that no other node depends on
    val noIncomingNodes = HashSet<g8.j_2>()
    for (node in allNodes) {
        if (node.c.isEmpty()) {
            noIncomingNodes.add(node)
        }
    }

    var numberOfVisitedNodes = 0
    // Nodes that nothing depends on are removed one at a time, and each removal may free its
    // dependencies. Nodes on a cycle never reach an empty c.
    while (noIncomingNodes.isNotEmpty()) {
        val noIncomingNode = noIncomingNodes.iterator().next()
        noIncomingNodes.remove(noIncomingNode)
        ++numberOfVisitedNodes
        for (successor in noIncomingNode.b as HashSet<g8.j_2>) {
            successor.c.remove(noIncomingNode)
            if (successor.c.isEmpty()) {
                noIncomingNodes.add(successor)
            }
        }
    }
    // Every node visited means no cycle; otherwise the remaining linked nodes are reported.
    if (numberOfVisitedNodes == list.size) {
        return
    }
    val dependencyCycle = ArrayList<Any?>()
    for (node in allNodes) {
        // Only nodes that still have both dependents and dependencies go into the message.
        // Example: with A depending on B and B on A, both remain.
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            dependencyCycle.add(node.a)
        }
    }
    throw g8.m_2("Dependency cycle detected: ${dependencyCycle.toTypedArray().contentToString()}")
}

/**
 * Turns a completed-exceptionally state into a failed result; other values are returned as they are.
 */
fun unwrap(state: Any?): Any? = when (state) {
    is Od.v_2 -> qd.i_2(state.a)
    else -> state
}

/**
 * A surface with five defaultable parameters. Shape, bottomEnd and border defaults come from
 * composition locals, and the border default depends on currentBottomStart. A true
 * currentBottomStart also gives the 1.5f value passed to N6.B_2.d, otherwise 0f. The skip test
 * needs all six reported unchanged (74898).
 */
fun Surface(
    modifier: T0.o_2?,
    shape: Z0.U_2?,
    bottomStart: Boolean,
    bottomEnd: Long,
    border: k0.x_2?,
    content: Dd.e_2?,
    composer: H0.m_2,
    changed: Int,
    default: Int,
) {
    val q = composer as H0.q_2
    q.b0(-1810201954)
    val modifierDefault = default and 1
    var currentModifier = modifier
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (q.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var currentShape = shape
    if ((changed and 0x70) == 0) {
        dirty = dirty or if ((default and 2) == 0 && q.g(shape)) 32 else 16
    }
    val bottomStartDefault = default and 4
    if (bottomStartDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (q.h(bottomStart)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if ((default and 8) == 0 && q.f(bottomEnd)) 2048 else 1024
    }
    var currentBorder = border
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if ((default and 0x10) == 0 && q.g(border)) 16384 else 8192
    }
    if ((default and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (q.i(content)) 131072 else 65536
    }
    var currentBottomStart = bottomStart
    var currentBottomEnd = bottomEnd
    if ((dirty and 0x5b6db) == 74898 && q.G()) {
        q.U()
    } else {
        q.W()
        // On this branch the defaults are not recomputed, and the three bits of each defaulted
        // parameter are cleared.
        if ((changed and 1) != 0 && !q.E()) {
            q.U()
            if ((default and 2) != 0) {
                dirty = dirty and 0x70.inv()
            }
            if ((default and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((default and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = T0.l_2.a
            }
            // Defaulted parameters get their values from locals and have their three bits cleared;
            // the border is computed only after bottomStart, since it reads currentBottomStart.
            if ((default and 2) != 0) {
                currentShape = (q.m(R2_2.a) as Q2_2).b
                dirty = dirty and 0x70.inv()
            }
            if (bottomStartDefault != 0) {
                currentBottomStart = false
            }
            if ((default and 8) != 0) {
                currentBottomEnd = (q.m(Ub.j_2.b) as Ub.e_2).a
                dirty = dirty and 0x1c00.inv()
            }
            if ((default and 0x10) != 0) {
                currentBorder = Ub.j_2.c(currentBottomStart, q, (dirty shr 3) and 0x70)
                dirty = dirty and 0xe000.inv()
            }
        }
        q.u()
        // Shifting right by 3 moves bottomEnd's bits (10 to 12) into slot 7 to 9, its position as
        // the third argument.
        N6.B_2.d(
            currentModifier,
            currentShape,
            currentBottomEnd,
            currentBorder,
            if (currentBottomStart) 1.5f else 0f,
            f7_2.y(q, -72062207, Q0.a_2(content, 7)),
            q,
            0x180000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shr 3) and 0x380) or (dirty and 0xe000),
            8
        )
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = Wb.t1_2(
            currentModifier, currentShape, currentBottomStart, currentBottomEnd, currentBorder, content,
            changed, default
        )
    }
}

/**
 * Returns the decimal digit value of this char.
 */
public fun Char.parseDecimalDigit(): Int {
    // Character.digit also accepts decimal digits from other scripts, unlike isDigitChar. A letter
    // such as 'a' throws IllegalArgumentException.
    val digit = Character.digit(this.code, 10)
    if (digit < 0) {
        throw IllegalArgumentException("Char ${this} is not a decimal digit")
    }
    return digit
}

/**
 * Remembers a composition context whose locals follow the current composition.
 */
fun rememberValueHolder(composer: H0.m_2): H0.o_2 {
    // Group 206 holds the holder. An existing H0.n_2 is reused, and a new one is built from the
    // composer and, when the parent is an H0.w_2, from that parent's q. The current locals are
    // written into the context on every call, and the two t(false) calls close the two groups
    // opened here.
    val q = composer as H0.q_2
    q.a0(-1165786124)
    q.X(206, H0.r_2.e)
    if (q.O) {
        H0.O0_2.t(q.H)
    }
    val cached = q.I()
    var holder = cached as? H0.n_2
    if (holder == null) {
        val parent = q.g
        val recomposer = parent as? H0.w_2
        holder = H0.n_2(H0.o_2(q, q.P, q.p, q.B, recomposer?.q))
        q.m0(holder)
    }
    val locals = q.p()
    val context = holder.a
    context.f.setValue(locals)
    q.t(false)
    q.t(false)
    return context
}

/**
 * The skip test needs text unchanged and no forced bit ((dirty and 0xb) == 2). The text is drawn
 * with the colour and style read from their locals.
 */
fun Label(text: String?, composer: H0.m_2, changed: Int) {
    val q = composer as H0.q_2
    q.b0(-985456758)
    val dirty = if ((changed and 0xe) == 0) (if (q.g(text)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && q.G()) {
        q.U()
    } else {
        val color = (q.m(z0.m0_2.a) as z0.k0_2).c()
        val style = (q.m(H4_2.b) as G4_2).f
        val semantics = Wb.I_2.r
        E4_2.b(
            text, AppendedSemanticsElement(semantics, true), color, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, q, dirty and 0xe, 0, 65528
        )
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = unnamed.K_2(text, changed, 2)
    }
}

/**
 * Throws the job's cancellation exception if the job in this context is no longer active.
 * Does nothing when the context has no job.
 */
fun ud.k_2.ensureActive() {
    // A context without the Od.j0_2.a element passes silently.
    val job = get(Od.j0_2.a) as Od.k0_2?
    if (job != null && !job.a()) {
        throw job.A()
    }
}

/**
 * Unlinks the entry holding the key (and the value, when values are given) from its
 * bucket chain and returns its index, or -1 if there is no such entry.
 */
fun findIndex(
    key: Any?,
    value: Any?,
    indexMask: Int,
    table: Any?,
    keys: IntArray,
    keyElements: Array<Any?>,
    valueElements: Array<Any?>?
): Int {
    // The low bits of the hash pick the bucket and the high bits serve as a prefix that is
    // compared before the keys. Example: mask 0xF with hash 0xA7 gives bucket 7 and prefix 0xA0.
    val hash = computeHashIndex(key)
    val tableIndex = hash and indexMask
    // Table slots and chain links hold 1-based entry indexes, with 0 meaning an empty bucket or
    // the end of a chain. Example: a slot holding 5 points at entry 4.
    var next = IndexOverflow.readUnsigned(tableIndex, table)
    if (next == 0) return -1

    val hashPrefixMask = indexMask.inv()
    val hashPrefix = hash and hashPrefixMask
    var prevPi = -1

    while (true) {
        val ki = --next
        val entry = keys[ki]

        // Compare the hash bits above the mask first to skip most key equality checks.
        if ((entry and hashPrefixMask) == hashPrefix &&
            N0_2.p(key, keyElements[ki]) &&
            (valueElements == null || N0_2.p(value, valueElements[ki]))
        ) {
            // Remove from the previous link in the linked list.
            val goodNextLink = entry and indexMask
            // A match at the head of the chain rewrites the bucket slot; any other match rewrites
            // the previous entry's link with mergeBits, keeping its prefix. Example: 0xA3 merged
            // with link 0x5 under mask 0xF gives 0xA5.
            if (prevPi == -1) {
                IndexOverflow.writeUnsigned(tableIndex, goodNextLink, table)
            } else {
                keys[prevPi] = mergeBits(keys[prevPi], goodNextLink, indexMask)
            }
            // The returned index is 0-based. The entry's own key, value and link are left in place
            // for the caller to clear.
            return ki
        }

        val following = entry and indexMask
        // A link of 0 ends the chain without a match.
        if (following == 0) {
            return -1
        }
        prevPi = ki
        next = following
    }
}

// The bits of value outside mask stay and those inside mask come from bits: a chain entry keeps
// its hash prefix while its link is replaced.
fun mergeBits(value: Int, bits: Int, mask: Int): Int = (value and mask.inv()) or (bits and mask)

/**
 * Draws a node through its binding unless the node's id is in hiddenIds. Omitted modifier,
 * hiddenIds and limits become T0.l_2.a, rd.w_2.a, 6 and 5. A binding that is not an m1_2 draws
 * nothing.
 */
fun BindableContent(
    enabled: Boolean,
    node: Wb.n1_2?,
    modifier: T0.o_2?,
    hiddenIds: Set<Any?>?,
    handler: Wb.f0_2?,
    primaryLimit: Int,
    secondaryLimit: Int,
    composer: H0.m_2,
    changed: Int,
    default: Int
) {
    val q = composer as H0.q_2
    q.b0(1052939135)
    var dirty: Int
    if ((default and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (q.h(enabled)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((default and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (q.g(node)) 32 else 16
    }
    val modifierDefault = default and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or if (q.g(modifier)) 256 else 128
    }
    val hiddenIdsDefault = default and 8
    if (hiddenIdsDefault != 0) {
        // hiddenIds gets bits only when omitted (0x400, unchanged). Otherwise it is never
        // compared, and the skip test also requires the default bit, so a passed set always
        // recomposes.
        dirty = dirty or 0x400
    }
    if ((default and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (q.g(handler)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if ((default and 0x20) == 0 && q.e(primaryLimit)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if ((default and 0x40) == 0 && q.e(secondaryLimit)) 1048576 else 524288
    }
    var currentPrimaryLimit = primaryLimit
    var currentSecondaryLimit = secondaryLimit
    val currentHiddenIds: Set<Any?>?
    if (hiddenIdsDefault == 8 && (dirty and 0x2db6db) == 599186 && q.G()) {
        q.U()
        currentHiddenIds = hiddenIds
    } else {
        q.W()
        if ((changed and 1) != 0 && !q.E()) {
            q.U()
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((default and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            currentHiddenIds = hiddenIds
        } else {
            if (modifierDefault != 0) {
                currentModifier = T0.l_2.a
            }
            currentHiddenIds = if (hiddenIdsDefault != 0) rd.w_2.a else hiddenIds
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
                currentPrimaryLimit = 6
            }
            if ((default and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
                currentSecondaryLimit = 5
            }
        }
        q.u()
        // Nodes whose id is in the set are not shown.
        if (!currentHiddenIds!!.contains(node!!.a())) {
            val binding: p1_2 = node.d()
            val bindable = binding as? m1_2
            bindable?.h(
                enabled, node, currentModifier, currentHiddenIds, handler, currentPrimaryLimit,
                currentSecondaryLimit, q,
                (0xe000 and dirty) or ((dirty and 0xe) or 0x1000 or (dirty and 0x70) or (dirty and 0x380)) or
                    (0x70000 and dirty) or (dirty and 0x380000)
            )
        }
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = o1_2(
            enabled, node, currentModifier, currentHiddenIds, handler, currentPrimaryLimit,
            currentSecondaryLimit, changed, default
        )
    }
}

/**
 * The lowercase step catches pairs whose uppercase forms differ. Example: 'İ' and 'i' uppercase to
 * 'İ' and 'I', but both lowercase to 'i', so they match when ignoreCase is true.
 */
fun charEquals(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    return if (a == b) {
        true
    } else if (!ignoreCase) {
        false
    } else {
        val upperA = Character.toUpperCase(a)
        val upperB = Character.toUpperCase(b)
        upperA == upperB ||
                Character.toLowerCase(upperA) == Character.toLowerCase(upperB)
    }
}

/**
 * A missing application entry throws "Required value was null."; a value of any other type throws
 * ClassCastException.
 */
fun requireApplication(extras: J2.c_2): Application {
    val application = extras.a(androidx.lifecycle.I0_2.a)
        ?: throw IllegalArgumentException("Required value was null.")
    return application as Application
}

/**
 * Draws nothing for a null count, but the restart scope is still registered. The skip test needs
 * count unchanged and no forced bit.
 */
fun CountBadge(count: Int?, composer: H0.m_2, changed: Int) {
    val q = composer as H0.q_2
    q.b0(1654170730)
    val dirty = if ((changed and 0xe) == 0) (if (q.g(count)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && q.G()) {
        q.U()
    } else if (count != null) {
        X4_2.c(
            F.s_2.S(count, q),
            t1.l_2.a(
                androidx.compose.foundation.layout.a_2.y(T0.l_2.a, 0.0f, 0.0f, 0.0f, 4.0f, 7),
                true,
                Wb.I_2.s
            ),
            q, 0, 0
        )
    }
    val scope = q.x()
    if (scope != null) {
        scope.d = support.ui.N_2(count, changed, 20)
    }
}

/**
 * An array Class equals a GenericArrayType whose component types are equal, so String[] matches a
 * generic array of String. A non-array Class gives a null component, which matches nothing.
 * Parameterized types compare owners recursively, then raw types, then arguments; for ba.c_2 the
 * arguments are read from its c field. Any other Type implementation is equal only to itself.
 */
fun typesEqual(a: Type?, b: Type?): Boolean {
    if (a === b) {
        return true
    } else if (a is Class<*>) {
        return if (b is GenericArrayType) {
            typesEqual(a.getComponentType(), b.getGenericComponentType())
        } else {
            a == b
        }
    } else if (a is ParameterizedType) {
        if (b !is ParameterizedType) {
            return false
        }
        val first: ParameterizedType = a
        val second: ParameterizedType = b
        val firstParamTypes: Array<out Type?> =
            if (first is ba.c_2) first.c else first.getActualTypeArguments()
        val secondParamTypes: Array<out Type?> =
            if (second is ba.c_2) second.c else second.getActualTypeArguments()
        return typesEqual(first.getOwnerType(), second.getOwnerType())
                && first.getRawType() == second.getRawType() && Arrays.equals(firstParamTypes, secondParamTypes)
    } else if (a is GenericArrayType) {
        if (b is Class<*>) {
            return typesEqual(b.getComponentType(), a.getGenericComponentType())
        } else if (b !is GenericArrayType) {
            return false
        }
        return typesEqual(a.getGenericComponentType(), b.getGenericComponentType())
    } else if (a is WildcardType) {
        if (b !is WildcardType) {
            return false
        }
        val first: WildcardType = a
        val second: WildcardType = b
        return Arrays.equals(first.getUpperBounds(), second.getUpperBounds())
                && Arrays.equals(first.getLowerBounds(), second.getLowerBounds())
    } else if (a is TypeVariable<*>) {
        if (b !is TypeVariable<*>) {
            return false
        }
        val first: TypeVariable<*> = a
        val second: TypeVariable<*> = b
        return first.getGenericDeclaration() === second.getGenericDeclaration()
                && first.getName() == second.getName()
    } else {
        return false
    }
}

/**
 * A receiver that is not an Sa.b0_2 throws ClassCastException. The third argument is the same
 * rd.u_2.a instance that normalizeList returns for empty lists.
 */
suspend operator fun Sa.d0_2.invoke(serviceName: String, payload: oa.e_2): Any? {
    return (this as Sa.b0_2).N(serviceName, payload, rd.u_2.a)
}

/**
 * Throws the given throwable without declaring it.
 */
private fun Throwable.rethrow(): Nothing = throw this
