/*
 * A Dagger module contributed to AppScope that splits the referral UI config into two bindings,
 * the state mapper type and the share message type. Either one can then be injected on its own,
 * without the whole config.
 */
package co.fentetia.atlas.referrals.dagger

import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig
import co.fentetia.atlas.referrals.presentation.config.ReferralUiStateMapperType
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
abstract class ReferralPresentationConfigProviderModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideReferralUiStateMapperType(referralUiConfig: ReferralUiConfig): ReferralUiStateMapperType =
            referralUiConfig.uiStateMapperType

        @Provides
        @JvmStatic
        fun provideShareMessageType(referralUiConfig: ReferralUiConfig): ShareMessageType =
            referralUiConfig.shareMessageType
    }
}
