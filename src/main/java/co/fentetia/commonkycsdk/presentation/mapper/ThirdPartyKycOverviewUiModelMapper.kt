/*
 * Interface for the overview UI model mapper; it declares no members.
 */
package co.fentetia.commonkycsdk.presentation.mapper

interface ThirdPartyKycOverviewUiModelMapper {
}
