package tracking

/** The navigator as the start's fragments and root view model name it. */
typealias EventLogger = navigation.Navigator
