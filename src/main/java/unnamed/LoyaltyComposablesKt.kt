/*
 * Builds the loyalty screen: LoyaltyScreen resolves a LoyaltyViewModel and passes values read from
 * its C.b() and R to LoyaltyCard, while LoyaltyBody shows either a placeholder through
 * IconWithLabel or LoyaltyLevels plus an optional explanatory section, and InfoRow shows a title
 * and value with an optional divider. LoyaltyCard, IconWithLabel and InfoRow fold their parameters
 * into a dirty bitmask taken from changed, one three-bit group per parameter, and build content
 * only when that mask fails a fixed test or G() returns false. Each function ends by storing, in a
 * scope object if one is returned, a callback built from its own arguments.
 */
package unnamed

import H0.J0_2
import H0.U0_2
import H0.f0_2
import H0.r0_2
import H0.w0_2

import M6.Z4_2
import M6.f7_2
import M6.u4_2
import M6.v6_2

import N6.V4_2

import O7.S_2

import androidx.lifecycle.P0_2

import i0.h0_2

import p0.N_2

import p1.q0_2

import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.rider.data.loyalty.ActiveLevel
import tormevan.rider.data.loyalty.LoyaltyLevel

import z0.E4_2
import z0.G4_2
import z0.H4_2

const val defaultIndex = 0

// Sample levels; nothing reads them.
private val sampleLevels = listOf(
    LoyaltyLevel(1, "Very long title for test", "Very long description to test 2 rows", "50", "10",
        "40% off next 5 rides"),
    LoyaltyLevel(2, "Pro", "Description", "1", "1", "1% off next 1 rides"),
)

/**
 * Hands list, listState, state, localeList, selectedIndex and onLevelClick to a
 * LoyaltyLevelsContent lambda, then passes state with a LevelScrollEffect built from the same list
 * and listState plus a pixel offset to H0.r_2.d; there is no dirty check, so both steps run on
 * every call.
 */
fun LoyaltyLevels(
    localeList: lg.a_2,
    list: List<LoyaltyLevel>,
    onLevelClick: Function1<*, *>,
    selectedIndex: Int?,
    state: ActiveLevel?,
    composer: H0.m_2,
    changed: Int,
) {
    val composerImpl = composer as H0.q_2
    composerImpl.b0(1537875922)
    // One object, created with 0 as its first argument, reaches both the content lambda and
    // LevelScrollEffect.
    val listState: p0.K_2 = N_2.a(0, composerImpl, 3)
    androidx.compose.foundation.layout.a_2.a(null, null, false,
        f7_2.y(composerImpl, -601847620,
            LoyaltyLevelsContent(list, listState, state, localeList, selectedIndex, onLevelClick)),
        composerImpl, 3072, 7)
    // 20 dp in pixels, handed to the scroll effect
    val offsetPx = (composerImpl.m(q0_2.e) as I1.b_2).c0(20f)
    H0.r_2.d(state, LevelScrollEffect(state, list, listState, offsetPx, null), composerImpl)
    val scope: w0_2? = composerImpl.x()
    if (scope != null) {
        scope.d = LoyaltyLevelsUpdateLambda(localeList, list, onLevelClick, selectedIndex, state, changed, 0)
    }
}

/**
 * screenModel stays the passed model when the first branch is taken and becomes resolvedModel
 * otherwise; that value goes into the stored callback.
 */
