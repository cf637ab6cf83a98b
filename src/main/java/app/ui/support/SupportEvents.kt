package app.ui.support

/** What the support screen asks of its host. */
sealed interface SupportEvent

object CloseSupport : SupportEvent

class OpenWebPage(val url: String, val title: String) : SupportEvent

class OpenTutorial(val tutorial: String) : SupportEvent

object OpenChat : SupportEvent
