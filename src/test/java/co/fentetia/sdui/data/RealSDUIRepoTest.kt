package co.fentetia.sdui.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.sections.ButtonColor
import co.fentetia.atlas.sdui.render.sections.Button
import co.fentetia.atlas.sdui.render.sections.ColumnSection
import co.fentetia.atlas.sdui.render.sections.TextSection
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.sdui.data.local.RealSDUILocalDataSource
import co.fentetia.sdui.data.network.SDUIApiModule_ProvideSDUIApiServiceFactory
import co.fentetia.sdui.data.network.SDUIRemoteDataSourceImpl
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.signedUpServices

/** A component's layout loads from the server through the app's SDUI service and maps into its sections. */
@RunWith(RobolectricTestRunner::class)
class RealSDUIRepoTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = StandInServer().start()

    @After
    fun close() = server.close()

    private fun repo(): RealSDUIRepo {
        // The SDUI host is read once and kept; each test's server has its own port.
        TalaBuildConfig.sduiHostUrl = null
        val api = SDUIApiModule_ProvideSDUIApiServiceFactory.provideSDUIApiService(server.signedUpServices(context))
        return RealSDUIRepo(
            SDUIRemoteDataSourceImpl(api),
            Dispatchers.IO,
            RealSDUILocalDataSource(context.getSharedPreferences("sdui", Context.MODE_PRIVATE)),
        )
    }

    @Test
    fun `the layout published for a component comes back as its node tree`() {
        server.sdui.publish(
            "InviteCard",
            JsonParser.parseString(
                """{"type":"Column","elements":[
                  {"type":"Text","text":"Invite a friend","textStyle":"Header1"},
                  {"type":"Button","text":"Share","action":{"type":"OpenReferral"},"buttonStyle":"Primary","buttonColor":"Teal"}]}""",
            ).asJsonObject,
        )

        val result = runBlocking { repo().getComponentData(ComponentType.InviteCard) }

        if (result is RequestResult.Error) throw AssertionError("failed", result.throwable)
        val column = (result as RequestResult.Success).data as ColumnSection
        assertEquals(1, column.localId)
        assertEquals("Invite a friend", (column.elements[0] as TextSection).text)
        val button = column.elements[1] as Button
        assertEquals("Share", button.text)
        assertEquals(ButtonColor.Teal, button.buttonColor)
        assertEquals(Action.OpenReferralScreen, button.action)
    }

    @Test
    fun `a screen lists its published components in order, one that the app does not know as Unknown`() {
        server.sdui.publishScreen("GrowthHub", "Grow with us", listOf("GrowthHeadline", "NoSuchComponent", "GrowthFooter"))

        val result = runBlocking { repo().getScreenData(SDUIScreen.GROWTH_HUB_SCREEN) }

        assertEquals(
            ScreenData(listOf(ComponentType.GrowthHeadline, ComponentType.Unknown, ComponentType.GrowthFooter), "Grow with us"),
            (result as RequestResult.Success).data,
        )
    }

    @Test
    fun `a component with no published layout is an error`() {
        val result = runBlocking { repo().getComponentData(ComponentType.TopTopics) }

        assertTrue(result is RequestResult.Error)
    }
}
