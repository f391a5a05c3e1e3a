/*
 * Maps a response Single to a Completable that fails when the server sends an error message.
 */
package co.fentetia.legacy.webapi.responses

import co.fentetia.common.core.domain.exceptions.BadResponseException
import io.reactivex.Completable
import io.reactivex.Single

fun <T : BaseServerApiResponse<*>> Single<T>.toCompletableWithErrorCheck(): Completable =
        this.flatMapCompletable { response: T ->
            if (response.errorMessage.isNullOrEmpty()) {
                Completable.complete()
            } else {
                // A null or empty message completes, while any other text, such as "x", becomes a
                // BadResponseException.
                Completable.error(BadResponseException(response.errorMessage!!))
            }
        }
