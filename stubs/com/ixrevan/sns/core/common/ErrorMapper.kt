// Stands in for the Sumsub SDK's error mapper: turns a failed response into the exception callers see.
package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.remote.response.ErrorResponse

fun interface ErrorMapper {
    fun toException(httpCode: Int, error: ErrorResponse?): Throwable
}
