/*
 * Declares the KYC overview UI-model mapper contract, which has no members.
 */
package co.fentetia.commonkycsdk.mapper

interface ThirdPartyKycOverviewUiModelMapper {
}
