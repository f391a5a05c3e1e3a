/*
 * Persists onboarding consent data through the DAOs of one injected database and exposes each
 * write as an Rx Completable. The public methods are built from small function classes in this
 * package: ConsentFetcher and EntityLoader locate a stored consent state, and ConsentUpdater and
 * EntityUpdater write changed copies of it back. getDatabase hands out the same database so that
 * helpers such as ConsentResultLoader reach the same DAOs.
 */
package com.telrofen.welcome_sdk.data.local.onboardingsync

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingStep
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent.ConsentRecord
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent.ConsentState
import com.telrofen.welcome_sdk.results.CombinedConsentResult
import ez.q_2
import io.reactivex.internal.operators.maybe.g_2
import io.reactivex.internal.operators.single.f_2
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class DelayedOnboardingRepository @Inject constructor(
    private val database: DelayedOnboardingDatabase
) {

    fun getDatabase() = database

    private fun insertRecord(record: FlowModulesEntity) = database.flowModulesDao().insert(record)

    fun findById(requestId: Long) = database.consentStateDao().findById(requestId)

    // Inserts a new consent state and links it to the combined-consent step as a flow module.
    fun observeConsent(
        consentId: Long,
        moduleIndex: Int
    ): Completable = io.reactivex.internal.operators.single.e_2(
        Single.p(
            database.consentStateDao().insert(ConsentState()),
            queryByKey(OnboardingStep.COMBINED_CONSENT.key),
            database.onboardingDao().getOnboardingId(consentId),
            TripleCreator
        )
    ) {
        // TripleCreator keeps argument order, so first is the consent-state insert result, second
        // the step-key lookup and third the onboarding id. The entity constructor takes them in
        // reverse order, third then second then first, with 0L before them and moduleIndex last.
        insertRecord(
            FlowModulesEntity(0L, it.third, it.second, it.first, moduleIndex)
        )
    }

    // Stores the consent result, then updates the consent state with the given id.
    fun saveCombinedConsent(consents: CombinedConsentResult, consentId: Long): Completable =
        io.reactivex.internal.operators.single.e_2(
            database.consentRecordDao().insert(
                ConsentRecord(code = consents.resultCode.name, error = "${consents.error}")
            ),
            ConsentResultLoader(this, consentId)
        )

    /**
     * Passes the step DAO's lookup for this key to q_2 along with 0, which yields the
     * Single<String> used in the second slot of the Triple.
     */
    private fun queryByKey(key: String): Single<String> = q_2(0, database.stepDao().findByKey(key))

    // Copies the given consent's name and value onto the stored combined-consent state.
    fun saveConsentState(
        consentId: Long,
        consent: ConsentState
    ): Completable = io.reactivex.internal.operators.maybe.e_2(
        g_2(
            f_2(
                database.onboardingDao().getOnboardingId(consentId),
                ConsentFetcher(database)
            ),
            EntityLoader(database),
            0
        ),
        EntityUpdater(database, consent)
    )
}
