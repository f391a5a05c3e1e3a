/*
 * Wraps the data source's session create and update calls so that a successful response's session
 * id is written to storage before completion. Callers get a Completable that reports only success
 * or error, not the response.
 */
package co.fentetia.legacy.auth.domain

import authstorage.AuthDataStorage
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.legacy.auth.data.responses.SessionResponse
import io.reactivex.Completable
import javax.inject.Inject

internal class AuthInteractorImpl @Inject constructor(
        private val authDataSource: AuthDataSource,
        private val authDataStorage: AuthDataStorage
) : AuthInteractor {

    private fun saveSession(response: SessionResponse) {
        authDataStorage.saveSessionId(response.data.sessionId)
    }

    override fun updateSessionAndSave(): Completable {
        // If saving the id throws, doOnSuccess turns that into an error of the returned
        // Completable.
        return authDataSource.updateSession()
                .doOnSuccess(::saveSession)
                .ignoreElement()
    }

    override fun createSessionAndSave(): Completable {
        return authDataSource.createSession()
                .doOnSuccess(::saveSession)
                .ignoreElement()
    }
}
