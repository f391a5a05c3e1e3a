package co.fentetia.atlas.android.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.exception.ErrorActivity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import java.time.Duration
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.host.GraphApp
import standin.server.semanticsNodes
import standin.server.texts

/**
 * The error and network error screens, built from the app graph as a presenter's failed request opens them through
 * the data source error handler: the error screen tells the user (the failure's details only outside production), and the
 * network error dialog's retry closes it asking its caller to run the request again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class ErrorScreensFromAppGraphTest {

    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = DataSourceErrorHandler_Factory.newInstance(dagger.Lazy { ErrorNavigatorImpl(host, LogoutPerformerImpl(host)) })

    @Test
    fun `an unexpected failure opens the error screen, which tells the user and keeps the details to the report`() {
        handler.handleError(IllegalStateException("unexpected answer"))
        val screen = Robolectric.buildActivity(ErrorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        assertEquals(screen.getString(R.string.error_screen_user_message), screen.findViewById<TextView>(R.id.user_error_message)!!.text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.dev_error_details)!!.visibility) // a production build reports it instead
    }

    @Test
    fun `a network failure opens the network error dialog, whose retry asks the caller to run the request again`() {
        handler.handleError(NetworkErrorException())
        val screen = Robolectric.buildActivity(NetworkErrorMessageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = semanticsNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        dialog.first { screen.getString(R.string.dialog_retry_button) in texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)) // the retry waits 5 s

        assertTrue(screen.isFinishing)
        assertEquals(2000, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("invoke callback", false))
    }
}
