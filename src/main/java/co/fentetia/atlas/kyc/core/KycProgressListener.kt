/*
 * Submits the survey for a nullable session ID and returns an RxJava Completable.
 */
package co.fentetia.atlas.kyc.core

import io.reactivex.Completable

interface KycProgressListener {
    fun submitSurvey(sessionId: String?): Completable
}
