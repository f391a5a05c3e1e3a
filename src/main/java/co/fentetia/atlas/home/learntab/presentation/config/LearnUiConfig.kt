package co.fentetia.atlas.home.learntab.presentation.config

import co.fentetia.atlas.home.presentation.config.LearnTabUiConfig

data class LearnUiConfig(
    val learnTabUiConfig: LearnTabUiConfig,
    val imagesLearnImageUrlType: LearnImageUrlType
) {
    /**
     * Preset pairs of a UI variant and an image URL type. The suffixes are not numbered after the
     * variants, e.g. fixedUrlFourth uses sixthVariant.
     */
    companion object {
        val fixedUrlDefault = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.firstVariant,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlSecond = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.secondVariant,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlThird = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.thirdVariant,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlFourth = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.sixthVariant,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        /**
         * Only the fourth and fifth variants are paired with DynamicUrl.
         */
        val dynamicUrlDefault = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.fourthVariant,
            imagesLearnImageUrlType = LearnImageUrlType.DynamicUrl
        )

        val dynamicUrlSecond = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.fifthVariant,
            imagesLearnImageUrlType = LearnImageUrlType.DynamicUrl
        )

        val fixedUrlFifth = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.seventhVariant,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )

        val fixedUrlSixth = LearnUiConfig(
            learnTabUiConfig = LearnTabUiConfig.eighthVariant,
            imagesLearnImageUrlType = LearnImageUrlType.FixedUrl
        )
    }
}
