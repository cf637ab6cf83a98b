package session

import auth.AuthTokenProvider
import settings.SettingsRepository

/** The signed-in session: its token and the rider settings that go with it. */
open class UserSessionStore(val settings: SettingsRepository, val authTokenProvider: AuthTokenProvider)
