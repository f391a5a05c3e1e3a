/*
 * Holds one flag saying whether in-app review is available. The companion offers eight preset
 * instances, four with true and four with false. Because this is a data class, equality compares
 * the flag, so any two presets with the same value are equal.
 */
package co.fentetia.atlas.android.core.inappreview.domain.config

data class InAppReviewDomainConfig(
    val isInAppReviewAvailable: Boolean,
) {
    companion object {
        val REVIEW_AVAILABLE_1 = InAppReviewDomainConfig(isInAppReviewAvailable = true)
        val REVIEW_AVAILABLE_2 = InAppReviewDomainConfig(isInAppReviewAvailable = true)
        val REVIEW_UNAVAILABLE_1 = InAppReviewDomainConfig(isInAppReviewAvailable = false)
        val REVIEW_UNAVAILABLE_2 = InAppReviewDomainConfig(isInAppReviewAvailable = false)
        val REVIEW_UNAVAILABLE_3 = InAppReviewDomainConfig(isInAppReviewAvailable = false)
        val REVIEW_AVAILABLE_3 = InAppReviewDomainConfig(isInAppReviewAvailable = true)
        val REVIEW_AVAILABLE_4 = InAppReviewDomainConfig(isInAppReviewAvailable = true)
        val REVIEW_UNAVAILABLE_4 = InAppReviewDomainConfig(isInAppReviewAvailable = false)
    }
}
