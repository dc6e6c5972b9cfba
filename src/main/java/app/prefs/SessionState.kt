package app.prefs

/** The stored session: the sign-in token, or null when none is stored. */
data class SessionState(val token: String?)
