/*
 * Pairs a region's data settings with a UI setting for the learn tab and offers eight presets.
 * Four presets use Mexico data variants. Two presets use dynamic-URL UI settings, and the other
 * six use fixed-URL ones.
 */
package co.fentetia.atlas.home.learntab.config

import co.fentetia.atlas.home.learntab.data.config.LearnDataConfig
import co.fentetia.atlas.home.learntab.presentation.config.LearnUiConfig

/**
 * Because this is a data class, two configs are equal when both parts are equal, and copy() can
 * swap one part of a preset.
 */
data class LearnConfig(
    val learnDataConfig: LearnDataConfig,
    val learnUiConfig: LearnUiConfig,
) {

    companion object {

        val configOne = LearnConfig(
            learnDataConfig = LearnDataConfig.mexico,
            learnUiConfig = LearnUiConfig.fixedUrlDefault,
        )

        val configTwo = LearnConfig(
            learnDataConfig = LearnDataConfig.mexicoSecondary,
            learnUiConfig = LearnUiConfig.fixedUrlSecond,
        )

        val configThree = LearnConfig(
            learnDataConfig = LearnDataConfig.india,
            learnUiConfig = LearnUiConfig.fixedUrlThird,
        )

        /**
         * This is the first of the two presets that take a dynamic-URL UI setting; configFive is
         * the other.
         */
        val configFour = LearnConfig(
            learnDataConfig = LearnDataConfig.kenya,
            learnUiConfig = LearnUiConfig.dynamicUrlDefault,
        )

        val configFive = LearnConfig(
            learnDataConfig = LearnDataConfig.mexicoTertiary,
            learnUiConfig = LearnUiConfig.dynamicUrlSecond,
        )

        val configSix = LearnConfig(
            learnDataConfig = LearnDataConfig.mexicoQuaternary,
            learnUiConfig = LearnUiConfig.fixedUrlFourth,
        )

        val configSeven = LearnConfig(
            learnDataConfig = LearnDataConfig.philippines,
            learnUiConfig = LearnUiConfig.fixedUrlFifth,
        )

        val configEight = LearnConfig(
            learnDataConfig = LearnDataConfig.vietnam,
            learnUiConfig = LearnUiConfig.fixedUrlSixth
        )
    }
}
