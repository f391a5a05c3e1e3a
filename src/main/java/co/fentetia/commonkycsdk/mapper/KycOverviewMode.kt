/*
 * Lists two KYC overview modes, REQUIRED and SKIPPABLE, in that order.
 */
package co.fentetia.commonkycsdk.mapper

enum class KycOverviewMode {
    REQUIRED, SKIPPABLE
}