fun LoyaltyScreen(model: LoyaltyViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val composerImpl = composer as H0.q_2
    composerImpl.b0(109129983)
    val modelDefault = defaults and 1
    val screenModel: LoyaltyViewModel?
    if (modelDefault == 1 && ((if (modelDefault != 0) changed or 2 else changed) and 0xb) == 2 && composerImpl.G()) {
        composerImpl.U()
        screenModel = model
    } else {
        composerImpl.W()
        val resolvedModel: LoyaltyViewModel?
        if ((changed and 1) != 0 && !composerImpl.E()) {
            composerImpl.U()
            resolvedModel = model
        } else if (modelDefault != 0) {
            // Default argument: obtain the view model from the current ViewModelStoreOwner
            composerImpl.a0(1890788296)
            val owner: P0_2 = K2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = V4_2.o(owner, composerImpl)
            composerImpl.a0(1729797275)
            // Owners of type w_2 supply their own defaultViewModelCreationExtras; any other owner
            // gets J2.a_2.b.
            val extras: J2.c_2 = if (owner is androidx.lifecycle.w_2) {
                owner.defaultViewModelCreationExtras
            } else {
                J2.a_2.b
            }
            val viewModel = V4_2.H(LoyaltyViewModel::class.java, owner, null, factory, extras, composerImpl)
            composerImpl.t(false)
            composerImpl.t(false)
            resolvedModel = viewModel as LoyaltyViewModel
        } else {
            resolvedModel = model
        }
        composerImpl.u()
        // If bit 0 of defaults is clear and model is null, the !! throws NullPointerException
        // before any content is built.
        val translations = v6_2.c(resolvedModel!!.C.b(), composerImpl)
        val cardState = v6_2.c(resolvedModel.R, composerImpl)
        LoyaltyCard(translations.value as lg.a_2, ScreenCoroutine1(0, resolvedModel), cardState.value as kf.f_2,
            ClickHandler(0, resolvedModel), composerImpl, 8)
        val composition: T4.o_2 = R2.a_2.l0(T4.p_2(2131951616), composerImpl)
        composerImpl.a0(1188216244)
        // A value built from 0L goes through l0 only when P() returns the H0.l_2.a sentinel;
        // otherwise whatever P() returned is used as the trigger.
        var remembered = composerImpl.P()
        if (remembered === H0.l_2.a) {
            remembered = A6.a_2.G(0L)
            composerImpl.l0(remembered)
        }
        val animationTrigger = remembered as f0_2
        composerImpl.t(false)
        val animationTriggerImpl = animationTrigger as U0_2
        composerImpl.Y(1188216284, animationTriggerImpl.g())
        // The animation is shown only while the trigger holds a positive value
        if (animationTriggerImpl.g() > 0L) {
            u4_2.e(composition.value as P4.a_2?, androidx.compose.foundation.layout.d_2.c, false, false, 0.0f, 0,
                false, false, false, 0, false, false, null, null, m1.k_2.c, false, false, null, false, 0,
                composerImpl, 56, 196608, 0, 2064380)
        }
        composerImpl.t(false)
        screenModel = resolvedModel
        val stateCollector = LoyaltyStateCollector(screenModel, animationTrigger)
        H0.r_2.d(screenModel.N, stateCollector, composerImpl)
        vg.n_2.h(Z0.r_2.k, true, false, null, composerImpl, 54, 12)
        vg.n_2.d(composerImpl, 0)
    }
    val scope: w0_2? = composerImpl.x()
    if (scope != null) {
        scope.d = LoyaltyScreenUpdateLambda(screenModel, changed, defaults, 0)
    }
}

/**
 * Checks each of its four parameters against the composer and, only when the combined mask fails
 * the test below or G() returns false, builds a container with background Z0.r_2.f holding
 * LoyaltyCardContent.
 */
