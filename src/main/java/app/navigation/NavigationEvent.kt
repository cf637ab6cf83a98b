package app.navigation

/** An answer the location rationale leaves for the screen below it (results.PermissionResult). */
interface NavigationEvent
