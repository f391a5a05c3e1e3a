package co.fentetia.atlas.growth

import android.os.Looper
import co.fentetia.atlas.data.DataWrapper
import co.fentetia.atlas.growth.sdui.presentation.hub.components.growthheadline.GrowthHeadlineViewModelImpl
import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl
import co.fentetia.atlas.sdui.presentation.FakeSDUIRepo
import co.fentetia.atlas.sdui.presentation.noAnalytics
import co.fentetia.atlas.sdui.render.sections.LoadErrorSection
import co.fentetia.atlas.sdui.render.sections.SpacerSection
import co.fentetia.common.core.data.network.RequestResult
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The growth hub's headline: a generic SDUI component that shows what the server sends for it. */
@RunWith(RobolectricTestRunner::class)
class GrowthHubHeadlineTest {

    private fun headline(repo: FakeSDUIRepo): GrowthHeadlineViewModelImpl {
        val viewModel = GrowthHeadlineViewModelImpl(GetGenericComponentDataUseCaseImpl(repo), noAnalytics)
        viewModel.fetchData()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    @Test
    fun `the headline shows the nodes that the server returns for the growth headline`() {
        val node = SpacerSection(3, 20, 20, null, 0, null, "headline")
        val repo = FakeSDUIRepo(RequestResult.Success(node))
        assertEquals(DataWrapper.Loaded(node), headline(repo).data.value)
        assertEquals(listOf(ComponentType.GrowthHeadline), repo.asked)
    }

    @Test
    fun `a failed request leaves the tap-to-reload error node in its place`() {
        val viewModel = headline(FakeSDUIRepo(RequestResult.Error(IOException("offline"))))
        assertSame(LoadErrorSection.ERROR_NODE, (viewModel.data.value as DataWrapper.Loaded).data)
    }
}
