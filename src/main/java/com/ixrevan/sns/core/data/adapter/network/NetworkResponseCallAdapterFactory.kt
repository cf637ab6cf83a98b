package com.ixrevan.sns.core.data.adapter.network

import com.ixrevan.sns.core.common.ErrorMapper
import com.ixrevan.sns.core.data.model.remote.response.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A Retrofit adapter factory that wraps [Call] return types into a [NetworkResponseCallAdapter].
 */
internal class NetworkResponseCallAdapterFactory(
    private val errors: ErrorMapper
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // check first that the raw return type is `Call`
        // and that it is a `ParameterizedType`
        if (Call::class.java != getRawType(returnType)) {
            // Returning null lets Retrofit offer this return type to the next registered factory.
            return null
        }
        // A raw Call has no type argument to read the success type from, so this fails with
        // IllegalStateException.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }
        // success type is resolved by the generic type of the Call
        val successBodyType = getParameterUpperBound(0, returnType)
        // The error converter is resolved once per service method from this Retrofit instance,
        // with the method's annotations.
        val errorBodyConverter: Converter<ResponseBody, ErrorResponse> =
            retrofit.responseBodyConverter(ErrorResponse::class.java, annotations)

        // Any only satisfies the type parameter; the real body type travels in successType.
        return NetworkResponseCallAdapter<Any, ErrorResponse>(
            successType = successBodyType,
            errorBodyConverter = errorBodyConverter,
            errors = errors
        )
    }
}
