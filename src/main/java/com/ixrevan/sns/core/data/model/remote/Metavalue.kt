/*
 * Serializable key-value pair; a value missing from the input decodes as null.
 */
package com.ixrevan.sns.core.data.model.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class Metavalue(
    val key: String,
    val value: String? = null,
)
