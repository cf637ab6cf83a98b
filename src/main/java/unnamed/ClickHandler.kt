/*
 * Routes one click callback to loyalty or subscription view model logic, with kind choosing both
 * the target method and the branch taken. On each call the receiver is cast to the view model for
 * that kind. The companion picks the owner class, method name and JVM signature that go to the
 * base class. The generic invoke hands a Subscription to kind 1 and converts the argument to Int
 * for every other kind, which then runs the level, area or cancel branch. Every path returns the
 * same constant, qd.x_2.a.
 */
package unnamed

import androidx.lifecycle.ViewModel
import callbacks.ViewModelCallback
import loyaltystate.ClaimBonusTask
import loyaltystate.JoinLevelResultTask
import loyaltystate.JoinLevelTask
import loyaltystate.LevelReloadTask
import loyaltystate.LoyaltyUiState
import navigation.RouteDestination
import reducers.StateReducer
import requests.RequestLauncher
import tormevan.app.ui.screens.loyalty.LoyaltyViewModel
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel
import tormevan.core.data.DialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.subscription.Subscription
import screens.CodeInputScreens
import screens.DialogScreens
import subscriptionstate.AreaSelectionTask
import subscriptionstate.SubscriptionReducers
import java.net.URLEncoder

/**
 * kind must match the receiver type: 0 expects a LoyaltyViewModel and 1 to 3 a
 * SubscriptionViewModel, otherwise the casts in invoke throw ClassCastException.
 */
class ClickHandler(
    val kind: Int,
    receiver: ViewModel,
) : kotlin.jvm.internal.i_2(1, receiver, classFor(kind), nameFor(kind), signatureFor(kind), 0),
    Dd.c_2 {

    fun invoke(p1: Int) {
        when (kind) {
            0 -> {
                val vm = this.receiver as LoyaltyViewModel
                // A state that is not a LoyaltyUiState turns the click into a no-op.
                val loaded = vm.state.flow.value as? LoyaltyUiState ?: return
                // Clicks are ignored while a level change is still pending.
                if (loaded.pending != null) return

                val strings = vm.stringCreator.translations().value

                val activeLevel = loaded.activeLevel
                if (activeLevel != null) {
                    // Clicking the level that is already active sends an event. A ClaimBonusTask
                    // is built only when that level has a bonus certificate id, so a null id
                    // leaves just the event.
                    if (activeLevel.id == p1) {
                        vm.uiEvents.o(qd.x_2.a)
                        activeLevel.bonusCertificateId?.let { bonusCertificateId ->
                            CodeInputScreens.Q(Od.F_2.o(vm), block = ClaimBonusTask(vm, bonusCertificateId, null))
                        }
                    } else {
                        // Clicking another level while one is active refuses the join with a
                        // dialog whose title key depends on the reward. For example, with level 3
                        // active and an active reward, a click on 5 shows the active-reward text,
                        // and the same click without a reward shows the ongoing text.
                        if (activeLevel.activeReward != null) {
                            vm.navigator.navigate(DialogScreens.dialogDestination(
                                DialogArgs(
                                    dialogIcon = DialogIcon.EmojiDialogIcon(emoji = "\ud83d\ude14"),
                                    title = strings.text("loyalty.cant.join.while.active.reward"),
                                )
                            ))
                        } else {
                            vm.navigator.navigate(DialogScreens.dialogDestination(
                                DialogArgs(
                                    dialogIcon = DialogIcon.EmojiDialogIcon(emoji = "\ud83d\ude14"),
                                    title = strings.text("loyalty.cant.join.while.ongoing"),
                                )
                            ))
                        }
                    }
                } else {
                    // With no active level, RequestLauncher gets the join and join-result tasks
                    // for the clicked id p1, a level reload task, and ViewModelCallback kind 9 as
                    // the completion callback.
                    RequestLauncher.launch(
                        vm.requests, Od.F_2.o(vm),
                        JoinLevelTask(vm, p1, null), JoinLevelResultTask(vm, p1, null),
                        LevelReloadTask(vm, null), onComplete = ViewModelCallback(9, vm)
                    )
                }
            }
            2 -> {
                val vm = this.receiver as SubscriptionViewModel
                // The area id is recorded and the LOADING reducer applied before AreaSelectionTask
                // for that id is handed off, and the logger runs last.
                vm.navigation.selectArea(p1)
                vm.loadJob(null, SubscriptionReducers.LOADING)
                CodeInputScreens.Q(Od.F_2.o(vm), block = AreaSelectionTask(vm, p1, null))
                vm.eventLogger.log()
            }
            else -> {
                // Reached for kind 3 and for any kind not handled above. Kind 1 never arrives here
                // through the generic invoke, which handles it itself.
                val vm = this.receiver as SubscriptionViewModel
                val navigator = vm.navigator
                // URLEncoder.encode with UTF-8 turns characters such as '/' and spaces into
                // escapes, so the serialized args stay a single segment in place of
                // {argumentPlaceholder}.
                val args = CancelSubscriptionArgs(p1)
                // The arguments are serialized, escaped and placed into the route.
                val route = Md.m_2.l0(
                    "cancelSubscriptionRoute/{argumentPlaceholder}",
                    "{argumentPlaceholder}",
                    URLEncoder.encode(
                        Md.m_2.l0(
                            Md.m_2.l0(Z9.B_2(L3.g_2(2)).a(CancelSubscriptionArgs::class.java).e(args), "%", "%25"),
                            "+",
                            "%2B"
                        ),
                        "utf-8"
                    )
                )
                val options = O3.H_2(true, false, -1, false, false, -1, -1, -1, -1)
                navigator.navigate(RouteDestination(route, options, null))
            }
        }
    }

    /**
     * The argument type depends on kind: a Subscription for kind 1 and a Number for the rest.
     * Anything else throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val subscription = p1 as Subscription
                val vm = this.receiver as SubscriptionViewModel
                // StateReducer kind 18 carries the chosen subscription into loadJob, and no Int
                // branch runs for kind 1.
                vm.loadJob(null, StateReducer(18, subscription))
            }
            else -> invoke((p1 as Number).toInt())
        }
        return qd.x_2.a
    }

    private companion object {
        /**
         * Kind 0 and any value outside 1 to 3 map to LoyaltyViewModel, matching onLevelClick from
         * nameFor and signatureFor.
         */
        fun classFor(kind: Int): Class<*> = when (kind) {
            1, 2, 3 -> SubscriptionViewModel::class.java
            else -> LoyaltyViewModel::class.java
        }

        fun nameFor(kind: Int): String = when (kind) {
            1 -> "onSubscriptionItemClick"
            2 -> "onAreaClick"
            3 -> "onCancelSubscriptionClick"
            else -> "onLevelClick"
        }

        fun signatureFor(kind: Int): String = when (kind) {
            1 -> "onSubscriptionItemClick(Lrideatom/rider/data/subscription/Subscription;)V"
            2 -> "onAreaClick(I)V"
            3 -> "onCancelSubscriptionClick(I)V"
            else -> "onLevelClick(I)V"
        }
    }
}
