/*
 * Pairs a LearnTabUiConfig variant with a LearnImageUrlType and offers eight ready-made pairings
 * as companion values. Each preset uses a different LearnTabUiConfig variant: six pair it with
 * FixedUrl and two with DynamicUrl. As a data class, two configs compare equal whenever both
 * fields match, so a preset can be recognised by equality.
 */
package co.fentetia.atlas.home.learntab.presentation.config

import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig

data class LearnUiConfig(
    val learnTabUiConfig: LearnTabUiConfig,
    val imagesLearnImageUrlType: LearnImageUrlType
) {
    /**
     * Preset pairs of a UI variant and an image URL type. The suffixes are not numbered after the
     * variants, e.g. fixedUrlFourth uses Quaternary, the sixth preset.
     */
    companion object {
        val fixedUrlDefault = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Primary,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlSecond = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Secondary,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlThird = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Tertiary,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlFourth = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Quaternary,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        /**
         * This preset and dynamicUrlSecond are the only DynamicUrl presets, and both use
         * Supported-family variants.
         */
        val dynamicUrlDefault = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Supported,
            imagesLearnImageUrlType = LearnImageUrlType.DynamicUrl
        )

        val dynamicUrlSecond = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.SupportedAlternate,
            imagesLearnImageUrlType = LearnImageUrlType.DynamicUrl
        )

        /**
         * Uses a Supported-family variant yet stays on FixedUrl, unlike the two presets above it.
         */
        val fixedUrlFifth = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.SupportedFinal,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlSixth = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.Last,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )
    }
}
