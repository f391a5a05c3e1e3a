/*
 * Builds one fixed SurveyPurposePage to serve as sample survey data: a page title, then two
 * questions, a personal one with five options and a business one with four. Each Option gets two
 * strings, a lowercase snake_case key first and a display label second. The keys never repeat
 * across the two questions, so "travel" and "other" in the personal list become "travel_business"
 * and "other_business_use" in the business list.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey.util

import co.fentetia.atlas.lps.presentation.purposesurvey.model.SurveyPurposePage

/**
 * As a Kotlin object this is one shared instance, set up on first access, so every caller sees the
 * same data.
 */
object LpsPurposeSurveyTestData {
    /**
     * Built once when the object initializes, so each read returns the same page instance; the
     * question ids "1234" and "4567" are distinct.
     */
    val purposeSurveyPage =
        SurveyPurposePage(
            title = "What will you use this money for?",
            questions =
                listOf(
                    SurveyPurposePage.Question(
                        id = "1234",
                        title = "Personal expense",
                        options =
                            listOf(
                                SurveyPurposePage.Option(
                                    "emergency",
                                    "Emergency",
                                ),
                                SurveyPurposePage.Option(
                                    "medical",
                                    "Medical",
                                ),
                                SurveyPurposePage.Option(
                                    "education",
                                    "Education",
                                ),
                                SurveyPurposePage.Option(
                                    "travel",
                                    "Travel",
                                ),
                                SurveyPurposePage.Option(
                                    "other",
                                    "Other",
                                ),
                            ),
                    ),
                    SurveyPurposePage.Question(
                        id = "4567",
                        title = "Business expense",
                        options =
                            listOf(
                                SurveyPurposePage.Option(
                                    "start_business",
                                    "Start Business",
                                ),
                                SurveyPurposePage.Option(
                                    "grow_business",
                                    "Grow business",
                                ),
                                SurveyPurposePage.Option(
                                    "travel_business",
                                    "Travel for business",
                                ),
                                SurveyPurposePage.Option(
                                    "other_business_use",
                                    "Other",
                                ),
                            ),
                    ),
                ),
        )
}
