package co.fentetia.atlas.survey.config

import co.fentetia.atlas.survey.presentation.config.PersonalDetailsConfirmationUiConfig
import co.fentetia.atlas.survey.presentation.config.SurveyUiConfig
import co.fentetia.atlas.survey.review.presentation.config.ReviewUiConfig
import co.fentetia.atlas.survey.uibuilder.datepicker.ManualDobEntryUiConfig
import co.fentetia.atlas.survey.uibuilder.zipcode.SurveyDomainConfig

/**
 * Data class holding all survey configs, with predefined variants in the companion.
 */
data class SurveyConfig(
    val surveyPresentationConfig: SurveyUiConfig,
    val reviewPresentationConfig: ReviewUiConfig,
    val surveyDomainConfig: SurveyDomainConfig,
    val personalDetailsConfirmationUiConfig: PersonalDetailsConfirmationUiConfig,
    val manualDobEntryUiConfig: ManualDobEntryUiConfig
) {
    /**
     * Arguments are positional. Each variant must list UI, review, domain, confirmation and
     * DOB-entry configs in constructor order, or it will not compile or will pick the wrong
     * config.
     */
    companion object {
        val variantF = SurveyConfig(
            SurveyUiConfig.getDefaultConfig(),
            ReviewUiConfig.defaultConfig,
            SurveyDomainConfig.standardZipCode,
            PersonalDetailsConfirmationUiConfig.getDefaultConfig(),
            ManualDobEntryUiConfig.disabledConfigB,
        )

        val variantG = SurveyConfig(
            SurveyUiConfig.getFallbackConfig(),
            ReviewUiConfig.compactConfig,
            SurveyDomainConfig.standardZipCodeAlt,
            PersonalDetailsConfirmationUiConfig.getSecondaryConfig(),
            ManualDobEntryUiConfig.disabledConfigC,
        )

        /**
         * This variant pairs the city picker UI with the city-state zip code domain config. Change
         * them together to keep the questions and validation consistent.
         */
        val variantH = SurveyConfig(
            SurveyUiConfig.getCityPickerConfig(),
            ReviewUiConfig.expandedConfig,
            SurveyDomainConfig.cityStateZipCode,
            PersonalDetailsConfirmationUiConfig.getTertiaryConfig(),
            ManualDobEntryUiConfig.disabledConfigD,
        )

        val variantI = SurveyConfig(
            SurveyUiConfig.getMinimalConfig(),
            ReviewUiConfig.stackedConfig,
            SurveyDomainConfig.standardZipCodeThree,
            PersonalDetailsConfirmationUiConfig.getQuaternaryConfig(),
            ManualDobEntryUiConfig.disabledConfigE,
        )

        val variantJ = SurveyConfig(
            SurveyUiConfig.getRebrandedConfig(),
            ReviewUiConfig.wideConfig,
            SurveyDomainConfig.neighbourhoodZipCode,
            PersonalDetailsConfirmationUiConfig.getQuinaryConfig(),
            ManualDobEntryUiConfig.disabledConfigF,
        )

        val variantK = SurveyConfig(
            SurveyUiConfig.getLegacyConfig(),
            ReviewUiConfig.narrowConfig,
            SurveyDomainConfig.standardZipCodeFive,
            PersonalDetailsConfirmationUiConfig.getSenaryConfig(),
            ManualDobEntryUiConfig.disabledConfigG,
        )

        /**
         * This is the only variant using ManualDobEntryUiConfig.enabledConfig. All the others use
         * a disabled config.
         */
        val variantL = SurveyConfig(
            SurveyUiConfig.getPersonalCityPickerConfig(),
            ReviewUiConfig.inlineStateAndCityConfig,
            SurveyDomainConfig.standardZipCodeFour,
            PersonalDetailsConfirmationUiConfig.getLegalNameConfig(),
            ManualDobEntryUiConfig.enabledConfig,
        )

        val variantM = SurveyConfig(
            SurveyUiConfig.getInputDatePickerConfig(),
            ReviewUiConfig.legacyConfig,
            SurveyDomainConfig.standardZipCodeSix,
            PersonalDetailsConfirmationUiConfig.getFallbackConfig(),
            ManualDobEntryUiConfig.disabledConfigI,
        )
    }
}
