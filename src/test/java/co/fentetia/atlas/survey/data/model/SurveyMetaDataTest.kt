package co.fentetia.atlas.survey.data.model

import co.fentetia.atlas.survey.domain.model.SurveyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which survey the server sent, told from its id, and where its partial answers go. */
@RunWith(RobolectricTestRunner::class)
class SurveyMetaDataTest {

    private fun meta(id: Int, version: Int = 1, instance: Int = 7, url: String = "https://example.invalid/submit") =
        SurveyMetaData(
            surveyVersion = version,
            surveyId = id,
            surveyInstanceId = instance,
            surveySubmitUrl = url,
            showConfirmation = false,
            totalPages = 3,
        )

    @Test
    fun `a survey id names a personal or loan survey of one country, any other id is unknown`() {
        val dominicanPersonal = meta(SurveyMetaData.PERSONAL_INFORMATION_DO_SURVEY_ID)
        assertEquals(SurveyType.PERSONAL, dominicanPersonal.surveyType)
        assertEquals(SurveyMetaData.LocalizedPersonalSurveyType.PERSONAL_SURVEY_DO, dominicanPersonal.localizedPersonalSurveyType)
        assertEquals(SurveyMetaData.LocalizedLoanType.UNKNOWN, dominicanPersonal.localizedLoanType)

        val philippineLoan = meta(SurveyMetaData.LOAN_INFORMATION_PH_SURVEY_ID)
        assertEquals(SurveyType.LOAN, philippineLoan.surveyType)
        assertEquals(SurveyMetaData.LocalizedLoanType.LOAN_PH, philippineLoan.localizedLoanType)
        assertEquals(SurveyMetaData.LocalizedPersonalSurveyType.UNKNOWN, philippineLoan.localizedPersonalSurveyType)

        assertEquals(SurveyType.UNKNOWN, meta(4242).surveyType)
    }

    @Test
    fun `partial answers go to the submit url with the partial flag, and the same survey is told by id, version and instance`() {
        assertEquals(
            "https://example.invalid/submit?allowPartialSubmit=true",
            meta(SurveyMetaData.LOAN_INFORMATION_MX_SURVEY_ID).partialSurveySubmitUrl,
        )
        val survey = meta(1200)
        assertTrue(survey.isSame(meta(1200, url = "https://example.invalid/other")))
        assertFalse(survey.isSame(meta(1200, version = 2)))
        assertFalse(survey.isSame(meta(1200, instance = 8)))
        assertFalse(survey.isSame(null))
    }
}
