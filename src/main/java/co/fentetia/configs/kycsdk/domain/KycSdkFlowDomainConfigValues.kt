package co.fentetia.configs.kycsdk.domain

import co.fentetia.thirdpartykyc.config.domain.KycSdkFlowDomainConfig

/**
 * Every market has its own instance even where the flags match, so one market's flag can change
 * without affecting another's.
 */
object KycSdkFlowDomainConfigValues {
    val mexicoFlow = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = true
    )
    val mexicoFlowAlt = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = true
    )
    val indiaFlow = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = true
    )
    val kenyaFlow = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = true
    )
    val mexicoSecondaryFlow = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = true
    )
    val colombiaFlow = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = true
    )
    /**
     * Philippines is the only flow with gallery upload turned off.
     */
    val philippinesFlow = KycSdkFlowDomainConfig(
        isGalleryUploadEnabled = false
    )
}
