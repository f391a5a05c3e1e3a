package co.fentetia.common.core.presentation

import android.app.Activity
import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.exception.ErrorActivity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.common.core.domain.exceptions.InvalidSessionException
import co.fentetia.common.core.domain.exceptions.NetworkErrorException
import co.fentetia.common.core.session.presentation.LogoutPerformer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataSourceErrorHandlerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var logouts = 0
    private val navigator = ErrorNavigatorImpl(activity, object : LogoutPerformer {
        override fun performLogout() { logouts++ }
    })
    private val handler = DataSourceErrorHandler_Factory.newInstance(dagger.Lazy { navigator })

    private fun nextScreen() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun `a presenter's failed request opens the network error screen or the error screen`() {
        handler.handleError(NetworkErrorException())
        assertEquals(NetworkErrorMessageActivity::class.java.name, nextScreen())

        handler.handleError(IllegalStateException("unexpected"))
        assertEquals(ErrorActivity::class.java.name, nextScreen())
    }

    @Test
    fun `an expired session logs out without opening a screen`() {
        handler.handleError(InvalidSessionException())
        assertEquals(1, logouts)
        assertNull(nextScreen())
    }
}
