package callbacks

/** The loyalty click handler's name for the view-model finishing step [actions.ViewModelCallback]. */
typealias ViewModelCallback = actions.ViewModelCallback
