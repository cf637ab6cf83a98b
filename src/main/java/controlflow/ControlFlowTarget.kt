package controlflow

/** The control flow the home starts in: one of the home's modes. */
typealias ControlFlowTarget = app.data.home.HomeMode
