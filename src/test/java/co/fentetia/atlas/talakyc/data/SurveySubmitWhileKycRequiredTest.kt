package co.fentetia.atlas.talakyc.data

import androidx.work.WorkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SurveySubmitWhileKycRequiredTest : KycSurveySubmission() {
    @Test
    fun `while a KYC question is still required nothing is submitted and the worker retries`() {
        val image = selfiePage("REQUIRED")

        val work = submitAfterUploads { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 }

        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertTrue(submitted.isEmpty())
        assertTrue(image.exists())
    }
}
