package appstate

/** The user session store as the ride-history list names it (its session events). */
typealias EventLogger = session.UserSessionStore
