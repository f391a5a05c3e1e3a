package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

import android.os.Looper
import co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover.analytics.UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The underwriting document upload's intro: going on leads to the document selection, declining or closing closes it. */
@RunWith(RobolectricTestRunner::class)
class UnderwritingDocUploadTakeoverTest {

    @Test
    fun `upload goes to the document selection, no thanks and close close the screen, entering only logs`() {
        val viewModel = UnderwritingDocUploadTakeoverViewModelImpl(UnderwritingDocUploadTakeoverAmplitudeAnalyticsImpl())
        val effects = mutableListOf<UnderwritingDocUploadTakeoverUiEffect>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.effects.collect { effects += it } }

        listOf(
            UnderwritingDocUploadTakeoverUiAction.OnScreenEntered,
            UnderwritingDocUploadTakeoverUiAction.OnUploadDocClicked,
            UnderwritingDocUploadTakeoverUiAction.OnNoThanksClicked,
            UnderwritingDocUploadTakeoverUiAction.OnCloseClicked,
        ).forEach {
            viewModel.onEvent(it)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(
            listOf(
                UnderwritingDocUploadTakeoverUiEffect.NavigateToDocumentSelection,
                UnderwritingDocUploadTakeoverUiEffect.CloseScreen,
                UnderwritingDocUploadTakeoverUiEffect.CloseScreen,
            ),
            effects,
        )
        scope.cancel()
    }
}
