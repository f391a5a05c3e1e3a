package co.fentetia.legacy.feedback

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.global.UniversalApplication
import co.fentetia.legacy.FeedbackActivity
import co.fentetia.legacy.app.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.host.AppHostRunner

/**
 * The older "Rate Us" screen, as the general screen opens it (its session members from the app's graph): each answer is
 * logged under its question, liking the app leads to the store, not liking it leads to a written feedback that is sent.
 */
@RunWith(AppHostRunner::class)
@Config(application = UniversalApplication::class)
class FeedbackActivityTest {
    private lateinit var screen: FeedbackActivity

    @Before
    fun open() {
        ShadowLog.clear()
        screen = Robolectric.buildActivity(FeedbackActivity::class.java,
            FeedbackActivity.getStartIntent(ApplicationProvider.getApplicationContext())).setup().get()
    }

    private fun click(id: Int) = screen.findViewById<View>(id)!!.performClick()

    private fun logged(question: String, answer: String) =
        ShadowLog.getLogs().any { it.msg.startsWith("event $question") && "answer=$answer" in it.msg }

    @Test
    fun `liking the app opens its follow-up and the review answer opens the store and closes`() {
        click(ViewIds.firstRatingButton)
        assertTrue(logged("how_do_you_like", "First rating answer"))
        assertEquals("First rating answer", screen.findViewById<TextView>(ViewIds.headerTitle)!!.text.toString())
        assertEquals(View.GONE, (screen.findViewById<View>(ViewIds.firstRatingButton)!!.parent as View).visibility)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, screen.findViewById<View>(ViewIds.firstFollowUpPanel)!!.layoutParams.height)

        click(ViewIds.reviewLaterButton)
        assertTrue(logged("give_review_play_store", "Answer yes"))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("event Review Later") })
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity.action)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun `not liking the app asks for feedback and sends what the user wrote`() {
        click(ViewIds.secondRatingButton)
        assertTrue(logged("how_do_you_like", "Second rating answer"))
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, screen.findViewById<View>(ViewIds.firstRatingPanel)!!.layoutParams.height)

        click(ViewIds.feedbackPromptButton)
        assertTrue(logged("would_you_mind_feedback", "Answer yes"))
        assertEquals("Answer yes", screen.findViewById<TextView>(ViewIds.subtitle)!!.text.toString())
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, screen.findViewById<View>(ViewIds.secondFollowUpPanel)!!.layoutParams.height)

        screen.findViewById<EditText>(ViewIds.feedbackEditText)!!.setText("Too many steps")
        click(ViewIds.submitFeedbackButton)
        ShadowLooper.idleMainLooper()
        assertTrue(logged("describe_experience", "Too many steps"))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("event Feedback Submitted") })
        assertEquals("Feedback thanks message", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }
}
