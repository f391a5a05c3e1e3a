/*
 * Builds a new ReferralPromoterPromoCodeSenderImpl on every get() call from the two providers,
 * with no caching between calls.
 */
package co.fentetia.atlas.referrals

import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import ns.Factory
import ns.Provider

class ReferralPromoterPromoCodeSenderImpl_Factory(
    private val workManagerHolderProvider: Provider<SafeWorkManagerHolder>,
    private val sessionInfoStorageProvider: Provider<SessionInfoStorage>
) : Factory<ReferralPromoterPromoCodeSenderImpl> {

    override fun get(): ReferralPromoterPromoCodeSenderImpl {
        // Named arguments keep each dependency in its place even though the providers are declared
        // in a different order from the constructor's parameters.
        return  ReferralPromoterPromoCodeSenderImpl(
            workManagerHolder = workManagerHolderProvider.get(),
            sessionInfoStorage = sessionInfoStorageProvider.get()
        )
    }

}
