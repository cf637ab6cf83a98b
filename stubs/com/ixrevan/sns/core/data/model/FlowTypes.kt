// Stands in for the Sumsub SDK's flow value types: the server's action type, document set type and
// video requirement, each kept as the string the server sends.
package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class FlowActionType(val value: String)

@Serializable
@JvmInline
value class DocumentType(val value: String)

@Serializable
@JvmInline
value class VideoRequiredType(val value: String)