fun LoyaltyCard(
    localeList: lg.a_2,
    screenCoroutine1: () -> Unit,
    cardState: kf.f_2,
    clickHandler: Function1<*, *>,
    composer: H0.m_2,
    changed: Int,
) {
    val composerImpl = composer as H0.q_2
    composerImpl.b0(1815487153)
    var dirty: Int
    // Masks 0xe, 0x70, 0x380 and 0x1c00 are the groups of localeList, screenCoroutine1, cardState
    // and clickHandler; a group already set in changed is kept, while a zero group gets 4, 32, 256
    // or 2048 when g or i returns true and 2, 16, 128 or 1024 otherwise.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(localeList)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.i(screenCoroutine1)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(cardState)) 256 else 128)
    }
    // With changed 0 and all four checks false, dirty is 2+16+128+1024 = 1170 and 1170 and 0x16db
    // is 1170, so U() runs when G() is true; if only localeList reports true, dirty is 1172,
    // masked to 1168, and the content is built.
    if (((if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.i(clickHandler)) 2048 else 1024) else dirty)
            and 0x16db) == 1170 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val background = Z0.r_2.f
        N6.B_2.m(Z4_2.K(androidx.compose.foundation.layout.d_2.c), null, background, 0L, null, 0.0f,
            f7_2.y(composerImpl, -360228371, LoyaltyCardContent(cardState, localeList, screenCoroutine1, clickHandler, 0)),
            composerImpl, 1573248, 58)
    }
    val scope: w0_2? = composerImpl.x()
    if (scope != null) {
        // Kind 0 of ComposeBlockLambda casts these four fields back and calls LoyaltyCard with
        // them and the original changed.
        scope.d = ComposeBlockLambda(localeList, screenCoroutine1, cardState, clickHandler, changed, 0)
    }
}

/**
 * Builds a column node from the column modifier holding an image resource followed by text, with
 * an identical h0_2.O(scope, T0.l_2.a, 1.0f) item placed before and after it.
 */
fun IconWithLabel(scope: o0.C_2, text: String, composer: H0.m_2, changed: Int) {
    val composerImpl = composer as H0.q_2
    composerImpl.b0(-1996270449)
    val firstDirty: Int
    if ((changed and 0xe) == 0) {
        firstDirty = (if (composerImpl.g(scope)) 4 else 2) or changed
    } else {
        firstDirty = changed
    }
    val dirty = if ((changed and 0x70) == 0) firstDirty or (if (composerImpl.g(text)) 32 else 16) else firstDirty
    // Two parameter groups give mask 0x5b: with changed 0 and both checks false, dirty is 2+16 =
    // 18, and 18 and 0x5b is 18, which takes the U() branch when G() returns true.
    if ((dirty and 0x5b) == 18 && composerImpl.G()) {
        composerImpl.U()
    } else {
        val baseModifier = T0.l_2.a
        androidx.compose.foundation.layout.a_2.d(h0_2.O(scope, baseModifier, 1.0f), composerImpl)
        val columnModifier: T0.o_2 = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.c, 24f)
        val horizontalAlignment: T0.e_2 = T0.a_2.n
        // Column layout node: icon above the text
        composerImpl.a0(-483455358)
        val measurePolicy: m1.K_2 = o0.B_2.a(o0.o_2.c, horizontalAlignment, composerImpl)
        composerImpl.a0(-1323940314)
        val keyHash = composerImpl.P
        val localMap: r0_2 = composerImpl.p()
        val nodeFactory: o1.j_2 = o1.k_2.b
        val content: P0.b_2 = androidx.compose.ui.layout.a_2.i(columnModifier)
        if (composerImpl.a !is H0.d_2) {
            S_2.b1()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.o0()
        }
        a9.a_2.t(composerImpl, measurePolicy, o1.k_2.e)
        a9.a_2.t(composerImpl, localMap, o1.k_2.d)
        val setKeyHash: o1.i_2 = o1.k_2.f
        if (composerImpl.O || !C7.b_2.m(composerImpl.P(), keyHash)) {
            Hb.i_2.E(keyHash, composerImpl, keyHash, setKeyHash)
        }
        Hb.i_2.F(0, content, J0_2(composerImpl), composerImpl, 2058660585)
        androidx.compose.foundation.a_2.c(kotlin.jvm.internal.k_2.r(2131231232, composerImpl), null, null, T0.a_2.e,
            null, 0.0f, null, composerImpl, 3128, 116)
        val textStyle: v1.E_2 = (composerImpl.m(H4_2.b) as G4_2).e
        val textColor = Fg.b_2.c
        val fontWeight = A1.D_2.h
        val fontSize = O6.Z4_2.r(18)
        val lineHeight = O6.Z4_2.r(24)
        // (dirty shr 3) and 0xe moves text's group into the first slot for E4_2.b: with dirty 18,
        // 18 shr 3 is 2 and 2 and 0xe is 2; 0x30c00 is ORed in unchanged.
        E4_2.b(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, G1.i_2(3), lineHeight, 0, false, 0,
            0, null, textStyle, composerImpl, ((dirty shr 3) and 0xe) or 0x30c00, 6, 63954)
        Hb.i_2.I(composerImpl, false, true, false, false)
        androidx.compose.foundation.layout.a_2.d(h0_2.O(scope, baseModifier, 1.0f), composerImpl)
    }
    val updateScope: w0_2? = composerImpl.x()
    if (updateScope != null) {
        updateScope.d = ComposeTextLambda(scope, text, changed, 0)
    }
}

