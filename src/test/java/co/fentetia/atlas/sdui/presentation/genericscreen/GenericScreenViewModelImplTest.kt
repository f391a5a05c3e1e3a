package co.fentetia.atlas.sdui.presentation.genericscreen

import android.os.Looper
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl
import co.fentetia.atlas.sdui.presentation.component.SDUIEffect
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.common.core.data.network.RequestResult
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A server-driven screen loads its component list through the screen data use case. */
@RunWith(RobolectricTestRunner::class)
class GenericScreenViewModelImplTest {

    private class ScreenRepo(private val result: RequestResult<ScreenData>) : SDUIRepo {
        val asked = mutableListOf<SDUIScreen>()
        override suspend fun getComponentData(type: ComponentType): RequestResult<UiNode> = throw UnsupportedOperationException()
        override suspend fun getComponentFlag(type: ComponentType) = false
        override suspend fun setComponentFlag(type: ComponentType, flag: Boolean) = Unit
        override fun isScreenFeatureFlagEnabled(screen: SDUIScreen) = true
        override suspend fun setFeatureFlag(screen: SDUIScreen, flag: Boolean) = Unit
        override suspend fun getScreenData(screen: SDUIScreen): RequestResult<ScreenData> {
            asked += screen
            return result
        }
    }

    @Test
    fun `the screen shows the components that the server lists for it`() {
        val data = ScreenData(listOf(ComponentType.GrowthHeadline, ComponentType.GrowthFooter), "Growth")
        val repo = ScreenRepo(RequestResult.Success(data))
        val viewModel = GenericScreenViewModelImpl(GetGenericScreenDataUseCaseImpl(repo))

        viewModel.onStart(SDUIScreen.GROWTH_HUB_SCREEN)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DataWrapper.Loaded(data), viewModel.state.value)
        assertEquals(listOf(SDUIScreen.GROWTH_HUB_SCREEN), repo.asked)
    }

    @Test
    fun `a failed load leaves an empty screen and sends the error`() {
        val failure = IOException("offline")
        val viewModel = GenericScreenViewModelImpl(GetGenericScreenDataUseCaseImpl(ScreenRepo(RequestResult.Error(failure))))
        val effects = mutableListOf<SDUIEffect>()
        GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.UNDISPATCHED) { viewModel.effects.collect { effects += it } }

        viewModel.onStart(SDUIScreen.GROWTH_HUB_SCREEN)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DataWrapper.Loaded(ScreenData(emptyList(), "")), viewModel.state.value)
        assertEquals(failure, (effects.single() as SDUIEffect.ShowError).throwable)
    }
}
