package reporting

/** The main rider repository (network.NetworkClient) as the core screens name it. */
typealias ErrorReporter = network.NetworkClient
