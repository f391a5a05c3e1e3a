/*
 * Closed set of two overview styles, long or short description.
 */
package co.fentetia.atlas.kyc.config.ui

sealed interface KycOverviewUiType {
    data object LongDescription : KycOverviewUiType
    data object ShortDescription : KycOverviewUiType
}
