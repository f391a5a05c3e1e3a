/*
 * Lets Retrofit services declare only the payload type while every body arrives wrapped in
 * EnvelopedResponse. On success, the envelope's metadata is discarded.
 */
package co.fentetia.wallet.common.data.network

import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnvelopedResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // nextResponseBodyConverter skips this factory, so a later factory parses the whole
        // envelope. For a declared type User, that factory is asked for EnvelopedResponse<User>.
        val delegate = retrofit.nextResponseBodyConverter<EnvelopedResponse<Any?>>(
            this,
            TypeToken.getParameterized(EnvelopedResponse::class.java, type).type,
            annotations
        )
        // Unwraps the envelope and hands on only its data
        return Converter<ResponseBody, Any?> { body -> delegate.convert(body)?.data }
    }
}
