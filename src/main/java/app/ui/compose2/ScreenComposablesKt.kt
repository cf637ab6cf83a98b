package app.ui.compose2

import H0.J0_2
import H0.S0_2
import H0.e0_2

import M6.Z4_2
import M6.f7_2
import M6.o4_2
import M6.p4_2
import M6.v6_2

import N6.V4_2

import O7.S_2

import Ob.g3_2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement

import app.rental.home.A0_2

import app.vehicles.map.q1_2

import app.ui.compose2.H_2

import app.taxi.home.U0_2
import app.taxi.home.V0_2
import app.taxi.home.X0_2
import app.taxi.home.Y0_2
import app.taxi.home.Z0_2

import eb.I_2

import fh.O_2
import fh.P_2
import fh.Q_2

import `j$`.util.concurrent.ConcurrentHashMap

import java.lang.ref.WeakReference
import java.util.Locale

import o0.t0_2
import o0.u0_2

import p1.a0_2
import p1.q0_2

import tormevan.app.ui.screens.home.taxi.TaxiRideViewModel
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel
import tormevan.app.ui.screens.profile.ProfileViewModel
import tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel
import tormevan.app.ui.screens.reservation.ReservationViewModel
import tormevan.app.ui.screens.savecardcost.SaveCardCostViewModel
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionViewModel
import tormevan.core.ui.screens.nointernet.NoInternetViewModel
import tormevan.rider.data.payment.TopUpOption
import tormevan.rider.data.taxi.Driver
import tormevan.rider.data.taxi.RidePlace

import w0.l0_2
import w0.m0_2

import wg.N_2

import z0.E1_2
import z0.E4_2
import z0.G4_2
import z0.H4_2
import z0.h0_2

/** Key under which the alternative JSON names of a descriptor are cached. */
@JvmField
val jsonNamesCacheKey = F7.e_2()

fun openAppSettings(reference: WeakReference<*>) {
    val intent = Intent()
    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
    intent.data = Uri.fromParts("package", (reference.get() as Activity).packageName, null)
    (reference.get() as Activity).startActivity(intent)
}

fun showInfoDialog(viewGroup: ViewGroup, title: String?, message: String?, onClickListener: View.OnClickListener?) {
    val dialog = k7.g_2(viewGroup.context, 0)
    dialog.n = dialog.context.theme.obtainStyledAttributes(intArrayOf(2130969054)).getBoolean(0, false)
    val handler = Handler()
    val dismissRunnable = fh.f_2(dialog, 2)
    dialog.setContentView(2131558433)
    val titleView = dialog.findViewById<TextView>(2131361929)
    if (titleView != null) {
        titleView.text = title
    }
    val messageView = dialog.findViewById<TextView>(2131361928)
    if (messageView != null) {
        messageView.text = message
        messageView.setOnClickListener(O_2(onClickListener, viewGroup, dialog, 0))
    }
    dialog.setCancelable(true)
    dialog.setOnCancelListener(P_2(dismissRunnable, handler))
    dialog.setOnDismissListener(Q_2(dismissRunnable, handler))
    dialog.show()
    // The dialog closes itself after five seconds.
    handler.postDelayed(dismissRunnable, 5000L)
}

fun toggleViewsVisibility(view: View, truePart: Boolean) {
    val firstView = view.findViewById<View>(2131362261)
    firstView?.visibility = if (truePart) View.VISIBLE else View.GONE
    val secondView = view.findViewById<View>(2131362262)
    if (secondView != null) {
        secondView.visibility = if (truePart) View.VISIBLE else View.GONE
    }
}

fun resolveKind(descriptor: Zd.g_2, json: ce.b_2): H_2 {
    val kind = descriptor.e()
    val mode: H_2
    if (kind is Zd.d_2) {
        mode = H_2.POLY_OBJ
    } else if (C7.b_2.m(kind, Zd.n_2.b)) {
        mode = H_2.LIST
    } else if (C7.b_2.m(kind, Zd.n_2.c)) {
        val keyDescriptor = unwrapDescriptor(descriptor.i(0), json.b)
        val keyKind = keyDescriptor.e()
        if (keyKind !is Zd.f_2 && !C7.b_2.m(keyKind, Zd.l_2.a)) {
            if (!json.a.d) {
                throw o4_2.d(keyDescriptor)
            }
            mode = H_2.LIST
        } else {
            mode = H_2.MAP
        }
    } else {
        mode = H_2.OBJ
    }
    return mode
}

fun parseHexColor(fallback: Long, hex: String?): Long {
    return if (hex != null) androidx.compose.ui.graphics.a_2.c(Color.parseColor("#$hex")) else fallback
}

fun CancelBookingScreen(viewModel: CancelBookingViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(216639239)
    val useDefaultViewModel = defaults and 1
    val model: CancelBookingViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(CancelBookingViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as CancelBookingViewModel
        } else {
            model = viewModel
        }
        comp.u()
        val translations = v6_2.c(model!!.translationsRepository.b(), comp)
        val title = vg.n_2.i(translations.value as lg.a_2, "alert.booking.cancel.title", comp)
        val message = vg.n_2.i(translations.value as lg.a_2, "alert.booking.cancel.message", comp)
        val confirmLabel = vg.n_2.i(translations.value as lg.a_2, "alert.booking.cancel.button", comp)
        val closeLabel = vg.n_2.i(translations.value as lg.a_2, "close.button", comp)
        val loading = v6_2.c(model.isLoading, comp)
        val onConfirm = xf.a_2(0, model)
        val isLoading = loading.value as Boolean
        val confirmColor = Fg.b_2.l
        val onClose = xf.a_2(1, model)
        N6.v_2.g(xf.a_2(2, model), null, null, title, 0L, message, 0L, null, closeLabel, onClose, confirmLabel, onConfirm,
                confirmColor, isLoading, false, null, null, null, null, null, null, 0L, comp, 0, 0, 0, 4178134)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.i_2(model, changed, defaults, 5)
    }
}

fun CancelSubscriptionScreen(viewModel: CancelSubscriptionViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(-445607493)
    val useDefaultViewModel = defaults and 1
    val model: CancelSubscriptionViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(CancelSubscriptionViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as CancelSubscriptionViewModel
        } else {
            model = viewModel
        }
        comp.u()
        val translations = v6_2.c(model!!.translationsRepository.b(), comp)
        val title = vg.n_2.i(translations.value as lg.a_2, "alert.cancel.subscription.title", comp)
        val confirmLabel = vg.n_2.i(translations.value as lg.a_2, "prompt_cancel", comp)
        val closeLabel = vg.n_2.i(translations.value as lg.a_2, "close.button", comp)
        val loading = v6_2.c(model.isLoading, comp)
        val onDismiss = Nf.a_2(0, model)
        val onConfirm = Nf.a_2(1, model)
        val confirmColor = Fg.b_2.m
        val isLoading = loading.value as Boolean
        N6.v_2.g(onDismiss, "\u2757", null, title, 0L, null, 0L, null, closeLabel, Nf.a_2(2, model), confirmLabel,
                onConfirm, confirmColor, isLoading, false, null, null, null, null, null, null, 0L, comp, 48, 0, 0,
                4178164)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.i_2(model, changed, defaults, 18)
    }
}

