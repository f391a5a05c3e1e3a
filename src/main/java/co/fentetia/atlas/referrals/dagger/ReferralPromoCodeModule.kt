/*
 * Binds ReferralPromoterPromoCodeSender to ReferralPromoterPromoCodeSenderImpl in AppScope, so
 * injecting the interface gives the implementation built through its @Inject constructor.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSender
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSenderImpl
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module

@ContributesTo(AppScope::class)
@Module
interface ReferralPromoCodeModule {
    @Binds
    fun bindReferralPromoterPromoCodeSender(implementation: ReferralPromoterPromoCodeSenderImpl): ReferralPromoterPromoCodeSender
}
