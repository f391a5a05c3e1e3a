package co.fentetia

import failure.ApiFailure
import failure.CallFailure
import failure.HttpFailure
import failure.IoFailure
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import result.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the services declare their calls as `ApiResult<ApiFailure, T>`: every outcome of the call
 * comes back as a value, the body on a success, an [HttpFailure] for any other status, an
 * [IoFailure] when the connection fails and a [CallFailure] for anything else (an answer that does
 * not parse, or a success without a body).
 */
fun Retrofit.Builder.addNetworkLayerMonitor(): Retrofit.Builder = addCallAdapterFactory(NetworkLayerMonitor)

private object NetworkLayerMonitor : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(1, resultType)
        return object : CallAdapter<Any, Call<ApiResult<ApiFailure, Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResult<ApiFailure, Any>> = ResultCall(call)
        }
    }
}

private class ResultCall(private val call: Call<Any>) : Call<ApiResult<ApiFailure, Any>> {
    override fun enqueue(callback: Callback<ApiResult<ApiFailure, Any>>) = call.enqueue(object : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@ResultCall, Response.success(response.toResult()))

        override fun onFailure(call: Call<Any>, t: Throwable) =
            callback.onResponse(this@ResultCall, Response.success(t.toFailure()))
    })

    override fun execute(): Response<ApiResult<ApiFailure, Any>> = Response.success(
        try {
            call.execute().toResult()
        } catch (t: Throwable) {
            t.toFailure()
        }
    )

    private fun Response<Any>.toResult(): ApiResult<ApiFailure, Any> {
        val body = body()
        return when {
            !isSuccessful -> ApiResult.Failure(HttpFailure(code(), message(), errorBody()?.string().orEmpty()))
            body == null -> ApiResult.Failure(CallFailure(IllegalStateException("HTTP ${code()} without a body")))
            else -> ApiResult.Success(body)
        }
    }

    private fun Throwable.toFailure(): ApiResult<ApiFailure, Any> =
        ApiResult.Failure(if (this is IOException) IoFailure(this) else CallFailure(this))

    override fun clone(): Call<ApiResult<ApiFailure, Any>> = ResultCall(call.clone())
    override fun isExecuted() = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled() = call.isCanceled
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}
