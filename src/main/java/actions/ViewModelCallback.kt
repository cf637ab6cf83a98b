package actions

/** The end-ride screen's name for uiactions.ViewModelActionRunner (callbacks.ViewModelCallback is this too). */
typealias ViewModelCallback = uiactions.ViewModelActionRunner
