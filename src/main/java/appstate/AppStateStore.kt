package appstate

/** The app-wide state store the DI hands to screens; no screen brought in reads from it yet. */
open class AppStateStore