fun LocationMandatoryScreen(viewModel: LocationMandatoryViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(-1038495865)
    val useDefaultViewModel = defaults and 1
    val model: LocationMandatoryViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(LocationMandatoryViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as LocationMandatoryViewModel
        } else {
            model = viewModel
        }
        comp.u()
        comp.a0(773894976)
        comp.a0(-492369756)
        val cached = comp.P()
        val scopeHolder = if (cached === H0.l_2.a) A.d_2.B(H0.r_2.l(comp), comp) else cached
        comp.t(false)
        val coroutineScope = (scopeHolder as H0.C_2).a
        comp.t(false)
        val translations = v6_2.c(model!!.translationsRepository.b(), comp)
        val settingsLauncher = A.e_2.r(g.f_2(), Pe.d_2(10, model), comp, 8)
        val permissionState = Z4_2.S("android.permission.ACCESS_FINE_LOCATION", if_.g_2(0, model),
                if_.g_2(1, model), R3.j_2(model, coroutineScope, settingsLauncher, 20), comp, 6)
        val uiState = v6_2.c(model.uiState, comp)
        val locationState = v6_2.c(model.locationTracker.e, comp)
        val content = if_.f_2(model, permissionState, translations, locationState, uiState, coroutineScope,
                settingsLauncher)
        N6.v_2.B(if_.d_2.l, null, null, null, false, null, null, null, f7_2.y(comp, -893878730, content), comp,
                100663302, 254)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = unnamed.n_2(model, changed, defaults, 23)
    }
}

fun NoInternetScreen(viewModel: NoInternetViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(-88716953)
    val useDefaultViewModel = defaults and 1
    val model: NoInternetViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(NoInternetViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as NoInternetViewModel
        } else {
            model = viewModel
        }
        comp.u()
        val translations = v6_2.c((model!!.translationsRepository as lg.k_2).b(), comp)
        val title = vg.n_2.i(translations.value as lg.a_2, "no.internet.title", comp)
        val description = vg.n_2.i(translations.value as lg.a_2, "no.internet.description", comp)
        val okLabel = vg.n_2.i(translations.value as lg.a_2, "alert.ok", comp)
        N6.v_2.g(Eg.c_2(0, model), "\ud83d\udce1", null, title, 0L, description, 0L, null, null, null, okLabel,
                Eg.c_2(1, model), 0L, false, false, null, null, null, null, null, null, 0L, comp, 48, 0, 0, 4191188)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = cg.e_2(model, changed, defaults, 5)
    }
}

fun PaymentMethodRow(translations: lg.a_2, description: String?, detail: String?, detailHint: String?, onClick: Dd.a_2?,
        clickable: Boolean, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(425922815)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.g(translations)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(description)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.g(detail)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.g(detailHint)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (comp.i(onClick)) 16384 else 8192)
    }
    val clickableDefault = defaults and 0x20
    if (clickableDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (comp.h(clickable)) 131072 else 65536)
    }
    var isClickable = clickable
    if ((0x5b6db and dirty) == 74898 && comp.G()) {
        comp.U()
    } else {
        if (clickableDefault != 0) {
            isClickable = true
        }
        val modifier = T0.l_2.a
        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        val smallPadding = 8f
        val padded = androidx.compose.foundation.layout.a_2.y(fillWidth, smallPadding, 0.0f, smallPadding, 0.0f, 10)
        val largePadding = 16f
        val clipped = androidx.compose.ui.draw.a_2.b(padded, v0.j_2.c(largePadding))
        comp.a0(-517501037)
        val clickModifier: T0.o_2
        if (isClickable) {
            comp.a0(-517500977)
            val onClickChanged = if ((0xe000 and dirty) == 16384) 1 else 0
            val cachedClick = comp.P()
            val rememberedClick = (if (onClickChanged != 0 || cachedClick === H0.l_2.a) P5.b_2.l(onClick, 2, comp)
                    else cachedClick) as Dd.a_2
            comp.t(false)
            clickModifier = Z4_2.G(modifier, null, false, rememberedClick, 15)
        } else {
            clickModifier = modifier
        }
        comp.t(false)
        val rowModifier = androidx.compose.foundation.layout.a_2.x(clipped.j(clickModifier), largePadding, smallPadding,
                largePadding, smallPadding)
        val centerVertically = T0.a_2.k
        comp.a0(693286680)
        val rowPolicy = t0_2.a(o0.o_2.a, centerVertically, comp)
        comp.a0(-1323940314)
        val rowHash = comp.P
        val rowLocals = comp.p()
        val nodeFactory = o1.k_2.b
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        val hasApplier = comp.a is H0.d_2
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        val setMeasurePolicy = o1.k_2.e
        a9.a_2.t(comp, rowPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.d
        a9.a_2.t(comp, rowLocals, setLocals)
        val setHash = o1.k_2.f
        if (comp.O || !C7.b_2.m(comp.P(), rowHash)) {
            Hb.i_2.E(rowHash, comp, rowHash, setHash)
        }
        Hb.i_2.F(0, rowContent, J0_2(comp), comp, 2058660585)
        if (!(1.0f > 0.0)) {
            val error = Hb.i_2.x("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(error)
        }
        val weight = LayoutWeightElement(S_2.e0(1.0f, Float.MAX_VALUE), true)
        comp.a0(-483455358)
        val columnPolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, comp)
        comp.a0(-1323940314)
        val columnHash = comp.P
        val columnLocals = comp.p()
        val columnContent = androidx.compose.ui.layout.a_2.i(weight)
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        a9.a_2.t(comp, columnPolicy, setMeasurePolicy)
        a9.a_2.t(comp, columnLocals, setLocals)
        if (comp.O || !C7.b_2.m(comp.P(), columnHash)) {
            Hb.i_2.E(columnHash, comp, columnHash, setHash)
        }
        Hb.i_2.F(0, columnContent, J0_2(comp), comp, 2058660585)
        val header = vg.n_2.i(translations, "payment.method", comp)
        val fontWeight = A1.D_2.f
        val headerSize = O6.Z4_2.r(12)
        N6.v_2.o(header, null, Fg.b_2.d, headerSize, null, fontWeight, null, 0L, null, null, O6.Z4_2.r(16), 0, false, 1,
                null, null, comp, 199680, 3078, 56274)
        if (detail != null) {
            comp.a0(-346984634)
            androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null,
                    false, f7_2.y(comp, 901306388, af.a_2(detailHint, detail, 0)), comp, 3078, 6)
            comp.t(false)
        } else {
            comp.a0(-346982819)
            val descriptionSize = O6.Z4_2.r(14)
            N6.v_2.o(description, null, Fg.b_2.c, descriptionSize, null, fontWeight, null, 0L, null, null,
                    O6.Z4_2.r(19), 0, false, 1, null, null, comp, ((dirty shr 3) and 0xe) or 0x30c00, 3078, 56274)
            comp.t(false)
        }
        Hb.i_2.I(comp, false, true, false, false)
        val arrow = kotlin.jvm.internal.k_2.r(2131231139, comp)
        val center = T0.a_2.e
        androidx.compose.foundation.a_2.c(arrow, null,
                androidx.compose.foundation.layout.a_2.y(modifier, smallPadding, 0.0f, 0.0f, 0.0f, 14), center, null,
                0.0f, null, comp, 3512, 112)
        Hb.i_2.I(comp, false, true, false, false)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = i0.H_2(translations, description, detail, detailHint, onClick, isClickable, changed, defaults)
    }
}

