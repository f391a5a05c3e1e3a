package co.fentetia.common.utilities.logger

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    private class RecordingWriter : Logger.LogWriter {
        val lines = mutableListOf<String>()
        override fun logWarning(key: String, value: String) { lines += "W $key $value" }
        override fun logInfo(key: String, value: String) { lines += "I $key $value" }
        override fun logError(key: String, value: String) { lines += "E $key $value" }
        override fun logDebug(key: String, value: String) { lines += "D $key $value" }
    }

    private val writer = RecordingWriter()

    @After
    fun tearDown() {
        Logger.logWriter = null
        Logger.crashReporter = null
        Logger.logTarget = Logger.LogTarget.CONSOLE
    }

    @Test
    fun `with the logcat target and no writer set, messages go to logcat`() {
        Logger.logTarget = Logger.LogTarget.LOG_CAT

        Logger.error(this, "sync failed")

        val entry = ShadowLog.getLogsForTag("Tala/LoggerTest").single()
        assertEquals("sync failed", entry.msg)
        assertEquals(android.util.Log.ERROR, entry.type)
    }

    @Test
    fun `each level goes to the set writer under the sender's tag`() {
        Logger.logWriter = writer

        Logger.info(this, "started")
        Logger.warning(String::class.java, null)

        assertEquals(listOf("I Tala/LoggerTest started", "W Tala/String null"), writer.lines)
    }

    @Test
    fun `without a crash reporter events and exceptions are written to the writer`() {
        Logger.logWriter = writer

        Logger.logEvent(this, "paid")
        Logger.logException(this, IllegalStateException("no account"), "id 7")

        assertEquals(
            listOf("I Tala/LoggerTest paid", "E Tala/LoggerTest no account, Extra: id 7"),
            writer.lines
        )
    }
}
