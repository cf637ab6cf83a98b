package integrations

/** Whether the Intercom support chat is on (its setup at start and its pushes on resume). Off in this build. */
object IntercomToggle {
    @JvmField
    @Volatile
    var enabled = false
}

/** Whether push tagging is on (the rider's tags at start, read pushes cleared on resume). Off in this build. */
object FeatureToggle {
    @JvmField
    @Volatile
    var enabled = false
}