fun ProfileContent(translations: lg.a_2, primaryFlag: Boolean, secondaryFlag: Boolean, tertiaryFlag: Boolean,
        onPrimaryClick: Dd.a_2?, text: String?, onTextChange: Dd.c_2?, selection: vg.v_2?, onSelectionChange: Dd.c_2?,
        secondaryText: String?, toggleChecked: Boolean, toggleEnabled: Boolean, onToggleChange: Dd.c_2?,
        optionVisible: Boolean, optionEnabled: Boolean, optionSelected: Boolean, onOptionClick: Dd.a_2?,
        actionVisible: Boolean, onActionClick: Dd.a_2?, onSecondaryClick: Dd.a_2?, onDetailsClick: Dd.a_2?,
        onInfoClick: Dd.a_2?, onExtraClick: Dd.a_2?, onFooterClick: Dd.a_2?, composer: H0.m_2, changed: Int,
        changed1: Int, changed2: Int) {
    val comp = composer as H0.q_2
    comp.b0(-159671533)
    var dirty = if ((changed and 0xe) == 0) (if (comp.g(translations)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(primaryFlag)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.h(secondaryFlag)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.h(tertiaryFlag)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (comp.i(onPrimaryClick)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (comp.g(text)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (comp.i(onTextChange)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (comp.g(selection)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (comp.i(onSelectionChange)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (comp.g(secondaryText)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (comp.h(toggleChecked)) 4 else 2) else changed1
    if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (comp.h(toggleEnabled)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (comp.i(onToggleChange)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (comp.h(optionVisible)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (comp.h(optionEnabled)) 16384 else 8192)
    }
    if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (comp.h(optionSelected)) 131072 else 65536)
    }
    if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (comp.i(onOptionClick)) 1048576 else 524288)
    }
    if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (comp.h(actionVisible)) 8388608 else 4194304)
    }
    if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (comp.i(onActionClick)) 67108864 else 33554432)
    }
    if ((changed1 and 0x70000000) == 0) {
        dirty1 = dirty1 or (if (comp.i(onSecondaryClick)) 536870912 else 268435456)
    }
    var dirty2 = if ((changed2 and 0xe) == 0) changed2 or (if (comp.i(onDetailsClick)) 4 else 2) else changed2
    if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (comp.i(onInfoClick)) 32 else 16)
    }
    if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (comp.i(onExtraClick)) 256 else 128)
    }
    val dirty3 = if ((changed2 and 0x1c00) == 0) dirty2 or (if (comp.i(onFooterClick)) 2048 else 1024) else dirty2
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b6db6db) == 306783378 && (dirty3 and 0x16db) == 1170 &&
            comp.G()) {
        comp.U()
    } else {
        val background = Z0.r_2.f
        N6.B_2.m(Z4_2.K(androidx.compose.foundation.layout.d_2.c), null, background, 0L, null, 0.0f,
                f7_2.y(comp, -2089864113,
                        sf.j_2(primaryFlag, translations, onOptionClick, secondaryFlag, tertiaryFlag, onPrimaryClick,
                                onActionClick, onDetailsClick, toggleChecked, onSecondaryClick, actionVisible,
                                toggleEnabled, onToggleChange, optionVisible, optionEnabled, optionSelected,
                                onInfoClick, onExtraClick, onFooterClick, text, onTextChange, selection,
                                onSelectionChange, secondaryText)), comp, 1573248, 58)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.k_2(translations, primaryFlag, secondaryFlag, tertiaryFlag, onPrimaryClick, text, onTextChange,
                selection, onSelectionChange, secondaryText, toggleChecked, toggleEnabled, onToggleChange,
                optionVisible, optionEnabled, optionSelected, onOptionClick, actionVisible, onActionClick,
                onSecondaryClick, onDetailsClick, onInfoClick, onExtraClick, onFooterClick, changed, changed1,
                changed2)
    }
}

fun ProfileScreen(viewModel: ProfileViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(24678175)
    val useDefaultViewModel = defaults and 1
    val model: ProfileViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(ProfileViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as ProfileViewModel
        } else {
            model = viewModel
        }
        comp.u()
        val state = v6_2.c(model!!.stateHolder.b, comp)
        ProfileContent(v6_2.c(model.translationsRepository.b(), comp).value as lg.a_2, (state.value as sf.m_2).a,
                (state.value as sf.m_2).b, (state.value as sf.m_2).c, sf.h_2(2, model), (state.value as sf.m_2).d,
                sf.l_2(model, 0), (state.value as sf.m_2).e, sf.l_2(model, 1), (state.value as sf.m_2).g,
                (state.value as sf.m_2).h, (state.value as sf.m_2).i, sf.l_2(model, 2), (state.value as sf.m_2).j,
                (state.value as sf.m_2).k, (state.value as sf.m_2).l, sf.h_2(3, model), (state.value as sf.m_2).m,
                sf.h_2(4, model), sf.h_2(5, model), sf.h_2(6, model), sf.h_2(7, model), sf.h_2(0, model),
                sf.h_2(1, model), comp, 8, 0, 0)
        vg.n_2.h(Z0.r_2.k, true, false, null, comp, 54, 12)
        vg.n_2.d(comp, 0)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.i_2(model, changed, defaults, 0)
    }
}

