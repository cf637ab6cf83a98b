/*
 * Dispatches on kind to one of many UI actions, with first and second as that action's target and
 * argument, each cast to the type the branch expects. invoke handles kind 24 by returning a
 * SearchResultFlow and sends every other kind to invokeAction, which runs a side effect and then
 * lets invoke return x_2.a. Most kinds pass a value taken from the argument to a c_2 target. The
 * others start verification, check navigation results, prepare image files, toggle playback or
 * open a link. A kind paired with values of the wrong type fails at the cast.
 */
package app.ui.callbacks

import Dd.a_2
import Dd.c_2
import H0.U0_2
import H0.g0_2
import M6.n4_2
import O3.n_2
import Od.E_2
import Od.F_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.VideoView
import androidx.lifecycle.x0_2
import da.X_2
import handlers.NavigationResultHandler
import issues.IssueSelection
import items.ListEntry
import java.io.File
import kotlin.jvm.internal.Lambda
import m2.V0_2
import m2.W0_2
import m2.X0_2
import m2.Y0_2
import navigation.NavigationCommand
import navigation.NavigationResult
import pricing.PackageSelection
import pricing.PricingOption
import qd.x_2
import registration.RegistrationEventHandler
import requests.RequestRunner
import results.SelectedItemResult
import tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel
import tormevan.app.ui.screens.registration.RegistrationViewModel
import tormevan.app.ui.screens.rentalselectlocation.Location
import tormevan.app.ui.screens.reportdamage.ReportDamageViewModel
import tormevan.app.ui.screens.reportdamagephoto.ReportDamagePhotoViewModel
import tormevan.app.ui.screens.scanid.ScanIdViewModel
import tormevan.app.ui.screens.selection.SelectionItem
import tormevan.app.ui.screens.selection.SelectionViewModel
import tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateViewModel
import tormevan.rider.data.payment.AddPaymentMethod
import tormevan.rider.data.payment.CorporateMethod
import tormevan.rider.data.payment.PaymentMethod
import tormevan.rider.data.rent.RentVehicleModel
import tormevan.rider.data.subscription.Area
import tormevan.rider.data.taxi.PlaceSuggestion
import tormevan.rider.data.taxi.ScheduledRide
import tormevan.rider.data.vehicle.PricingPackage
import tormevan.rider.data.vehicle.VehicleIssue
import scanning.ProcessScanTask
import scanning.ScanState
import search.SearchRepository
import search.SearchRequest
import search.SearchResultFlow
import toggle.ToggleOff
import toggle.ToggleOn
import verification.FetchVerificationRequest
import verification.StartVerificationActivity

/**
 * kind selects the branch in invoke and invokeAction, while first and second are held untyped, so
 * every branch casts them itself.
 */
class ViewActionCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any {
        val result = x_2.a
        when (kind) {
            // This is the only kind whose value is returned: a flow built from the repository in
            // first and the query string in second.
            24 -> return SearchResultFlow(
                SearchRequest(
                    first as SearchRepository,
                    second as String,
                    null
                )
            )
            else -> invokeAction()
        }
        return result
    }

    /**
     * Any kind not listed below, including 24 when this is called directly, falls to the else
     * branch, which casts second to ListEntry and passes it to the c_2 in first.
     */
    fun invokeAction() {
        val argument: Any? = second
        val target: Any? = first
        when (kind) {
            // Kind 0 passes RequestRunner.launch a fetch request for the model's verificationId, a
            // ShowVerifiedFlagCoroutine as onStart, an activity launcher whose callback is the
            // kind 0 IdVerificationCallback, and the kind 1 IdVerificationCallback, which calls
            // authService.k(false), as onFinish.
            0 -> {
                val model = first as IdVerificationRequiredViewModel
                val activity = second as Activity
                val scope: E_2 = F_2.o(model)
                val verificationId = model.arguments.verificationId
                val onStart = ShowVerifiedFlagCoroutine(model, null)
                val onDismiss = IdVerificationCallback(model, 0)
                val onFinish = IdVerificationCallback(model, 1)
                val repository = model.verificationRepository
                val request = FetchVerificationRequest(repository, verificationId, null)
                val launchFlow = StartVerificationActivity(activity, onDismiss, null)
                RequestRunner.launch(repository.requestHandler, scope, onStart, request, launchFlow, null, onFinish, 16)
            }
            // Kind 1 calls both callbacks in order, first and then second.
            1 -> {
                (target as a_2).invoke()
                (argument as a_2).invoke()
            }
            // The Boolean is mapped to ToggleOn or ToggleOff before it is forwarded.
            2 -> (target as c_2).invoke((argument as Boolean).let { if (it) ToggleOn else ToggleOff })
            // Kinds 3, 4, 7 and 17 forward the cast argument unchanged, while kinds 5, 8, 10, 15,
            // 16, 19 and 20 first pick an id, a wrapped method or a wrapper from it.
            3 -> (target as c_2).invoke(argument as AddPaymentMethod)
            4 -> (target as c_2).invoke(argument as PaymentMethod)
            5 -> (target as c_2).invoke((argument as CorporateMethod).paymentMethod)
            // Kind 6 checks two result keys on the handle from the n_2 entry's b(). A key that is
            // absent is skipped. A result that is present goes to RegistrationEventHandler kind 0
            // for the phone key or kind 1 for the images key. handle.d(null, key) is called only
            // when that handler returns true.
            6 -> {
                val model = target as RegistrationViewModel
                val handle: x0_2 = (argument as n_2).b()

                RegistrationEventHandler(model, 0).let {
                    val handler = it
                    val phoneResult = handle.b<Any?>("PhoneNumberVerifiedNavigationResult")
                    if (phoneResult != null) {
                        val booleanValue = handler.invoke(phoneResult) as Boolean
                        if (booleanValue) {
                            handle.d(null, "PhoneNumberVerifiedNavigationResult")
                        }
                    }
                }

                RegistrationEventHandler(model, 1).let {
                    val handler = it
                    val imagesResult = handle.b<Any?>("ImagesNavigationResult")
                    if (imagesResult != null) {
                        val booleanValue = handler.invoke(imagesResult) as Boolean
                        if (booleanValue) {
                            handle.d(null, "ImagesNavigationResult")
                        }
                    }
                }
            }
            7 -> (target as c_2).invoke(argument as RentVehicleModel)
            8 -> (target as c_2).invoke((argument as Location).id)
            // Kind 9 follows the same pattern as kind 6 for the single ReportDamagePhotoResult
            // key, using NavigationResultHandler with kind 15.
            9 -> {
                val model = target as ReportDamageViewModel
                val handle: x0_2 = (argument as n_2).b()

                NavigationResultHandler(15, model).let {
                    val handler = it
                    val photoResult = handle.b<Any?>("ReportDamagePhotoResult")
                    if (photoResult != null) {
                        val booleanValue = handler.invoke(photoResult) as Boolean
                        if (booleanValue) {
                            handle.d(null, "ReportDamagePhotoResult")
                        }
                    }
                }
            }
            10 -> (target as c_2).invoke(IssueSelection((argument as VehicleIssue).id))
            // Kind 11 calls isCapturing.k(true) first. Only when arguments.clearTempImages is set
            // does it pass images_tmp under the files dir to Bd.h_2.z and then call mkdir on it.
            // It then gives cameraLauncher.o a file whose name X_2.i builds from "images_tmp/" and
            // the current milliseconds plus ".jpg".
            11 -> (target as ReportDamagePhotoViewModel).also {
                val context: Context = argument as Context
                it.isCapturing.k(true)
                if (it.arguments.clearTempImages) {
                    val tempDir = File(context.getFilesDir(), "images_tmp")
                    Bd.h_2.z(tempDir)
                    tempDir.mkdir()
                }
                it.cameraLauncher.o(File(context.getFilesDir(), X_2.i("images_tmp/", System.currentTimeMillis().toString() + ".jpg")))
            }
            // Kind 12 runs the Bd.h_2.z and mkdir step on images_tmp only when the scan state's
            // step equals 1. Every call, whatever the step, builds a new time-stamped file and
            // hands a ProcessScanTask for it to n4_2.Q.
            12 -> {
                val model = target as ScanIdViewModel
                val context: Context = argument as Context

                if ((model.scanController.store.state.value as ScanState).let {
                        val state = it
                        state.step
                    } == 1) {
                    val tempDir = File(context.getFilesDir(), "images_tmp")
                    Bd.h_2.z(tempDir)
                    tempDir.mkdir()
                }
                val file = File(
                    context.getFilesDir(),
                    X_2.i("images_tmp/", System.currentTimeMillis().toString() + ".jpg")
                )
                n4_2.Q(
                    F_2.o(model),
                    null,
                    0,
                    ProcessScanTask(
                        model,
                        file,
                        null
                    ),
                    3
                )
            }
            // Kind 13 hands navigator.b a command that carries a SelectedItemResult with the
            // chosen id under the key SelectionNavigationResult, and the literal flags and 8 are
            // passed as they stand.
            13 -> {
                val model = target as SelectionViewModel
                val id = (argument as SelectionItem).id

                val command = NavigationCommand("selectionRoute/{argumentPlaceholder}", true, NavigationResult(SelectedItemResult(id), "SelectionNavigationResult", null), false, 8)
                model.navigator.b(command)
            }
            14 -> {
                val view = target as View
                val window = (view.context as Activity).window

                val keyboardController = b9.b_2(view)
                val sdkInt = Build.VERSION.SDK_INT
                // The checks run from the highest API level down, so API 28 fails the 30 test and
                // gets X0_2. API 30 and above wraps window.insetsController and also sets d to the
                // window, 23 to 25 gets W0_2, and anything lower gets V0_2. The value of C() on
                // the chosen object is stored into the g0_2 state in second.
                val insetsController: kb.a_2 = when {
                    (sdkInt >= 30) -> Y0_2(window.insetsController, keyboardController).also {
                        it.d = window
                    }
                    (sdkInt >= 26) -> X0_2(window, keyboardController)
                    (sdkInt >= 23) -> W0_2(window, keyboardController)
                    else -> V0_2(window, keyboardController)
                }
                (argument as g0_2<Any?>).value = insetsController.C()
            }
            15 -> (target as c_2).invoke((argument as Area).id)
            16 -> (target as c_2).invoke((argument as ScheduledRide).id)
            17 -> (target as c_2).invoke(argument as PlaceSuggestion)
            // Kind 18 uses the Boolean in the g0_2 state: true pauses, and false seeks to 1 ms and
            // starts. The state is flipped after either path, so the next call takes the other
            // path.
            18 -> {
                val view = target as VideoView

                (argument as g0_2<Any?>).let { playing ->
                    if (playing.value as Boolean) {
                        view.pause()
                    } else {
                        view.seekTo(1)
                        view.start()
                    }
                    playing.value = !(playing.value as Boolean)
                }
            }
            19 -> (target as c_2).invoke(PackageSelection((argument as PricingPackage).id))
            20 -> (target as c_2).invoke((argument as PricingOption).id)
            // first is cast to qd.h_2? only for this null test, and the callback in second runs
            // only when first is non-null.
            21 -> {
                if ((target as qd.h_2?) != null) (argument as a_2).invoke()
            }
            // The click passes only when the value from g() plus 300 is below the current
            // elapsedRealtime. For example, with g() at 1000 the first accepted time is 1301. On a
            // pass, h is called with the current time before the callback runs.
            22 -> (argument as U0_2).let { lastClick ->
                // Ignores repeated clicks within 300 ms of the previous one.
                if (lastClick.g() + 300 < SystemClock.elapsedRealtime()) {
                    lastClick.h(SystemClock.elapsedRealtime())
                    (target as a_2).invoke()
                }
            }
            // Kind 23 opens the model's updateLink with a VIEW intent. FLAG_ACTIVITY_NEW_TASK lets
            // startActivity succeed even when the context is not an Activity.
            23 -> {
                val intent = Intent("android.intent.action.VIEW")
                val model = first as MandatoryUpdateViewModel
                val context: Context = argument as Context

                intent.setData(Uri.parse(model.args.updateLink))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            else -> (target as c_2).invoke(argument as ListEntry)
        }
    }
}
