package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.data.model.remote.response.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * Adapts a [Call] of type [S] to a [NetworkResponseCall] that converts error bodies to [E] with [errorBodyConverter]
 */
internal class NetworkResponseCallAdapter<S : Any, E : ErrorResponse>(
    private val successType: Type,
    private val errorBodyConverter: Converter<ResponseBody, E>,
    private val errors: ErrorMapper
) : CallAdapter<S, Call<S>> {

    /**
     * Retrofit converts the response body to this type, so it is the Call's type argument rather
     * than the Call itself.
     */
    override fun responseType() = successType

    /**
     * The result is still a Call<S>, so service methods keep their return type while error bodies
     * go through the wrapper.
     */
    override fun adapt(call: Call<S>): Call<S> =
        NetworkResponseCall(
            proxy = call,
            errorConverter = errorBodyConverter,
            errors = errors
        )
}
