/*
 * Gives RemoteConfig the second name ConfigRepository; both denote one type.
 */
package config

typealias ConfigRepository = RemoteConfig
