package state

import auth.AuthTokenProvider
import navigation.Navigator

/** Where failed requests are reported: the signed-in session and the navigator to show errors with. */
class StateCollector(val authTokenProvider: AuthTokenProvider, val navigator: Navigator)

/** Runs the screens' requests in their scopes and reports failures to [collector]. */
open class RideStateRepository(val collector: StateCollector) : rides.RideStateRepository
