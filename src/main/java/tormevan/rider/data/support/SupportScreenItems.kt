package tormevan.rider.data.support

import supportitem.SupportScreenItem

/** Opens the app's tutorial. */
data class TutorialSupportScreenItem(val title: String) : SupportScreenItem

data class WebTypeData(val url: String, val title: String?)

/** Opens a page: in the app, or a messenger link (tg://, whatsapp://, viber://) in its app. */
data class WebSupportScreenItem(val data: WebTypeData) : SupportScreenItem

data class EmailTypeData(val address: String)

/** Writes an e-mail to support. */
data class EmailSupportScreenItem(val data: EmailTypeData) : SupportScreenItem

/** Opens the support chat for the signed-in rider. */
data class ChatSupportScreenItem(val title: String) : SupportScreenItem

data class CallTypeData(val number: String)

/** Dials support. */
data class CallSupportScreenItem(val data: CallTypeData) : SupportScreenItem

/** A support contact in the server's settings: [type] WEB, EMAIL or CALL, [data] as its *TypeData (url and title, address, number). */
data class SupportContact(val type: String, val data: Map<String, String?> = emptyMap())
