/*
 * Schedules the Play Integrity retry worker as unique work under a fixed name. It uses
 * ExistingWorkPolicy.REPLACE, so a job already queued or running under that name is replaced by
 * the new request.
 */
package co.fentetia.playintegrity.data

import androidx.work.ExistingWorkPolicy

import co.fentetia.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker
import co.fentetia.playintegrity.domain.PlayIntegrityRetryStarter
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder

class PlayIntegrityStarter(
    private val sessionInfoStorage: SessionInfoStorage,
    internal val workManagerHolder: SafeWorkManagerHolder
) : PlayIntegrityRetryStarter {

    override fun startRetryWork() {
        // The session id is read now and built into the request, so the worker gets the session
        // that was current at enqueue time.
        val request = PlayIntegrityRetryTokenRequestWorker.buildRequest(sessionInfoStorage.sessionId)
        workManagerHolder.safeWorkManager.enqueueUniqueWork(
            "PLAY_INTEGRITY_ATTESTATION_WORK_TAG",
            ExistingWorkPolicy.REPLACE,
            request
        ).result
    }
}
