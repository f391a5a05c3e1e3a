package co.fentetia.atlas.sdui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.os.Looper
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.ShouldComponentUseSDUIImpl
import co.fentetia.atlas.sdui.presentation.SwitchableUiRenderModeComponentViewModel.UiRenderMode
import kotlinx.coroutines.Dispatchers
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.ComponentFactory
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.atlas.sdui.render.sections.SpacerSection
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.common.core.data.network.RequestResult
import java.io.IOException
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDUI repository as a test gives it: one component result, and the types it was asked for. */
internal class FakeSDUIRepo(private val result: RequestResult<UiNode>, private val flag: Boolean = false) : SDUIRepo {
    val asked = mutableListOf<ComponentType>()
    override suspend fun getComponentData(type: ComponentType): RequestResult<UiNode> {
        asked += type
        return result
    }
    override suspend fun getComponentFlag(type: ComponentType) = flag
    override suspend fun setComponentFlag(type: ComponentType, flag: Boolean) = Unit
    override fun isScreenFeatureFlagEnabled(screen: SDUIScreen) = false
    override suspend fun setFeatureFlag(screen: SDUIScreen, flag: Boolean) = Unit
    override suspend fun getScreenData(screen: SDUIScreen): RequestResult<ScreenData> =
        RequestResult.Error(IllegalStateException())
}

internal val noAnalytics = object : HandleAnalyticsActionUseCase {
    override fun handleAction(action: Action.AnalyticsAction) = Unit
}

/** A conditional SDUI component loads its node tree through the component data use case. */
@RunWith(RobolectricTestRunner::class)
class SDUIComponentLoadingTest {

    private class Component(repo: SDUIRepo) : ConditionalComponentViewModel(
        GetGenericComponentDataUseCaseImpl(repo),
        noAnalytics,
    ) {
        override suspend fun isEnabled() = true
        override fun getComponentType() = ComponentType.InviteCard
        override fun handleAction(action: Action) = Unit
    }

    private fun load(repo: FakeSDUIRepo): DataWrapper<Any?>? {
        val viewModel = Component(repo)
        viewModel.fetchData()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.dataStateFlow.value
    }

    private val node = SpacerSection(7, 4, 8, null, 0, null, "space")

    @Test
    fun `an enabled component shows the node tree that the repository returns for its type`() {
        val repo = FakeSDUIRepo(RequestResult.Success(node))
        assertEquals(DataWrapper.Loaded(node), load(repo))
        assertEquals(listOf(ComponentType.InviteCard), repo.asked)
    }

    @Test
    fun `a failed load shows the tap-to-reload error node`() {
        val failed = load(FakeSDUIRepo(RequestResult.Error(IOException("offline"))))
        assertSame(LoadErrorSection.ERROR_NODE, (failed as DataWrapper.Loaded).data)
    }

    @Test
    fun `the component factory falls back to the Unknown component and fails without one`() {
        val unknown = object : BaseSDUIComponent {
            @Composable
            override fun renderComponent(modifier: Modifier) = Unit
        }
        val factory = ComponentFactory(mapOf(ComponentType.Unknown to Provider<BaseSDUIComponent> { unknown }))
        assertSame(unknown, factory.createComponent(ComponentType.InviteCard))

        val failure = runCatching { ComponentFactory(emptyMap()).createComponent(ComponentType.InviteCard) }
        assertEquals(IllegalArgumentException::class.java, failure.exceptionOrNull()?.javaClass)
    }

    private class Switchable(repo: SDUIRepo) : SwitchableUiRenderModeComponentViewModel<String>(
        GetGenericComponentDataUseCaseImpl(repo),
        noAnalytics,
        ShouldComponentUseSDUIImpl(repo),
        Dispatchers.Unconfined,
    ) {
        override suspend fun fetchNativeData() = "native card"
        override fun getComponentType() = ComponentType.WaiverCard
        override fun handleAction(action: Action) = Unit
    }

    private fun renderMode(repo: FakeSDUIRepo): UiRenderMode<String> {
        val viewModel = Switchable(repo)
        viewModel.fetchData()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.renderModeFlow.value
    }

    @Test
    fun `a switchable component renders the server's nodes when its flag is on and its own data when off`() {
        assertEquals(UiRenderMode.SDUI(DataWrapper.Loaded(node)), renderMode(FakeSDUIRepo(RequestResult.Success(node), flag = true)))

        val flagOff = FakeSDUIRepo(RequestResult.Success(node), flag = false)
        assertEquals(UiRenderMode.Native("native card"), renderMode(flagOff))
        assertEquals(emptyList<ComponentType>(), flagOff.asked)
    }
}
