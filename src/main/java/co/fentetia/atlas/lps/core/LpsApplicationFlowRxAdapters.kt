/*
 * Bridges suspending LpsApplicationFlowImpl calls for survey submission, application start and
 * consent acceptance to RxJava 2 Completables. Each adapter casts its receiver inside
 * rxCompletable, runs the call on the given dispatcher, and passes the result to unwrapOrThrow, so
 * anything thrown ends the Completable with onError.
 */
package co.fentetia.atlas.lps.core

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.common.core.data.network.unwrapOrThrow
import io.reactivex.Completable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.rxCompletable

fun LpsApplicationFlow.submitStoredSurveyPartiallyRx(
    sardineKey: String?,
    dispatcher: CoroutineDispatcher
): Completable {
    // rxCompletable is cold: the block runs on the dispatcher only when subscribed, and each new
    // subscription runs the submission again.
    return rxCompletable(dispatcher) {
        // A receiver that is not LpsApplicationFlowImpl makes this cast throw ClassCastException,
        // which reaches the subscriber as an error instead of escaping the caller.
        val impl = this@submitStoredSurveyPartiallyRx as LpsApplicationFlowImpl // Ensure 'this' is cast to the actual implementation
        impl.submitStoredSurveyPartially(sardineKey).unwrapOrThrow()
    }
}

fun LpsApplicationFlow.submitStoredSurveyRx(
    surveySubmitUrl: String,
    sardineKey: String?,
    dispatcher: CoroutineDispatcher
): Completable {
    return rxCompletable(dispatcher) {
        val impl = this@submitStoredSurveyRx as LpsApplicationFlowImpl // Ensure 'this' is cast to the actual implementation
        impl.submitStoredSurvey(surveySubmitUrl, sardineKey).unwrapOrThrow()
    }
}

fun LpsApplicationFlow.startApplicationRx(
    applicationStatus: AccountStatus.Application,
    dispatcher: CoroutineDispatcher
): Completable {
    return rxCompletable(dispatcher) {
        (this@startApplicationRx as LpsApplicationFlowImpl).startApplication(applicationStatus).unwrapOrThrow()
    }
}

fun LpsApplicationFlow.onConsentAcceptedRx(
    surveySubmitUrl: String,
    sardineKey: String?,
    dispatcher: CoroutineDispatcher
): Completable {
    return rxCompletable(dispatcher) {
        val impl = this@onConsentAcceptedRx as LpsApplicationFlowImpl
        impl.onConsentAccepted(surveySubmitUrl, sardineKey).unwrapOrThrow()
    }
}
