/*
 * Holds a single flag that tells the review screen whether state and city are shown inline, and
 * offers eight named presets as static fields for Java callers. Only inlineStateAndCityConfig sets
 * the flag to true; the other seven hold false, so they are equal to one another as data-class
 * values.
 */
package co.fentetia.atlas.survey.review.presentation.config

data class ReviewUiConfig(val shouldStateAndCityShowInline: Boolean) {

    companion object {
        @JvmField
        val defaultConfig = ReviewUiConfig(false)

        @JvmField
        val compactConfig = ReviewUiConfig(false)

        @JvmField
        val expandedConfig = ReviewUiConfig(false)

        @JvmField
        val stackedConfig = ReviewUiConfig(false)

        @JvmField
        val wideConfig = ReviewUiConfig(false)

        @JvmField
        val narrowConfig = ReviewUiConfig(false)

        @JvmField
        val inlineStateAndCityConfig = ReviewUiConfig(true)

        @JvmField
        val legacyConfig = ReviewUiConfig(false)
    }
}
