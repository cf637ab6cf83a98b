package navargs

/** The code-input screen's answer to the scan screen (its ScanCodeNavigationResult). */
typealias RouteArgs = actions.ScannedCode
