/*
 * Sends a stored ConsentState to the remote repository to sign combined consents, then writes the
 * outcome to the local delayed onboarding store. fetchResults builds a ProcessRequest from the
 * state's language consent id and consents map and calls signCombinedConsent. It maps a successful
 * response, an unsuccessful response or a thrown error each to a CombinedConsentResult, so its
 * Single emits a value rather than failing. handleResult passes that result to completeWith, which
 * stores it against the state's id. All inputs come from the constructor.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent

import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SyncTask
import com.telrofen.welcome_sdk.data.local.onboardingsync.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.remote.beans.ProcessRequest
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

class ModuleDispatch(
    private val repository: IncodeWelcomeRepository,
    private val database: DelayedOnboardingRepository,
    private val consentState: ConsentState
) : SyncTask<CombinedConsentResult> {
    /**
     * Read once from the state when the task is built.
     */
    val isSynced: Boolean = consentState.isSynced

    override fun shouldSync(): Boolean = isSynced

    override fun fetchResults(): Single<out CombinedConsentResult> {
        val processRequest =
            ProcessRequest(
                consentState.languageConsentId,
                consentState.consents
            )

        return repository
            .signCombinedConsent(processRequest)
            .flatMap { response ->
                if (response.isSuccess())
                    // A success result carries no error and passes true as its third argument.
                    Single.just(
                        CombinedConsentResult(ResultCode.SUCCESS, null, true)
                    )
                else
                    Single.just(
                        CombinedConsentResult(ResultCode.ERROR,
                            IncodeGenericError("Exception occurred while signing consents")
                        )
                    )
            }
            .onErrorReturn {
                // Any upstream error, whether from the request or the mapping, becomes an ERROR
                // result carrying that throwable.
                errorResult(it)
            }
    }

    override fun handleResult(result: CombinedConsentResult): Completable =
        completeWith(result)

    // Stores the sign result against this consent entity once subscribed.
    fun completeWith(result: CombinedConsentResult): Completable =
        Completable.defer {
            // The row to update is picked by consentState.id, which is 0 unless the state was
            // built with another id.
            database
                .applySyncResult(
                    result,
                    consentState.id
                )
        }

    private fun errorResult(error: Throwable): CombinedConsentResult =
        CombinedConsentResult(ResultCode.ERROR, error)
}
