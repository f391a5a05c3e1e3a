/*
 * Two internal modes for the KYC overview: required or skippable.
 */
package co.fentetia.commonkycsdk.presentation.mapper

internal enum class KycOverviewMode {
    REQUIRED,
    SKIPPABLE
}
