/*
 * Supplies the referral screen's Resources, UI mappers and screen configs from a Context, an
 * AtlasReferralMapperFactory or a ReferralUiConfig, through static companion functions that the
 * factory classes in this package call. Six mapper getters share one dispatch. Each reads
 * stateMapperType from the factory. For KE, MX and PH it constructs that country's screen UI state
 * mapper from the factory's stringResourceResolver and screenMapper. For DO, GT, IN, PA and VN it
 * throws NotImplementedException. The two config getters only read from ReferralUiConfig, and
 * nothing here keeps state between calls.
 */
package co.fentetia.atlas.referrals.dagger

import android.content.Context
import android.content.res.Resources

import co.fentetia.atlas.android.core.preferences.NotImplementedException
import co.fentetia.atlas.referrals.presentation.config.ReferralUiConfig
import co.fentetia.atlas.referrals.presentation.config.ReferralUiStateMapperType
import co.fentetia.atlas.referrals.presentation.models.KEReferralScreenUiStateMapper
import co.fentetia.atlas.referrals.presentation.models.MXReferralScreenUiStateMapper
import co.fentetia.atlas.referrals.presentation.models.PHReferralScreenUiStateMapper
import co.fentetia.referrals.presentation.models.MainAppBarMapper
import co.fentetia.referrals.presentation.models.OneWayLayoutMapper
import co.fentetia.referrals.presentation.models.PromoterIncentiveLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralCampaignScreenConfig
import co.fentetia.referrals.presentation.models.ReferralInfoLayoutMapper
import co.fentetia.referrals.presentation.models.ReferralScreenCommonMapper
import co.fentetia.referrals.presentation.models.ReferralScreenConfig
import co.fentetia.referrals.presentation.models.ShareMainOptionButtonVisibilityMapper

/**
 * Declares no members of its own; all behaviour sits in the companion, so callers reach it as
 * ReferralsExternalDependenciesModule.Companion without needing an instance.
 */
