package co.fentetia.atlas.cashoutoptions.datasource

import co.fentetia.atlas.cashoutoptions.datasource.responses.SavedInputResponse

import retrofit2.HttpException

import v60.r0

/**
 * Throws HttpException when isSuccessful is false. Otherwise a null body becomes an empty
 * SavedInputResponse, so the result is never null.
 */
object ValidateFtbUsersResponseFunction : (r0<SavedInputResponse>) -> SavedInputResponse {
    override fun invoke(response: r0<SavedInputResponse>): SavedInputResponse {
        if (!response.isSuccessful) throw HttpException(response)
        return response.body() ?: SavedInputResponse(emptyList())
    }
}
