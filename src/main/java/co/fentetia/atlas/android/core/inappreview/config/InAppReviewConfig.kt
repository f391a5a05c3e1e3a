package co.fentetia.atlas.android.core.inappreview.config

import co.fentetia.atlas.android.core.inappreview.domain.config.InAppReviewDomainConfig

/**
 * Maintains the config availability and eligibility policies.
 * Each preset value consist of a set of rules that determines availability and eligibility
 * for showing In-App review
 */
data class InAppReviewConfig constructor(
    /**
     * A set of rules for configuring the nudge eligibility and availability
     */
    val domainConfig: InAppReviewDomainConfig
) {

  companion object {

    /**
     * Letters do not follow the domain config order. A, B, F and G map to REVIEW_AVAILABLE_1 to 4,
     * while C, D, E and H map to REVIEW_UNAVAILABLE_1 to 4. Choose a preset by its mapping, not
     * its letter.
     */
    val reviewPresetA =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_AVAILABLE_1)
    val reviewPresetB =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_AVAILABLE_2)
    val reviewPresetC =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_UNAVAILABLE_1)
    val reviewPresetD =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_UNAVAILABLE_2)
    val reviewPresetE =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_UNAVAILABLE_3)
    val reviewPresetF =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_AVAILABLE_3)
    val reviewPresetG =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_AVAILABLE_4)
    val reviewPresetH =
        InAppReviewConfig(InAppReviewDomainConfig.REVIEW_UNAVAILABLE_4)

  }
}
