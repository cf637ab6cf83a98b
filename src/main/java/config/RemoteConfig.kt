package config

/** Remote configuration values; no screen brought in reads one yet. */
open class RemoteConfig