fun ReservationScreen(viewModel: ReservationViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(-459516219)
    val useDefaultViewModel = defaults and 1
    val model: ReservationViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(ReservationViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as ReservationViewModel
        } else {
            model = viewModel
        }
        comp.u()
        val translations = v6_2.c(model!!.translationsRepository.b(), comp)
        val titleTranslations = translations.value as lg.a_2
        comp.a0(52080009)
        val titleChanged = comp.g(titleTranslations)
        var title = comp.P()
        val empty = H0.l_2.a
        if (titleChanged || title === empty) {
            title = (translations.value as lg.a_2).a("alert.reserve.title")
            comp.l0(title)
        }
        val titleText = title as String
        comp.t(false)
        val descriptionTranslations = translations.value as lg.a_2
        comp.a0(52080112)
        val descriptionChanged = comp.g(descriptionTranslations)
        var description = comp.P()
        if (descriptionChanged || description === empty) {
            val template = (translations.value as lg.a_2).a("alert.reserve.description")
            val formatArgs = arrayOfNulls<Any>(2)
            val args = model.args
            val name = args.name
            formatArgs[0] = name ?: ""
            val number = args.number
            formatArgs[1] = number ?: ""
            description = formatSafely(template, *formatArgs)
            comp.l0(description)
        }
        val descriptionText = description as String
        comp.t(false)
        val submitTranslations = translations.value as lg.a_2
        comp.a0(52080338)
        val submitChanged = comp.g(submitTranslations)
        var submit = comp.P()
        if (submitChanged || submit === empty) {
            submit = (translations.value as lg.a_2).a("alert.reserve.submit")
            comp.l0(submit)
        }
        val submitLabel = submit as String
        comp.t(false)
        val closeTranslations = translations.value as lg.a_2
        comp.a0(52080449)
        val closeChanged = comp.g(closeTranslations)
        var close = comp.P()
        if (closeChanged || close === empty) {
            close = (translations.value as lg.a_2).a("close.button")
            comp.l0(close)
        }
        val closeLabel = close as String
        comp.t(false)
        val loading = v6_2.c(model.isLoading, comp)
        val onDismiss = Cf.c_2(0, model)
        val onSubmit = Cf.c_2(1, model)
        val isLoading = loading.value as Boolean
        N6.v_2.g(onDismiss, "\u23f1\ufe0f", null, titleText, 0L, descriptionText, 0L, null, closeLabel,
                Cf.c_2(2, model), submitLabel, onSubmit, 0L, isLoading, false, null, null, null, null, null, null, 0L,
                comp, 48, 0, 0, 4182228)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.i_2(model, changed, defaults, 9)
    }
}

fun SaveCardCostScreen(viewModel: SaveCardCostViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(1643356917)
    val useDefaultViewModel = defaults and 1
    val model: SaveCardCostViewModel?
    if (useDefaultViewModel == 1 && ((if (useDefaultViewModel != 0) changed or 2 else changed) and 0xb) == 2 && comp.G()) {
        comp.U()
        model = viewModel
    } else {
        comp.W()
        if ((changed and 1) != 0 && !comp.E()) {
            comp.U()
            model = viewModel
        } else if (useDefaultViewModel != 0) {
            comp.a0(1890788296)
            val owner = K2.b_2.a(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = V4_2.o(owner, comp)
            comp.a0(1729797275)
            val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
            val created = V4_2.H(SaveCardCostViewModel::class.java, owner, null, factory, extras, comp)
            comp.t(false)
            comp.t(false)
            model = created as SaveCardCostViewModel
        } else {
            model = viewModel
        }
        comp.u()
        val translations = v6_2.c(model!!.translationsRepository.b(), comp)
        val title = vg.n_2.i(translations.value as lg.a_2, "alert.save.card.cost.title", comp)
        val descriptionTemplate = vg.n_2.i(translations.value as lg.a_2, "alert.save.card.cost.description", comp)
        val submitLabel = vg.n_2.i(translations.value as lg.a_2, "alert.save.card.cost.submit", comp)
        val closeLabel = vg.n_2.i(translations.value as lg.a_2, "close.button", comp)
        val onDismiss = Hf.c_2(0, model)
        val description = formatSafely(descriptionTemplate, model.saveCardCost.b)
        val onSubmit = Hf.c_2(1, model)
        N6.v_2.g(onDismiss, "\ud83d\udcb3", null, title, 0L, description, 0L, null, closeLabel, Hf.c_2(2, model),
                submitLabel, onSubmit, 0L, false, false, null, null, null, null, null, null, 0L, comp, 48, 0, 0,
                4190420)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.i_2(model, changed, defaults, 14)
    }
}

fun ItemsLaunchedEffect(launcher: S6.g_2?, onResult: Dd.a_2?, handler: rg.a_2?, items: List<*>?, enabled: Boolean?,
        key: Int, composer: H0.m_2, changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(-463162355)
    val context = comp.m(a0_2.b) as Context
    H0.r_2.g(arrayOf<Any?>(launcher, items, enabled, key), q1_2(enabled, items, onResult, handler, launcher, context, null),
            comp)
    val scope = comp.x()
    if (scope != null) {
        scope.d = i0.P_2(launcher, onResult, handler, items, enabled, key, changed, 9)
    }
}

fun TaxiDriverSheet(translations: lg.a_2, onExpandChange: Dd.c_2?, index: Int, ride: Vg.F_2?, status: String?,
        driver: Driver?, places: List<*>, viewModel: TaxiRideViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(-1800569080)
    val dirty: Int
    val model: TaxiRideViewModel?
    if ((defaults and 0x80) != 0) {
        comp.a0(1890788296)
        val owner = K2.b_2.a(comp)
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val factory = V4_2.o(owner, comp)
        comp.a0(1729797275)
        val extras = if (owner is androidx.lifecycle.w_2) owner.defaultViewModelCreationExtras else J2.a_2.b
        val created = V4_2.H(TaxiRideViewModel::class.java, owner, null, factory, extras, comp)
        comp.t(false)
        comp.t(false)
        model = created as TaxiRideViewModel
        dirty = changed and 0xfe3fffff.toInt()
    } else {
        model = viewModel
        dirty = changed
    }
    val origin = (rd.s_2.t2(places) as RidePlace).address
    val destination = (rd.s_2.B2(places) as RidePlace).address
    val onPrimaryAction = vb.f_2(29, model, driver)
    val onSecondaryAction = y0.t_2(model, index, 2)
    val onTertiaryAction = eb.F_2(model, index, driver, 5)
    val shifted = dirty shr 3
    TaxiDriverSheetContent(translations, onExpandChange, ride, status, driver, origin, destination, onPrimaryAction,
            onSecondaryAction, onTertiaryAction, comp,
            (dirty and 0xe) or 0x8008 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00))
    val scope = comp.x()
    if (scope != null) {
        scope.d = V0_2(translations, onExpandChange, index, ride, status, driver, places, model, changed, defaults)
    }
}

