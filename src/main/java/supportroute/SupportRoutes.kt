package supportroute

import tormevan.rider.data.user.User

/** Where a support row leads: the tutorial [tutorialId], an in-app page, or the chat for [user]. */
data class TutorialRoute(val tutorialId: String?)

data class WebRoute(val url: String, val title: String?)

data class ChatRoute(val user: User)
