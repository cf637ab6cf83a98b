// Stands in for the Sumsub SDK's error body: what the server sends with a failed response.
package com.ixrevan.sns.core.data.model.remote.response

open class ErrorResponse(val code: Int? = null, val description: String? = null)
