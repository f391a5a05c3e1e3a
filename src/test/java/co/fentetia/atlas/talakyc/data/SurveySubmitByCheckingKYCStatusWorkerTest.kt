package co.fentetia.atlas.talakyc.data

import androidx.work.WorkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveySubmitByCheckingKYCStatusWorkerTest : KycSurveySubmission() {
    @Test
    fun `with every KYC question answered the survey is submitted under the session and the uploaded images dropped`() {
        val image = selfiePage("SUBMITTED")

        val work = submitAfterUploads { it.state.isFinished }

        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        assertEquals(listOf(session.sessionId), submitted)
        assertTrue(session.sessionId!!.isNotEmpty())
        assertFalse(image.exists())
        assertTrue(storage.get().dao.getAllImagesInfo().blockingGet().isEmpty())
    }
}