fun TaxiDriverSheetContent(translations: lg.a_2, onExpandChange: Dd.c_2?, ride: Vg.F_2?, status: String?,
        driver: Driver?, origin: String?, destination: String?, onPrimaryAction: Dd.a_2?, onSecondaryAction: Dd.a_2?,
        onTertiaryAction: Dd.a_2?, composer: H0.m_2, changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(685668777)
    val sheetState = N_2.d(z0.a0_2.Collapsed, comp)
    val peekHeight = 275f
    val peekHeightPx = (comp.m(q0_2.e) as I1.b_2).c0(peekHeight - 10)
    comp.a0(-1429591734)
    var heightHolder = comp.P()
    val empty = H0.l_2.a
    if (heightHolder === empty) {
        heightHolder = G.h_2.l(0)
        comp.l0(heightHolder)
    }
    val sheetHeight = heightHolder as e0_2
    comp.t(false)
    N_2.a(f7_2.y(comp, -1689588166, X0_2(sheetHeight, origin, ride, destination, onSecondaryAction, status,
            translations, driver, onTertiaryAction, onPrimaryAction)), sheetState, false, null, 0.0f, 0L, 0L,
            peekHeight, df.p_2.a, comp, 113246214, 124)
    val expanded = sheetState.e()
    val measuredHeight = (sheetHeight as S0_2).g()
    val peekOffset: Int? = peekHeightPx
    comp.a0(-1429579084)
    val callbackChanged = ((changed and 0x70) xor 0x30) > 32 && comp.g(onExpandChange) || (changed and 0x30) == 32
    val keysChanged = comp.g(sheetState) or callbackChanged or comp.e(peekHeightPx)
    var effect = comp.P()
    if (keysChanged || effect === empty) {
        val block = Y0_2(onExpandChange, sheetState, peekHeightPx, sheetHeight, null)
        comp.l0(block)
        effect = block
    }
    val effectBlock = effect as Dd.e_2
    comp.t(false)
    H0.r_2.f(expanded, measuredHeight, peekOffset, effectBlock, comp)
    val scope = comp.x()
    if (scope != null) {
        scope.d = Z0_2(translations, onExpandChange, ride, status, driver, origin, destination, onPrimaryAction,
                onSecondaryAction, onTertiaryAction, changed)
    }
}

fun AddBalanceScreen(translations: lg.a_2, isLoading: Boolean, onSubmit: Dd.a_2?, options: List<*>?,
        selectedIndex: Int, onSelect: Dd.c_2?, onBack: Dd.a_2?, composer: H0.m_2, changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(1919348161)
    N6.v_2.B(onBack, null, vg.n_2.i(translations, "wallet.add.balance", comp), null, false, null, null, null,
            f7_2.y(comp, 2062515248, I_2(selectedIndex, options, onSubmit, onSelect, translations, isLoading)), comp,
            ((changed shr 18) and 0xe) or 0x6000000, 250)
    val scope = comp.x()
    if (scope != null) {
        scope.d = i0.H_2(translations, isLoading, onSubmit, options, selectedIndex, onSelect, onBack, changed)
    }
}

fun SectionHeader(iconRes: Int, title: String?, showDivider: Boolean, composer: H0.m_2, changed: Int, defaults: Int) {
    val comp = composer as H0.q_2
    comp.b0(1674109693)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (comp.e(iconRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(title)) 32 else 16)
    }
    val dividerDefault = defaults and 4
    if (dividerDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.h(showDivider)) 256 else 128)
    }
    var withDivider = showDivider
    if ((dirty and 0x2db) == 146 && comp.G()) {
        comp.U()
    } else {
        if (dividerDefault != 0) {
            withDivider = true
        }
        comp.a0(-483455358)
        val modifier = T0.l_2.a
        val columnPolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, comp)
        comp.a0(-1323940314)
        val columnHash = comp.P
        val columnLocals = comp.p()
        val nodeFactory = o1.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
        val hasApplier = comp.a is H0.d_2
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        val setMeasurePolicy = o1.k_2.e
        a9.a_2.t(comp, columnPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.d
        a9.a_2.t(comp, columnLocals, setLocals)
        val setHash = o1.k_2.f
        if (comp.O || !C7.b_2.m(comp.P(), columnHash)) {
            Hb.i_2.E(columnHash, comp, columnHash, setHash)
        }
        Hb.i_2.F(0, columnContent, J0_2(comp), comp, 2058660585)
        val horizontalPadding = 24f
        val rowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.y(modifier,
                horizontalPadding, 13f, horizontalPadding, 0.0f, 8), 1.0f)
        val centerVertically = T0.a_2.k
        comp.a0(693286680)
        val rowPolicy = t0_2.a(o0.o_2.a, centerVertically, comp)
        comp.a0(-1323940314)
        val rowHash = comp.P
        val rowLocals = comp.p()
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        a9.a_2.t(comp, rowPolicy, setMeasurePolicy)
        a9.a_2.t(comp, rowLocals, setLocals)
        if (comp.O || !C7.b_2.m(comp.P(), rowHash)) {
            Hb.i_2.E(rowHash, comp, rowHash, setHash)
        }
        Hb.i_2.F(0, rowContent, J0_2(comp), comp, 2058660585)
        val center = T0.a_2.e
        comp.a0(733328855)
        val boxPolicy = o0.u_2.c(center, false, comp)
        comp.a0(-1323940314)
        val boxHash = comp.P
        val boxLocals = comp.p()
        val boxContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        a9.a_2.t(comp, boxPolicy, setMeasurePolicy)
        a9.a_2.t(comp, boxLocals, setLocals)
        if (comp.O || !C7.b_2.m(comp.P(), boxHash)) {
            Hb.i_2.E(boxHash, comp, boxHash, setHash)
        }
        Hb.i_2.F(0, boxContent, J0_2(comp), comp, 2058660585)
        val background = kotlin.jvm.internal.k_2.r(2131231397, comp)
        val iconSize = 28f
        val backgroundModifier = androidx.compose.foundation.layout.d_2.p(modifier, iconSize)
        comp.a0(-1555553176)
        val colors = comp.m(Fg.g_2.a) as Fg.a_2
        comp.t(false)
        E1_2.a(background, null, backgroundModifier, colors.d(), comp, 440, 0)
        E1_2.a(kotlin.jvm.internal.k_2.r(iconRes, comp), null, androidx.compose.foundation.layout.d_2.p(modifier, iconSize),
                Z0.r_2.f, comp, 3512, 0)
        Hb.i_2.I(comp, false, true, false, false)
        val fontWeight = A1.D_2.f
        val titleSize = O6.Z4_2.r(16)
        val titleLineHeight = O6.Z4_2.r(22)
        val titleColor = Fg.b_2.a
        N6.v_2.o(title, androidx.compose.foundation.layout.a_2.y(modifier, 12f, 0.0f, 0.0f, 0.0f, 14), titleColor,
                titleSize, null, fontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, null, null, comp,
                ((dirty shr 3) and 0xe) or 0x30c30, 6, 64464)
        Hb.i_2.I(comp, false, true, false, false)
        comp.a0(-128051110)
        if (withDivider) {
            N6.B_2.e(androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                    horizontalPadding, 10f, horizontalPadding, 0.0f, 8), Fg.b_2.e, 0.0f, 0.0f, comp, 0, 12)
        }
        Hb.i_2.I(comp, false, false, true, false)
        comp.t(false)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = U0_2(iconRes, title, withDivider, changed, defaults)
    }
}

