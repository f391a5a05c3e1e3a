package co.fentetia.configs.kycsdk.domain

import co.fentetia.thirdpartykyc.config.domain.KycSdkOverviewCheckerDomainConfig

/**
 * This flag is set apart from the flow's gallery flag. Kenya allows gallery upload in its flow but
 * turns the overview context off here, and philippines does the reverse.
 */
object KycSdkOverviewCheckerDomainConfigValues {
    val mexicoChecker = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = true
    )
    val mexicoCheckerAlt = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = true
    )
    val indiaChecker = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = true
    )
    /**
     * This is the only checker with the gallery overview context turned off.
     */
    val kenyaChecker = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = false
    )
    val mexicoSecondaryChecker = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = true
    )
    val colombiaChecker = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = true
    )
    val philippinesChecker = KycSdkOverviewCheckerDomainConfig(
        isGalleryUploadOverviewContextEnabled = true
    )
}
