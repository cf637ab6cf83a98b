package callbacks

/** The loyalty click handler's name for uiactions.ViewModelActionRunner. */
typealias ViewModelCallback = actions.ViewModelCallback