fun InputField(label: String?, value: String?, onValueChange: Dd.c_2?, isError: Boolean, composer: H0.m_2,
        changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(1342506304)
    var dirty = if ((changed and 0xe) == 0) (if (comp.g(label)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(value)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.i(onValueChange)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.h(isError)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && comp.G()) {
        comp.U()
    } else {
        val focusManager = comp.m(q0_2.f) as X0.f_2
        val modifier = androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(T0.l_2.a, 1.0f),
                0.0f, 16f, 0.0f, 0.0f, 13)
        val keyboardOptions = m0_2(0, 6, 7, 19)
        val keyboardActions = l0_2(Wb.q0_2(focusManager, 10), null, null, 62)
        comp.a0(-600380981)
        val callbackChanged = if ((dirty and 0x380) == 256) 1 else 0
        var cached = comp.P()
        if (callbackChanged != 0 || cached === H0.l_2.a) {
            cached = A0_2(onValueChange, 8)
            comp.l0(cached)
        }
        val onChange = cached as Dd.c_2
        comp.t(false)
        N6.v_2.J(value, onChange, modifier, false, false, null, f7_2.y(comp, -615165677, g3_2(label, 7)), null, null,
                null, isError, null, keyboardOptions, keyboardActions, false, 0, null, null, null, comp,
                ((dirty shr 3) and 0xe) or 0x180180, ((dirty shr 9) and 0xe) or 0x180, 510904)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = h0_2(label, value, onValueChange, isError, changed, 11)
    }
}

