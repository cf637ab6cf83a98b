/*
 * Aliases settings.SettingsRepository in Xg; AccountDeletionRequest calls deleteAccount on that
 * same type.
 */
package Xg

typealias SettingsRepository = settings.SettingsRepository