interface ReferralsExternalDependenciesModule {
    companion object {
        /**
         * Nothing is cached here; each call reads context.resources again from whichever Context
         * is passed in.
         */
        fun getResources(context: Context): Resources {
            return context.resources
        }

        /**
         * Every call builds a new mapper, so asking for MainAppBarMapper and then another mapper
         * type gives separate objects, even when both come from the same country class. Each when
         * branch returns a country class as MainAppBarMapper, so the KE, MX and PH mappers must
         * implement this interface. The same holds for the other five mapper getters and their own
         * return types.
         */
        fun getMainAppBarMapper(factory: AtlasReferralMapperFactory): MainAppBarMapper {
            return factory.run {
                // The when is an expression with no else branch, so it must cover every
                // ReferralUiStateMapperType; adding an entry stops this file compiling until all
                // six getters handle it. Example: stateMapperType MX yields a new
                // MXReferralScreenUiStateMapper, while GT throws only when the mapper is
                // requested, not when this module is first touched.
                when (stateMapperType) {
                    ReferralUiStateMapperType.DO -> throw NotImplementedException("Referral is currently not supported in DO")
                    ReferralUiStateMapperType.GT -> throw NotImplementedException("Referral is currently not supported in GT")
                    // Unlike the other unsupported branches, this message interpolates
                    // stateMapperType instead of a fixed code, so its text comes from that value's
                    // toString.
                    ReferralUiStateMapperType.IN -> throw NotImplementedException("Referral is currently not supported for $stateMapperType")
                    ReferralUiStateMapperType.KE -> KEReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.MX -> MXReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.PA -> throw NotImplementedException("Referral is currently not supported in PA")
                    ReferralUiStateMapperType.PH -> PHReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.VN -> throw NotImplementedException("Referral is currently not supported in VN")
                }
            }
        }

        /**
         * Same dispatch as getMainAppBarMapper; any change to the supported countries has to be
         * repeated here and in the other four mapper getters to keep them agreeing.
         */
        fun getReferralInfoLayoutMapper(factory: AtlasReferralMapperFactory): ReferralInfoLayoutMapper {
            return factory.run {
                when (stateMapperType) {
                    ReferralUiStateMapperType.DO -> throw NotImplementedException("Referral is currently not supported in DO")
                    ReferralUiStateMapperType.GT -> throw NotImplementedException("Referral is currently not supported in GT")
                    ReferralUiStateMapperType.IN -> throw NotImplementedException("Referral is currently not supported for $stateMapperType")
                    ReferralUiStateMapperType.KE -> KEReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.MX -> MXReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.PA -> throw NotImplementedException("Referral is currently not supported in PA")
                    ReferralUiStateMapperType.PH -> PHReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.VN -> throw NotImplementedException("Referral is currently not supported in VN")
                }
            }
        }

        /**
         * Same country dispatch as getMainAppBarMapper, with the result returned as
         * PromoterIncentiveLayoutMapper.
         */
        fun getPromoterIncentiveLayoutMapper(factory: AtlasReferralMapperFactory): PromoterIncentiveLayoutMapper {
            return factory.run {
                when (stateMapperType) {
                    ReferralUiStateMapperType.DO -> throw NotImplementedException("Referral is currently not supported in DO")
                    ReferralUiStateMapperType.GT -> throw NotImplementedException("Referral is currently not supported in GT")
                    ReferralUiStateMapperType.IN -> throw NotImplementedException("Referral is currently not supported for $stateMapperType")
                    ReferralUiStateMapperType.KE -> KEReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.MX -> MXReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.PA -> throw NotImplementedException("Referral is currently not supported in PA")
                    ReferralUiStateMapperType.PH -> PHReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.VN -> throw NotImplementedException("Referral is currently not supported in VN")
                }
            }
        }

        /**
         * Same country dispatch as getMainAppBarMapper, with the result returned as
         * OneWayLayoutMapper.
         */
        fun getOneWayLayoutMapper(factory: AtlasReferralMapperFactory): OneWayLayoutMapper {
            return factory.run {
                when (stateMapperType) {
                    ReferralUiStateMapperType.DO -> throw NotImplementedException("Referral is currently not supported in DO")
                    ReferralUiStateMapperType.GT -> throw NotImplementedException("Referral is currently not supported in GT")
                    ReferralUiStateMapperType.IN -> throw NotImplementedException("Referral is currently not supported for $stateMapperType")
                    ReferralUiStateMapperType.KE -> KEReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.MX -> MXReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.PA -> throw NotImplementedException("Referral is currently not supported in PA")
                    ReferralUiStateMapperType.PH -> PHReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.VN -> throw NotImplementedException("Referral is currently not supported in VN")
                }
            }
        }

        /**
         * Same country dispatch as getMainAppBarMapper, with the result returned as
         * ReferralScreenCommonMapper.
         */
        fun getReferralScreenCommonMapper(factory: AtlasReferralMapperFactory): ReferralScreenCommonMapper {
            return factory.run {
                when (stateMapperType) {
                    ReferralUiStateMapperType.DO -> throw NotImplementedException("Referral is currently not supported in DO")
                    ReferralUiStateMapperType.GT -> throw NotImplementedException("Referral is currently not supported in GT")
                    ReferralUiStateMapperType.IN -> throw NotImplementedException("Referral is currently not supported for $stateMapperType")
                    ReferralUiStateMapperType.KE -> KEReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.MX -> MXReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.PA -> throw NotImplementedException("Referral is currently not supported in PA")
                    ReferralUiStateMapperType.PH -> PHReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.VN -> throw NotImplementedException("Referral is currently not supported in VN")
                }
            }
        }

        /**
         * Builds a fresh ReferralScreenConfig on each call from config's howItWorksLink and
         * primarySharingApp. The third and fourth constructor arguments are always false and null,
         * whatever the config holds.
         */
        fun getReferralScreenConfig(config: ReferralUiConfig): ReferralScreenConfig {
            return config.run {
                ReferralScreenConfig(
                    howItWorksLink,
                    primarySharingApp,
                    false,
                    null
                )
            }
        }

        /**
         * Returns config.referralCampaignScreenConfig itself rather than building a new one, so
         * every caller shares whatever instance the config holds.
         */
        fun getReferralCampaignScreenConfig(config: ReferralUiConfig): ReferralCampaignScreenConfig {
            return config.referralCampaignScreenConfig
        }

        /**
         * Same country dispatch as getMainAppBarMapper, with the result returned as
         * ShareMainOptionButtonVisibilityMapper.
         */
        fun getShareMainOptionButtonVisibilityMapper(factory: AtlasReferralMapperFactory): ShareMainOptionButtonVisibilityMapper {
            return factory.run {
                when (stateMapperType) {
                    ReferralUiStateMapperType.DO -> throw NotImplementedException("Referral is currently not supported in DO")
                    ReferralUiStateMapperType.GT -> throw NotImplementedException("Referral is currently not supported in GT")
                    ReferralUiStateMapperType.IN -> throw NotImplementedException("Referral is currently not supported for $stateMapperType")
                    ReferralUiStateMapperType.KE -> KEReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.MX -> MXReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.PA -> throw NotImplementedException("Referral is currently not supported in PA")
                    ReferralUiStateMapperType.PH -> PHReferralScreenUiStateMapper(stringResourceResolver, screenMapper)
                    ReferralUiStateMapperType.VN -> throw NotImplementedException("Referral is currently not supported in VN")
                }
            }
        }
    }
}