/**
 * Bits 1, 2, 4 and 8 of defaults mark title, value, showDivider and maxLines as not supplied, and
 * a defaulted parameter fills its group with 6, 0x30, 0x180 or 0xc00 without querying the
 * composer; only the last two get substituted values (true and 1), title and value are used as
 * passed.
 */
fun InfoRow(
    title: String?,
    value: String?,
    showDivider: Boolean,
    maxLines: Int,
    composer: H0.m_2,
    changed: Int,
    defaults: Int,
) {
    var showDividerValue = showDivider
    val composerImpl = composer as H0.q_2
    composerImpl.b0(-518128303)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(value)) 32 else 16)
    }
    val dividerDefault = defaults and 4
    if (dividerDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.h(showDividerValue)) 256 else 128)
    }
    val linesDefault = defaults and 8
    if (linesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.e(maxLines)) 2048 else 1024)
    }
    var lines: Int
    // Defaults 0 with all four checks false gives 1170; defaults 15 gives 6+48+384+3072 = 3510,
    // and 3510 and 0x16db is also 1170, so both reach U() when G() is true.
    if ((dirty and 0x16db) == 1170 && composerImpl.G()) {
        composerImpl.U()
        lines = maxLines
    } else {
        // lines becomes 1 when bit 8 of defaults is set and maxLines otherwise; the U() branch
        // keeps maxLines as passed.
        lines = 1
        if (dividerDefault != 0) {
            showDividerValue = true
        }
        if (linesDefault == 0) {
            lines = maxLines
        }
        androidx.compose.foundation.layout.a_2.a(null, null, false,
            f7_2.y(composerImpl, -792233413, InfoRowContent(title, value, lines)), composerImpl, 3072, 7)
        // After the default rule, the divider appears when the caller passed true or left
        // showDivider defaulted.
        if (showDividerValue) {
            val dividerModifier: T0.o_2 = androidx.compose.foundation.layout.d_2.e(T0.l_2.a, 1.0f)
            val horizontalPadding = 20f
            N6.B_2.e(androidx.compose.foundation.layout.a_2.y(dividerModifier, horizontalPadding, 0.0f,
                horizontalPadding, 0.0f, 10), Fg.b_2.h, 0.0f, 0.0f, composerImpl, 6, 12)
        }
    }
    val scope: w0_2? = composerImpl.x()
    if (scope != null) {
        // The callback gets the resolved lines and showDividerValue rather than the raw arguments,
        // beside the original changed and defaults.
        scope.d = InfoRowUpdateLambda(lines, changed, defaults, title, value, showDividerValue)
    }
}

