/*
 * Bundles one preset from each of five survey config types (survey UI, review UI, domain,
 * personal-details confirmation and manual date-of-birth entry) into an immutable data class, and
 * offers eight ready-made combinations in its companion. Callers pick a whole variant rather than
 * assembling the five parts, so each variant switches survey, review and date-of-birth behaviour
 * together.
 */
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
     * The variants are plain vals, built once when the companion is first touched and then shared
     * by every caller; as a data class, two variants compare equal only if all five parts are
     * equal.
     */
    companion object {
        /**
         * Arguments are positional, so each must stay in constructor order: survey UI, review UI,
         * domain, confirmation, then manual date-of-birth entry.
         */
        val variantF = SurveyConfig(
            SurveyUiConfig.defaultConfig,
            ReviewUiConfig.defaultConfig,
            SurveyDomainConfig.standardZipCode,
            PersonalDetailsConfirmationUiConfig.defaultConfig,
            ManualDobEntryUiConfig.firstDisabledConfig,
        )

        val variantG = SurveyConfig(
            SurveyUiConfig.fallbackConfig,
            ReviewUiConfig.compactConfig,
            SurveyDomainConfig.standardZipCodeAlt,
            PersonalDetailsConfirmationUiConfig.secondaryConfig,
            ManualDobEntryUiConfig.secondDisabledConfig,
        )

        /**
         * Pairs the city-picker survey UI with the city-state zip-code domain config.
         */
        val variantH = SurveyConfig(
            SurveyUiConfig.cityPickerConfig,
            ReviewUiConfig.expandedConfig,
            SurveyDomainConfig.cityStateZipCode,
            PersonalDetailsConfirmationUiConfig.tertiaryConfig,
            ManualDobEntryUiConfig.thirdDisabledConfig,
        )

        val variantI = SurveyConfig(
            SurveyUiConfig.minimalConfig,
            ReviewUiConfig.stackedConfig,
            SurveyDomainConfig.standardZipCodeThree,
            PersonalDetailsConfirmationUiConfig.quaternaryConfig,
            ManualDobEntryUiConfig.fourthDisabledConfig,
        )

        val variantJ = SurveyConfig(
            SurveyUiConfig.rebrandedConfig,
            ReviewUiConfig.wideConfig,
            SurveyDomainConfig.neighbourhoodZipCode,
            PersonalDetailsConfirmationUiConfig.quinaryConfig,
            ManualDobEntryUiConfig.fifthDisabledConfig,
        )

        val variantK = SurveyConfig(
            SurveyUiConfig.legacyConfig,
            ReviewUiConfig.narrowConfig,
            SurveyDomainConfig.standardZipCodeFive,
            PersonalDetailsConfirmationUiConfig.senaryConfig,
            ManualDobEntryUiConfig.sixthDisabledConfig,
        )

        /**
         * The only variant that takes ManualDobEntryUiConfig.enabledConfig; every other variant
         * uses one of the presets named as disabled.
         */
        val variantL = SurveyConfig(
            SurveyUiConfig.personalCityPickerConfig,
            ReviewUiConfig.inlineStateAndCityConfig,
            SurveyDomainConfig.standardZipCodeFour,
            PersonalDetailsConfirmationUiConfig.legalNameConfig,
            ManualDobEntryUiConfig.enabledConfig,
        )

        val variantM = SurveyConfig(
            SurveyUiConfig.inputDatePickerConfig,
            ReviewUiConfig.legacyConfig,
            SurveyDomainConfig.standardZipCodeSix,
            PersonalDetailsConfirmationUiConfig.fallbackConfig,
            ManualDobEntryUiConfig.lastDisabledConfig,
        )
    }
}
