package co.fentetia.atlas.survey.uibuilder.zipcode

/**
 * The survey's domain presets for zip code questions, one per SurveyConfig variant. The survey's
 * question builder receives the chosen one; no member of it is read yet.
 */
enum class SurveyDomainConfig {
    standardZipCode,
    standardZipCodeAlt,
    cityStateZipCode,
    standardZipCodeThree,
    neighbourhoodZipCode,
    standardZipCodeFive,
    standardZipCodeFour,
    standardZipCodeSix,
}