fun LocationPermissionContent(translations: lg.a_2, descriptionKey: String?, isWaitingForLocation: Boolean,
        canRequest: Boolean, needsSettings: Boolean, onAction: Dd.a_2?, composer: H0.m_2, changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(931744799)
    var dirty = if ((changed and 0xe) == 0) (if (comp.g(translations)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(descriptionKey)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.h(isWaitingForLocation)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.h(canRequest)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (comp.h(needsSettings)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (comp.i(onAction)) 131072 else 65536)
    }
    if ((0x5b6db and dirty) == 74898 && comp.G()) {
        comp.U()
    } else {
        val centerHorizontally = T0.a_2.n
        comp.a0(-483455358)
        val modifier = T0.l_2.a
        val columnPolicy = o0.B_2.a(o0.o_2.c, centerHorizontally, comp)
        comp.a0(-1323940314)
        val columnHash = comp.P
        val columnLocals = comp.p()
        val nodeFactory = o1.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
        if (comp.a !is H0.d_2) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        a9.a_2.t(comp, columnPolicy, o1.k_2.e)
        a9.a_2.t(comp, columnLocals, o1.k_2.d)
        val setHash = o1.k_2.f
        if (comp.O || !C7.b_2.m(comp.P(), columnHash)) {
            Hb.i_2.E(columnHash, comp, columnHash, setHash)
        }
        Hb.i_2.F(0, columnContent, J0_2(comp), comp, 2058660585)
        val typography = H4_2.b
        val emojiStyle = (comp.m(typography) as G4_2).e
        val bold = A1.D_2.h
        val emojiSize = O6.Z4_2.r(40)
        val emojiLineHeight = O6.Z4_2.r(40)
        val topPadding = 40f
        val sidePadding = 24f
        E4_2.b("\ud83d\udce1", androidx.compose.foundation.layout.a_2.y(modifier, sidePadding, topPadding, sidePadding,
                0.0f, 8), 0L, emojiSize, null, bold, null, 0L, null, null, emojiLineHeight, 0, false, 0, 0, null,
                emojiStyle, comp, 199686, 6, 64468)
        comp.a0(-266053524)
        val waitingBits = dirty and 0x380
        val translationsBits = dirty and 0xe
        val titleChanged = (if (waitingBits == 256) 1 else 0) or
                (if (translationsBits != 4 && ((dirty and 8) == 0 || !comp.g(translations))) 0 else 1)
        var title = comp.P()
        val empty = H0.l_2.a
        if (titleChanged != 0 || title === empty) {
            title = if (isWaitingForLocation) translations.a("alert.waiting.for.location.title")
                    else translations.a("alert.location.title")
            comp.l0(title)
        }
        val titleText = title as String
        comp.t(false)
        val titleStyle = (comp.m(typography) as G4_2).e
        val titleSize = O6.Z4_2.r(24)
        val titleModifier = androidx.compose.foundation.layout.a_2.y(modifier, sidePadding, topPadding, sidePadding,
                0.0f, 8)
        val primaryColor = Fg.b_2.a
        E4_2.b(titleText, titleModifier, primaryColor, titleSize, null, bold, null, 0L, null, G1.i_2(3), 0L, 0, false,
                0, 0, null, titleStyle, comp, 199680, 0, 64976)
        comp.a0(-266052905)
        val waitingChanged = if (waitingBits == 256) 1 else 0
        val descriptionChanged =
                (if (translationsBits != 4 && ((dirty and 8) == 0 || !comp.g(translations))) 0 else 1) or
                        waitingChanged or (if ((dirty and 0x70) == 32) 1 else 0)
        var description = comp.P()
        if (descriptionChanged != 0 || description === empty) {
            description = if (isWaitingForLocation) translations.a("alert.waiting.for.location.description")
                    else translations.a(descriptionKey.orEmpty())
            comp.l0(description)
        }
        val descriptionText = description as String
        comp.t(false)
        val descriptionStyle = (comp.m(typography) as G4_2).e
        val regular = A1.D_2.f
        val descriptionSize = O6.Z4_2.r(16)
        E4_2.b(descriptionText, androidx.compose.foundation.layout.a_2.y(modifier, sidePadding, 16f, sidePadding, 0.0f,
                8), Fg.b_2.c, descriptionSize, null, regular, null, 0L, null, G1.i_2(3), 0L, 0, false, 0, 0, null,
                descriptionStyle, comp, 199680, 0, 64976)
        if (isWaitingForLocation) {
            comp.a0(-266052236)
            N6.v_2.A(0.0f, 6, 4, primaryColor, comp, androidx.compose.foundation.layout.a_2.u(modifier, sidePadding))
            comp.t(false)
        } else {
            comp.a0(-266052081)
            comp.a0(-266052056)
            val labelChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or
                    (if (translationsBits != 4 && ((dirty and 8) == 0 || !comp.g(translations))) 0 else 1) or
                    (if ((dirty and 0xe000) == 16384) 1 else 0)
            var label = comp.P()
            if (labelChanged != 0 || label === empty) {
                label = if (!canRequest && needsSettings) translations.a("action_settings")
                        else translations.a("alert.ok")
                comp.l0(label)
            }
            val buttonLabel = label as String
            comp.t(false)
            comp.a0(-266051641)
            val actionChanged = if ((dirty and 0x70000) == 131072) 1 else 0
            val cachedAction = comp.P()
            val rememberedAction = (if (actionChanged != 0 || cachedAction === empty) P5.b_2.l(onAction, 18, comp)
                    else cachedAction) as Dd.a_2
            comp.t(false)
            N6.v_2.a(rememberedAction,
                    androidx.compose.foundation.layout.a_2.x(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            sidePadding, 36f, sidePadding, sidePadding), false, null, null, null, null, null, false,
                    buttonLabel, 0.0f, false, false, null, null, 0L, null, null, false, 0L, 0, comp, 0, 0, 0, 2096636)
            comp.t(false)
        }
        Hb.i_2.I(comp, false, true, false, false)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = if_.h_2(translations, descriptionKey, isWaitingForLocation, canRequest, needsSettings, onAction, changed)
    }
}

fun SwitchRow(title: String?, checked: Boolean, onCheckedChange: Dd.c_2?, enabled: Boolean, showProgress: Boolean,
        composer: H0.m_2, changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(-836618845)
    var dirty = if ((changed and 0xe) == 0) (if (comp.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.h(checked)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.i(onCheckedChange)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (comp.h(enabled)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (comp.h(showProgress)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && comp.G()) {
        comp.U()
    } else {
        comp.a0(-483455358)
        val modifier = T0.l_2.a
        val columnPolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, comp)
        comp.a0(-1323940314)
        val columnHash = comp.P
        val columnLocals = comp.p()
        val nodeFactory = o1.k_2.b
        val columnContent = androidx.compose.ui.layout.a_2.i(modifier)
        val hasApplier = comp.a is H0.d_2
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        val setMeasurePolicy = o1.k_2.e
        a9.a_2.t(comp, columnPolicy, setMeasurePolicy)
        val setLocals = o1.k_2.d
        a9.a_2.t(comp, columnLocals, setLocals)
        val setHash = o1.k_2.f
        if (comp.O || !C7.b_2.m(comp.P(), columnHash)) {
            Hb.i_2.E(columnHash, comp, columnHash, setHash)
        }
        Hb.i_2.F(0, columnContent, J0_2(comp), comp, 2058660585)
        val horizontalPadding = 24f
        val rowModifier = androidx.compose.foundation.layout.a_2.y(modifier, horizontalPadding, 0.0f, horizontalPadding,
                0.0f, 10)
        val centerVertically = T0.a_2.k
        comp.a0(693286680)
        val rowPolicy = t0_2.a(o0.o_2.a, centerVertically, comp)
        comp.a0(-1323940314)
        val rowHash = comp.P
        val rowLocals = comp.p()
        val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
        if (!hasApplier) {
            S_2.b1()
        }
        comp.d0()
        if (comp.O) {
            comp.o(nodeFactory)
        } else {
            comp.o0()
        }
        a9.a_2.t(comp, rowPolicy, setMeasurePolicy)
        a9.a_2.t(comp, rowLocals, setLocals)
        if (comp.O || !C7.b_2.m(comp.P(), rowHash)) {
            Hb.i_2.E(rowHash, comp, rowHash, setHash)
        }
        Hb.i_2.F(0, rowContent, J0_2(comp), comp, 2058660585)
        val fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
        if (!(1.0f > 0.0)) {
            val error = Hb.i_2.x("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(error)
        }
        val weighted = fillWidth.j(LayoutWeightElement(S_2.e0(1.0f, Float.MAX_VALUE), true))
        val verticalPadding = 14f
        val textModifier = androidx.compose.foundation.layout.a_2.y(weighted, 0.0f, verticalPadding, 16f,
                verticalPadding, 1)
        val textStyle = (comp.m(H4_2.b) as G4_2).e
        val textColor = Fg.b_2.a
        val bold = A1.D_2.h
        E4_2.b(title, textModifier, textColor, O6.Z4_2.r(16), null, bold, null, 0L, null, null, O6.Z4_2.r(21), 0, false,
                2, 0, null, textStyle, comp, (dirty and 0xe) or 0x30c00, 3078, 56272)
        val alignment = VerticalAlignElement()
        val transparent = Z0.r_2.f
        val checkedTrack = Fg.b_2.j
        comp.a0(-1555553176)
        val themeColors = Fg.g_2.a
        val colors = comp.m(themeColors) as Fg.a_2
        comp.t(false)
        val checkedThumb = colors.d()
        val uncheckedTrack = Fg.b_2.h
        comp.a0(-1555553176)
        val disabledColors = comp.m(themeColors) as Fg.a_2
        comp.t(false)
        val switchColors = N6.w_2.a(transparent, checkedThumb, 1.0f, checkedTrack, uncheckedTrack, 1.0f, transparent,
                disabledColors.d(), checkedTrack, uncheckedTrack, comp, 0)
        val shifted = dirty shr 3
        N6.v_2.F(checked, onCheckedChange, alignment, enabled, null, switchColors, showProgress, comp,
                (shifted and 0x70) or (shifted and 0xe) or (dirty and 0x1c00) or ((dirty shl 6) and 0x380000), 16)
        Hb.i_2.I(comp, false, true, false, false)
        Hb.i_2.I(comp, false, true, false, false)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = sf.g_2(title, checked, onCheckedChange, enabled, showProgress, changed)
    }
}

fun SpacedInputField(changed: Int, composer: H0.m_2, label: String?, value: String?, onValueChange: Dd.c_2?) {
    val comp = composer as H0.q_2
    comp.b0(949362481)
    var dirty = if ((changed and 0xe) == 0) (if (comp.g(label)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (comp.g(value)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (comp.i(onValueChange)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && comp.G()) {
        comp.U()
    } else {
        val focusManager = comp.m(q0_2.f) as X0.f_2
        comp.a0(542799018)
        val callbackChanged = if ((dirty and 0x380) == 256) 1 else 0
        var cached = comp.P()
        if (callbackChanged != 0 || cached === H0.l_2.a) {
            cached = A0_2(onValueChange, 9)
            comp.l0(cached)
        }
        val onChange = cached as Dd.c_2
        comp.t(false)
        N6.v_2.J(value, onChange,
                androidx.compose.foundation.layout.a_2.y(androidx.compose.foundation.layout.d_2.e(T0.l_2.a, 1.0f),
                        0.0f, 28f, 0.0f, 0.0f, 13), false, false, null, f7_2.y(comp, 1951443454, g3_2(label, 8)), null,
                null, null, false, null, m0_2(2, 1, 7, 18), l0_2(Wb.q0_2(focusManager, 11), null, null, 62), false, 0,
                null, null, null, comp, ((dirty shr 3) and 0xe) or 0x180180, 0, 511928)
    }
    val scope = comp.x()
    if (scope != null) {
        scope.d = jf.h_2(label, value, onValueChange, changed)
    }
}

fun TopUpOptionItem(rowScope: u0_2, option: TopUpOption?, selected: Boolean, onClick: Dd.a_2?, enabled: Boolean,
        composer: H0.m_2, changed: Int) {
    val comp = composer as H0.q_2
    comp.b0(694281405)
    val modifier = T0.l_2.a
    val weighted = androidx.compose.foundation.layout.d_2.c(rowScope.a(modifier, 1.0f, true), 1.0f)
    val horizontalPadding = 6f
    val padded = androidx.compose.foundation.layout.a_2.y(weighted, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
    comp.a0(733328855)
    val boxPolicy = o0.u_2.c(T0.a_2.a, false, comp)
    comp.a0(-1323940314)
    val boxHash = comp.P
    val boxLocals = comp.p()
    val nodeFactory = o1.k_2.b
    val boxContent = androidx.compose.ui.layout.a_2.i(padded)
    if (comp.a !is H0.d_2) {
        S_2.b1()
    }
    comp.d0()
    if (comp.O) {
        comp.o(nodeFactory)
    } else {
        comp.o0()
    }
    a9.a_2.t(comp, boxPolicy, o1.k_2.e)
    a9.a_2.t(comp, boxLocals, o1.k_2.d)
    val setHash = o1.k_2.f
    if (comp.O || !C7.b_2.m(comp.P(), boxHash)) {
        Hb.i_2.E(boxHash, comp, boxHash, setHash)
    }
    Hb.i_2.F(0, boxContent, J0_2(comp), comp, 2058660585)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val rippleLocal = E0.x_2.a
    comp.a0(573600962)
    val themeLocal = Jg.c_2.a
    val theme = comp.m(themeLocal) as Jg.a_2
    comp.t(false)
    val rippleColor = theme.b()
    d8.b_2.a(rippleLocal.b(Fg.c_2(rippleColor, 0.17f)), f7_2.y(comp, 1906386947, y0.c_2(selected, enabled, onClick, option)),
            comp, 56)
    comp.a0(-546047643)
    if (selected) {
        val checkmark = kotlin.jvm.internal.k_2.r(2131231161, comp)
        val contentScale = m1.k_2.f
        val aligned = boxScope.a(modifier, T0.a_2.c)
        comp.a0(573600962)
        val badgeTheme = comp.m(themeLocal) as Jg.a_2
        comp.t(false)
        androidx.compose.foundation.a_2.c(checkmark, null,
                androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.a_2.e(aligned, badgeTheme.b(),
                        v0.j_2.a), 24f), null, contentScale, 0.0f, null, comp, 24632, 104)
    }
    Hb.i_2.I(comp, false, false, true, false)
    comp.t(false)
    val scope = comp.x()
    if (scope != null) {
        scope.d = y0.d_2(rowScope, option, selected, onClick, enabled, changed)
    }
}

/** Registers [name] for the element at [index], rejecting names already taken by another element. */
fun putUniqueName(map: LinkedHashMap<String, Int>, descriptor: Zd.g_2, name: String, index: Int) {
    val elementKind: String
    if (C7.b_2.m(descriptor.e(), Zd.l_2.a)) {
        elementKind = "enum value"
    } else {
        elementKind = "property"
    }
    if (map.containsKey(name)) {
        throw Yd.p_2("The suggested name '" + name + "' for " + elementKind + " " + descriptor.g(index) +
                " is already one of the names for " + elementKind + " " +
                descriptor.g((rd.C_2.z(name, map) as Number).toInt()) + " in " + descriptor, 1)
    }
    map.put(name, index)
}

fun unwrapDescriptor(descriptor: Zd.g_2, module: ee.d_2): Zd.g_2 {
    var result = descriptor
    if (C7.b_2.m(descriptor.e(), Zd.k_2.a)) {
        val kClass = p4_2.N(descriptor)
        var contextual: Zd.g_2? = null
        if (kClass != null) {
            val serializer = module.a(kClass, rd.u_2.a)
            if (serializer != null) {
                contextual = serializer.descriptor
            }
        }
        if (contextual != null) {
            val unwrapped = unwrapDescriptor(contextual, module)
            if (unwrapped != null) {
                result = unwrapped
            }
        }
    } else if (descriptor.isInline) {
        result = unwrapDescriptor(descriptor.i(0), module)
    }
    return result
}

fun formatSafely(template: String, vararg args: Any?): String {
    var result = template
    try {
        result = String.format(template, *args)
    } catch (e: Exception) {
        eh.b_2.a.d("formatSafely")
        eh.a_2.b()
        i8.d_2.a().b("formatSafely | " + template)
        eh.a_2.c()
        i8.d_2.a().c(e)
    }
    return result
}

/** Looks up an element index by its JSON name, consulting the cached alternative names when allowed. */
fun getJsonNameIndex(descriptor: Zd.g_2, json: ce.b_2, name: String): Int {
    val caseInsensitiveEnums = json.a.m
    var names: Any? = null
    val cacheKey = jsonNamesCacheKey
    val unknownName = -3
    val schemaCache = json.c
    if (caseInsensitiveEnums && C7.b_2.m(descriptor.e(), Zd.l_2.a)) {
        val lowerName = name.lowercase(Locale.ROOT)
        val buildNames = vb.f_2(10, descriptor, json)
        val cacheMap = schemaCache.a as MutableMap<Any?, Any?>
        val descriptorCache = cacheMap.get(descriptor) as Map<*, *>?
        val cached: Any?
        if (descriptorCache != null) {
            cached = descriptorCache.get(cacheKey)
        } else {
            cached = null
        }
        if (cached != null) {
            names = cached
        }
        if (names == null) {
            names = buildNames.invoke()
            var perDescriptor = cacheMap.get(descriptor)
            if (perDescriptor == null) {
                perDescriptor = ConcurrentHashMap<Any?, Any?>(2)
                cacheMap.put(descriptor, perDescriptor)
            }
            (perDescriptor as MutableMap<Any?, Any?>).put(cacheKey, names)
        }
        val index = (names as Map<*, *>).get(lowerName) as Int?
        return if (index != null) index else unknownName
    }
    validateDescriptor(descriptor, json)
    val index = descriptor.d(name)
    if (index != -3) {
        return index
    }
    if (!json.a.l) {
        return index
    }
    val buildNames = vb.f_2(10, descriptor, json)
    val cacheMap = schemaCache.a as MutableMap<Any?, Any?>
    val descriptorCache = cacheMap.get(descriptor) as Map<*, *>?
    val cached: Any?
    if (descriptorCache != null) {
        cached = descriptorCache.get(cacheKey)
    } else {
        cached = null
    }
    if (cached != null) {
        names = cached
    }
    if (names == null) {
        names = buildNames.invoke()
        var perDescriptor = cacheMap.get(descriptor)
        if (perDescriptor == null) {
            perDescriptor = ConcurrentHashMap<Any?, Any?>(2)
            cacheMap.put(descriptor, perDescriptor)
        }
        (perDescriptor as MutableMap<Any?, Any?>).put(cacheKey, names)
    }
    val alternativeIndex = (names as Map<*, *>).get(name) as Int?
    return if (alternativeIndex != null) alternativeIndex else unknownName
}

fun getJsonNameIndexOrThrow(descriptor: Zd.g_2, json: ce.b_2, name: String, suffix: String): Int {
    val index = getJsonNameIndex(descriptor, json, name)
    if (index == -3) {
        throw Yd.j_2(descriptor.a() + " does not contain element with name '" + name + "'" + suffix)
    }
    return index
}

fun resolveColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    if (context.theme.resolveAttribute(attr, value, true)) {
        val resourceId = value.resourceId
        return if (resourceId == 0) value.data else Y1.j_2.b(context, resourceId)
    }
    return -16777216
}

fun validateDescriptor(descriptor: Zd.g_2, json: ce.b_2) {
    if (C7.b_2.m(descriptor.e(), Zd.n_2.a)) {
        json.a.javaClass
    }
}
