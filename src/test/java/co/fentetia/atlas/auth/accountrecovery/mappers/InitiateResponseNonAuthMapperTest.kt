package co.fentetia.atlas.auth.accountrecovery.mappers

import co.fentetia.atlas.auth.accountrecovery.domain.QuestionsPageUiStateMapperImpl
import co.fentetia.atlas.auth.accountrecovery.model.DropdownQuestion
import co.fentetia.atlas.auth.accountrecovery.model.InitiateState
import co.fentetia.atlas.auth.accountrecovery.model.TextBoxQuestion
import co.fentetia.atlas.auth.data.responses.PhoneUpdateInitiateResponseUnAuth
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Phone number update, signed out: the server's identity questions become numbered pages, and a
 * page shows the answers already given to its questions.
 */
class InitiateResponseNonAuthMapperTest {
    private fun response(json: String) = Gson().fromJson(json, PhoneUpdateInitiateResponseUnAuth::class.java)

    private val twoPages = """{"data":{"updateEnabled":true,"pages":[
        {"outerText":"Your ID","title":"ID","subTitle":"As on your card","buttonText":"Next","questions":[
          {"inputType":"textbox","questionLabel":"national_id","localeData":{"es":{"text":"ID number",
           "placeholder":"0000","validation":{"errorMessage":"Check the number","required":true,"regex":"[0-9]+"}}}}]},
        {"outerText":"Your city","title":"City","subTitle":"Where you live","buttonText":"Send","questions":[
          {"inputType":"dropdown","questionLabel":"city","localeData":{"es":{"text":"City",
           "placeholder":"Choose","validation":{"errorMessage":"Choose one","required":true},
           "options":[{"value":"1","label":"Monterrey"},{"value":"2","label":"Puebla"}]}}}]}]}}"""

    @Test
    fun `the questions become numbered pages that show the answers already given`() {
        val state = InitiateResponseNonAuthMapper().mapDataToDomain(response(twoPages)) as InitiateState.Success
        val data = state.stepsScreenData
        assertEquals(listOf("Your ID", "Your city"), data.steps)
        assertEquals(
            TextBoxQuestion("ID number", "0000", true, "[0-9]+", "Check the number", "national_id"),
            data.pagesData.getValue(1).questions.single(),
        )
        val city = data.pagesData.getValue(2).questions.single() as DropdownQuestion
        assertEquals("Choose", city.placeHolder)
        assertEquals(listOf("Monterrey", "Puebla"), city.optionLabels.map { it.label })

        val page = QuestionsPageUiStateMapperImpl().mapToUiState(data, 2, linkedMapOf("city" to "Puebla", "other" to "x"))
        assertEquals(2, page.currentPage)
        assertEquals("City", page.questionsUiState.title)
        assertEquals("Send", page.questionsUiState.buttonText)
        assertEquals("Puebla", page.questionsUiState.dropDowns.single().input)
        assertEquals(emptyList<Any>(), page.questionsUiState.textBoxes)
    }

    @Test
    fun `an update switched off on the server is reported as disabled`() {
        val state = InitiateResponseNonAuthMapper().mapDataToDomain(response("""{"data":{"updateEnabled":false,"pages":[]}}"""))
        assertSame(InitiateState.ConfigDisabled, state)
    }
}
