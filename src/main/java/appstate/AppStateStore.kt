package appstate

import navigation.NavigationCommand
import navigation.Navigator

/** The app-wide state store the DI hands to screens; the rating screen navigates through it. */
open class AppStateStore(val navigator: Navigator = Navigator()) {
    fun navigate(command: NavigationCommand) = navigator.navigate(command)
}
