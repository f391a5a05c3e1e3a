package co.fentetia.atlas.survey.data

import android.content.ContentValues
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.analytics.SurveyCrashRcaAnalyticsImpl
import co.fentetia.atlas.survey.db.SurveyDbDataSource
import co.fentetia.atlas.survey.db.SurveyDbOpenHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The survey review job's reset of an answer that failed validation: the stored survey on the
 * device forgets the answer and its chosen options, so the page asks for it again.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyDataSourceLocalImplTest {

    private lateinit var db: SurveyDbDataSource
    private lateinit var source: SurveyDataSourceLocalImpl

    @Before
    fun setUp() {
        // The open helper is shared through a static field; each test opens its own database.
        SurveyDbOpenHelper.instance = null
        db = SurveyDbDataSource(ApplicationProvider.getApplicationContext())
        source = SurveyDataSourceLocalImpl(db, SurveyCrashRcaAnalyticsImpl(), Dispatchers.Unconfined)
    }

    private fun insertAnsweredQuestion(answer: String): Long {
        val question = ContentValues().apply {
            put("page_id", 1)
            put("type", "DATE")
            put("answer", answer)
            put("answer_status", "SUBMITTED")
        }
        val id = db.database.insert("questions", null, question)
        db.database.insert("multiple_options", null, ContentValues().apply {
            put("questions_id", id)
            put("selected_option", answer)
        })
        return id
    }

    private fun row(id: Long): Pair<String?, String?> =
        db.database.rawQuery("SELECT answer, answer_status FROM questions WHERE questions_id = ?", arrayOf(id.toString()))
            .use { it.moveToFirst(); it.getString(0) to it.getString(1) }

    private fun optionCount(id: Long): Int =
        db.database.rawQuery("SELECT COUNT(*) FROM multiple_options WHERE questions_id = ?", arrayOf(id.toString()))
            .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun `clearing a question's answer makes it required again and drops only its chosen options`() {
        val cleared = insertAnsweredQuestion("31/02/1990")
        val kept = insertAnsweredQuestion("01/01/1990")

        runBlocking { source.clearAnswerForQuestion(cleared.toInt()) }

        val (answer, status) = row(cleared)
        assertNull(answer)
        assertEquals("REQUIRED", status)
        assertEquals(0, optionCount(cleared))
        assertEquals("01/01/1990" to "SUBMITTED", row(kept))
        assertEquals(1, optionCount(kept))
    }
}
