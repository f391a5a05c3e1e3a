/*
 * Error handler for the saved-input request: an HttpException with status 404 becomes a Single of
 * an empty SavedInputResponse, and every other throwable is re-emitted unchanged as an error.
 */
package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.responses.SavedInputResponse

import io.reactivex.Single
import io.reactivex.SingleSource

import retrofit2.HttpException

object ValidateFtbUsersErrorFunction : (Throwable) -> SingleSource<out Any?> {
    override fun invoke(throwable: Throwable): SingleSource<out Any?> {
        // a missing saved input (404) is treated as an empty response
        if (throwable is HttpException && throwable.code() == 404) {
            return Single.just(SavedInputResponse(emptyList()))
        }

        return Single.error<Any?>(throwable)
    }
}
