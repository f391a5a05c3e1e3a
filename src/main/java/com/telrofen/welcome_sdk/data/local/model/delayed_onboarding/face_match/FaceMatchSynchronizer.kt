/*
 * Syncs one stored face-match entity with the server. syncFunction defers a processFace call built
 * from the entity's input and wraps the reply, turning a bad-request error into a wrapped error
 * result instead of a failure. saveFunction passes that result, cast to the wrapped type, to the
 * module repository under the entity's id. isSynced reports the entity's flag as read at
 * construction, so later saves do not change it.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

class FaceMatchSynchronizer(
        private val welcomeRepository: IncodeWelcomeRepository,
        private val entityRepository: FaceMatchModuleRepository,
        private val entity: FaceMatchEntity
) : EntitySynchronizer {

    // Sync state is captured once, when the synchronizer is created.
    private val synced: Boolean = entity.synced

    override fun isSynced(): Boolean =
            synced

    /**
     * Because of Single.defer, the network call starts only on subscription and runs again on each
     * resubscription.
     */
    override fun syncFunction(): Single<out WrappedResponseProcessFace> =
            Single.defer { fetchFaces() }

    /**
     * The cast runs at call time, so any param of another type throws ClassCastException before a
     * Completable is returned.
     */
    override fun saveFunction(param: Any): Completable =
            saveFace(param as WrappedResponseProcessFace)

    private fun syncFace(face: WrappedResponseProcessFace) =
            entityRepository.syncFace(face, entity.id)

    private fun saveFace(face: WrappedResponseProcessFace): Completable = Completable.defer { syncFace(face) }

    private fun fetchFaces(): Single<WrappedResponseProcessFace> =
            welcomeRepository.processFace(entity.processFaceInput(), false)
                    .map { WrappedResponseProcessFace(it) }
                    .onErrorResumeNext { onFaceError(it) }

    // A bad request is delivered as a wrapped result; any other error fails the sync.
    private fun onFaceError(it: Throwable): SingleSource<out WrappedResponseProcessFace> =
            if (it.isBadRequestError()) {
                // The Single then succeeds, and the error travels inside the result.
                Single.just(
                        WrappedResponseProcessFace(
                                error = it
                        )
                )
            } else {
                Single.error(it)
            }
}
