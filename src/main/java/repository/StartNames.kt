package repository

/** The rider repository (texts and profile) as the application and the root view model name it. */
typealias NetworkClient = network.NetworkClient

/** The session store as the root view model and the map fragment name it. */
typealias UserSessionStore = session.UserSessionStore
