package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.responses.SavedInputResponse

import fz.c0_2
import fz.g0_2

import retrofit2.HttpException

/**
 * Only an HttpException with code 404 is recovered. Any other error, including other HTTP codes,
 * is passed on unchanged.
 */
object ValidateFtbUsersErrorFunction : (Throwable) -> g0_2<out Any?> {
    override fun invoke(throwable: Throwable): g0_2<out Any?> {
        // a missing saved input (404) is treated as an empty response
        if (throwable is HttpException && throwable.code() == 404) {
            return c0_2.just(SavedInputResponse(emptyList()))
        }

        return c0_2.error<Any?>(throwable)
    }
}
