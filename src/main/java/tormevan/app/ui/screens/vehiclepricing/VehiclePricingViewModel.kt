/*
 * Backs the vehicle pricing screen. It decodes its arguments and loads pricing for the vehicle,
 * dates and locations they name. The selected tab and package are kept in saved state, so both
 * survive process recreation. Each piece is exposed as a StateFlow that runs its source only while
 * collected and for five seconds after. handleEvent turns user events into tab or package changes
 * or into navigation, and confirming returns the selected package id to the previous screen.
 */
package tormevan.app.ui.screens.vehiclepricing

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import auth.AuthRepository
import com.squareup.moshi.Moshi
import destinations.subscriptionsDestination
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import navigation.EventLogger
import navigation.NavigationResult
import navigation.PopBackStack
import network.NetworkClient
import pricing.ConfirmPackage
import pricing.Loading
import pricing.OpenSubscription
import pricing.SelectFirstTab
import pricing.SelectPackage
import pricing.SelectSecondTab
import pricing.VehiclePricingEvent
import pricing.VehiclePricingResult
import pricing.toUiState
import java.net.URLDecoder
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs

@OptIn(SavedStateHandleSaveableApi::class, ExperimentalCoroutinesApi::class)
internal class VehiclePricingViewModel(
  savedStateHandle: SavedStateHandle,
  private val sessionStore: NetworkClient,
  private val navigator: EventLogger,
  authRepository: AuthRepository,
) : ViewModel() {
  /**
   * A missing key throws. The string is URL-decoded and then parsed, so any field absent from the
   * JSON takes its default.
   */
  private val args: VehiclePricingArgs = (savedStateHandle.get<String>(ARGUMENT_PLACEHOLDER)
      ?: throw Throwable("argumentPlaceholder not set"))
      .let { URLDecoder.decode(it, "utf-8") }
      .let { Moshi.Builder().build().adapter(VehiclePricingArgs::class.java).fromJson(it) as VehiclePricingArgs }

  private var _selectedTabIndex by savedStateHandle.saveable { mutableStateOf(0) }

  val uiState: StateFlow<Int?> = snapshotFlow { _selectedTabIndex }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

  /**
   * Seeded from the arguments only when no saved value exists; -1 means no package is selected.
   */
  private var _selectedPackageId by savedStateHandle.saveable { mutableStateOf(args.selectedPackageId) }

  val selectedPackageState: StateFlow<Int> = snapshotFlow { _selectedPackageId }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), -1)

  /**
   * mapLatest cancels an unfinished mapping when a newer result arrives, and Loading is shown
   * until the first mapped value.
   */
  val pricing = authRepository.getPricing(
      args.vehicleId,
      args.vehicleModelId,
      args.pickupLocation,
      args.returnLocation,
      args.pickupDate,
      args.returnDate
  )
      .mapLatest { result -> result.toUiState(args) }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Loading)

  fun handleEvent(event: VehiclePricingEvent) {
    when (event) {
      is ConfirmPackage -> {
        val selectedPackageId = selectedPackageState.value
        // Pops back to the route that matches v2Route, passing a VehiclePricingResult that carries
        // the selected id.
        navigator.navigate(
            PopBackStack(
                if (args.v2Route) "vehiclePricingV2Route/{argumentPlaceholder}"
                else "vehiclePricingRoute/{argumentPlaceholder}",
                true,
                NavigationResult(VehiclePricingResult(selectedPackageId), "VehiclePricingResult", null)
            )
        )
      }

      is OpenSubscription -> navigator.navigate(
          subscriptionsDestination(
              SubscriptionArgs(event.subscriptionId)
          )
      )

      is SelectSecondTab -> Snapshot.withMutableSnapshot { _selectedTabIndex = 1 }

      is SelectFirstTab -> Snapshot.withMutableSnapshot { _selectedTabIndex = 0 }

      // Selecting the package that is already selected clears the selection.
      is SelectPackage -> Snapshot.withMutableSnapshot {
        // With package 5 selected, SelectPackage(5) sets -1 and SelectPackage(7) sets 7. The write
        // is applied when the withMutableSnapshot block ends, so snapshotFlow then emits it.
        _selectedPackageId = if (selectedPackageState.value == event.packageId) -1 else event.packageId
      }
    }
  }

  companion object {
    private const val ARGUMENT_PLACEHOLDER = "argumentPlaceholder"
  }
}
