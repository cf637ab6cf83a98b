package navigation

/** A navigation a screen keeps to run later: a command. */
typealias NavigationEntry = NavigationCommand