fun LoyaltyBody(
    localeList: lg.a_2,
    uiState: kf.LoyaltyUiState,
    onLevelClick: Function1<*, *>,
    composer: H0.m_2,
    changed: Int,
) {
    val composerImpl = composer as H0.q_2
    composerImpl.b0(738858920)
    // Column layout node holding either the placeholder or the levels
    composerImpl.a0(-483455358)
    val baseModifier = T0.l_2.a
    val measurePolicy: m1.K_2 = o0.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
    composerImpl.a0(-1323940314)
    val keyHash = composerImpl.P
    val localMap: r0_2 = composerImpl.p()
    val nodeFactory: o1.j_2 = o1.k_2.b
    val content: P0.b_2 = androidx.compose.ui.layout.a_2.i(baseModifier)
    if (composerImpl.a !is H0.d_2) {
        S_2.b1()
    }
    composerImpl.d0()
    if (composerImpl.O) {
        composerImpl.o(nodeFactory)
    } else {
        composerImpl.o0()
    }
    a9.a_2.t(composerImpl, measurePolicy, o1.k_2.e)
    a9.a_2.t(composerImpl, localMap, o1.k_2.d)
    val setKeyHash: o1.i_2 = o1.k_2.f
    if (composerImpl.O || !C7.b_2.m(composerImpl.P(), keyHash)) {
        Hb.i_2.E(keyHash, composerImpl, keyHash, setKeyHash)
    }
    Hb.i_2.F(0, content, J0_2(composerImpl), composerImpl, 2058660585)
    val columnScope = o0.D_2.a
    // An empty level list shows only IconWithLabel with the text looked up under
    // loyalty.placeholder.title; uiState.b, c and e are not read then.
    if (uiState.a.isEmpty()) {
        composerImpl.a0(-379873995)
        IconWithLabel(columnScope, vg.n_2.i(localeList, "loyalty.placeholder.title", composerImpl), composerImpl, 6)
        composerImpl.t(false)
    } else {
        composerImpl.a0(-379873818)
        val activeLevel = uiState.b
        // changed and 0xe and changed and 0x380 forward the groups of localeList and onLevelClick,
        // which sit in the same positions in both functions; 0x8048 is ORed in, and uiState.e and
        // uiState.b fill selectedIndex and state.
        LoyaltyLevels(localeList, uiState.a, onLevelClick, uiState.e, activeLevel, composerImpl,
            (changed and 0xe) or 0x8048 or (changed and 0x380))
        val padding = 24f
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.g(baseModifier, padding),
            composerImpl)
        val howItWorksText = uiState.c
        // The section appears only when uiState.c is non-null: a separator, a title looked up
        // under loyalty.how.it.works, then uiState.c as body text.
        if (howItWorksText != null) {
            N6.B_2.e(androidx.compose.foundation.layout.a_2.y(
                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), padding, 8f, padding, 0.0f, 8),
                Fg.b_2.e, 0.0f, 0.0f, composerImpl, 0, 12)
            val title = vg.n_2.i(localeList, "loyalty.how.it.works", composerImpl)
            val titleWeight = A1.D_2.h
            val titleSize = O6.Z4_2.r(16)
            val titleColor = Fg.b_2.a
            val titleLineHeight = O6.Z4_2.r(22)
            N6.v_2.o(title,
                androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    padding, 16f, padding, 0.0f, 8), titleColor, titleSize, null, titleWeight, null, 0L, null, null,
                titleLineHeight, 0, false, 1, null, null, composerImpl, 199680, 3078, 56272)
            val bodyWeight = A1.D_2.f
            val bodySize = O6.Z4_2.r(14)
            val bodyColor = Fg.b_2.d
            val bodyLineHeight = O6.Z4_2.r(19)
            val bodyModifier: T0.o_2 = androidx.compose.foundation.layout.a_2.x(
                androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), padding, 14f, padding, padding)
            N6.v_2.o(howItWorksText, bodyModifier, bodyColor, bodySize, null, bodyWeight, null, 0L, null, null,
                bodyLineHeight, 0, false, 0, null, null, composerImpl, 199680, 6, 64464)
        }
        composerImpl.t(false)
    }
    // Here the scope comes from Hb.i_2.t rather than x(); when it returns null no callback is
    // stored.
    val scope: w0_2? = Hb.i_2.t(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = LoyaltyBodyUpdateLambda(localeList, uiState, onLevelClick, changed, 0)
    }
}
