/*
 * Supplies RxJava transformers and helpers that data sources built on this class apply to Retrofit
 * response streams. The check transformers turn a non-successful response into an error built by
 * buildErrorResponseException. The error transformers pass every error through toKnownException.
 * Composing an error transformer after a check transformer therefore maps the check's exception as
 * well. toBody and toData unwrap a nullable body or data, throwing InvalidResponseException when
 * it is missing.
 */
package co.fentetia.atlas.android.core.common.data

import co.fentetia.atlas.android.core.webapi.responses.ParsedResponse
import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.functions.Function
import retrofit2.Response

abstract class RxDataSourceAtlas : BaseDataSourceAtlas() {

    // Turns every unsuccessful HTTP response into an error built from its parsed body.
    fun <T> onSuccessCheckAndThrowResponseError(): SingleTransformer<Response<T>, Response<T>> =
            SingleTransformer { responseSingle ->
                responseSingle.doOnSuccess {
                    // A throw inside doOnSuccess becomes an onError signal, so a 404, which lies
                    // outside 200..299, reaches subscribers as an error instead of a value.
                    if (!it.raw().isSuccessful) {
                        throw buildErrorResponseException(ParsedResponse(it))
                    }
                }
            }

    /**
     * An empty Maybe completes untouched, because doOnSuccess only runs on a value.
     */
    fun <T> onMaybeSuccessCheckAndThrowResponseError(): MaybeTransformer<Response<T>, Response<T>> =
            MaybeTransformer { responseMaybe ->
                responseMaybe.doOnSuccess {
                    if (!it.raw().isSuccessful) {
                        throw buildErrorResponseException(ParsedResponse(it))
                    }
                }
            }

    // Replaces any upstream error with its known exception counterpart.
    fun <T> onErrorResumeWithKnownError(): SingleTransformer<T, T> =
            SingleTransformer { responseSingle ->
                responseSingle.onErrorResumeNext { throwable ->
                    Single.error<T>(throwable.toKnownException())
                }
            }

    /**
     * The explicit Function type selects the function overload of onErrorResumeNext over the
     * MaybeSource one.
     */
    fun <T> onMaybeErrorResumeWithKnownError(): MaybeTransformer<T, T> =
            MaybeTransformer { responseMaybe ->
                responseMaybe.onErrorResumeNext(
                        Function<Throwable, Maybe<T>> { throwable -> Maybe.error<T>(throwable.toKnownException()) })
            }

    // Accepts only responses whose status code is not among the given ones.
    fun <T> responseCodeFilter(vararg responseCodes: Int): (Response<T>) -> Boolean =
            { response -> !responseCodes.contains(response.code()) }

    fun <B : BaseResponseAtlas<D>, D : ResponseDataAtlas> Response<B>.toBody(): B {
        // The message names the Retrofit Response class rather than the body type B.
        return requireFieldNotNull(body(), "Body is null in ${Response::class.java.name}")
    }

    fun <B : BaseResponseAtlas<D>, D : ResponseDataAtlas> B.toData(): D {
        return requireFieldNotNull(data, "Data is null in ${this::class.java.name}")
    }

    /**
     * The non-null bound lets the null check narrow field to T, so the return needs no cast.
     */
    private fun <T : Any> requireFieldNotNull(field: T?, message: String): T {
        if (field == null) {
            throw InvalidResponseException(message)
        }
        return field
    }
}
