package co.fentetia.atlas.auth.domain.interactor

import io.reactivex.Completable

interface AtlasAuthInteractor {
    /** Registers [phoneNumber], sending the device-intelligence [sessionKey] when there is one. */
    fun registerUser(sessionKey: String?, phoneNumber: String): Completable
}
