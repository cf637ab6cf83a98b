// Stands in for the Sumsub SDK's Call wrapper: a failed response's error body is converted and
// handed to the caller as the ErrorMapper's exception.
package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.data.model.remote.response.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

internal class NetworkResponseCall<S : Any, E : ErrorResponse>(
    private val proxy: Call<S>,
    private val errorConverter: Converter<ResponseBody, E>,
    private val errors: ErrorMapper
) : Call<S> by proxy {

    private fun failure(response: Response<S>): Throwable =
        errors.toException(response.code(), response.errorBody()?.let { runCatching { errorConverter.convert(it) }.getOrNull() })

    override fun execute(): Response<S> = proxy.execute().also { if (!it.isSuccessful) throw failure(it) }

    override fun enqueue(callback: Callback<S>) = proxy.enqueue(object : Callback<S> {
        override fun onResponse(call: Call<S>, response: Response<S>) =
            if (response.isSuccessful) callback.onResponse(this@NetworkResponseCall, response)
            else callback.onFailure(this@NetworkResponseCall, failure(response))

        override fun onFailure(call: Call<S>, t: Throwable) = callback.onFailure(this@NetworkResponseCall, t)
    })

    override fun clone(): Call<S> = NetworkResponseCall(proxy.clone(), errorConverter, errors)
}
