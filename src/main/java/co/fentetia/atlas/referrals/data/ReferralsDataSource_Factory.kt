/*
 * Assembles a ReferralsDataSource on every get. The API and security settings come from their
 * providers and the referral-info mapper from its factory. The invite-card and segments mappers
 * are constructed directly, so each data source gets fresh mappers. create wires the generated
 * factories into a new instance.
 */
package co.fentetia.atlas.referrals.data

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.referrals.dagger.ReferralsApiModule_ProvideReferralsApiFactory
import co.fentetia.preferences.SecuritySettings
import ns.d_2
import ns.i_2

class ReferralsDataSource_Factory(
    private val apiProvider: i_2<out ReferralsApi>,
    private val referralInfoMapperProvider: ReferralInfoDataToDomainMapper_Factory,
    private val securitySettingsProvider: i_2<out SecuritySettings>
) : d_2<ReferralsDataSource> {

    override fun get(): ReferralsDataSource {
        // Arguments are positional, so their order must match the ReferralsDataSource constructor:
        // API, invite-card mapper, segments mapper, referral-info mapper, then security settings.
        return ReferralsDataSource(
            apiProvider.get(),
            InviteCardInfoDataToDomainMapper(),
            ReferralSegmentsDataToDomainMapper(),
            referralInfoMapperProvider.get(),
            securitySettingsProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            api: ReferralsApiModule_ProvideReferralsApiFactory,
            referralInfoMapper: ReferralInfoDataToDomainMapper_Factory,
            securitySettings: SecuritySettingsImpl_Factory
        ): ReferralsDataSource_Factory {
            return ReferralsDataSource_Factory(api, referralInfoMapper, securitySettings)
        }
    }
}
