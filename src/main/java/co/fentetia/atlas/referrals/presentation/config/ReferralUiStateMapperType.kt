/*
 * Lists eight singleton markers, one per country, so a when expression over this sealed interface
 * can be checked for exhaustiveness.
 */
package co.fentetia.atlas.referrals.presentation.config

// Identifies the country-specific referral UI state mapping
sealed interface ReferralUiStateMapperType {
    /**
     * Each marker is used by exactly one preset in ReferralUiConfig.
     */
    data object MX : ReferralUiStateMapperType
    data object KE : ReferralUiStateMapperType
    data object IN : ReferralUiStateMapperType
    data object GT : ReferralUiStateMapperType
    data object DO : ReferralUiStateMapperType
    data object PH : ReferralUiStateMapperType
    data object VN : ReferralUiStateMapperType
    data object PA : ReferralUiStateMapperType
}
