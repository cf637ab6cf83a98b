// Stands in for the Sumsub SDK's server message header: the message type and its payload left
// undecoded until the type picks the payload's class.
package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class MessageHeader(val type: String, val payload: JsonElement? = null)
