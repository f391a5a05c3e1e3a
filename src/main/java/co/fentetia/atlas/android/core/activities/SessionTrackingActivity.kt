/*
 * Adds an injected LogoutPerformer to the locale-applying activity base.
 */
package co.fentetia.atlas.android.core.activities

import co.fentetia.atlas.android.core.session.SessionTrackingListener
import co.fentetia.common.core.session.presentation.LogoutPerformer
import javax.inject.Inject

abstract class SessionTrackingActivity : DynamicOrientationActivity() {

    @Inject
    lateinit var logoutPerformer: LogoutPerformer

    /**
     * The listener is registered at construction, before onCreate, so it sees lifecycle events
     * from creation on.
     */
    init {
        lifecycle.addObserver(SessionTrackingListener(this))
    }
}
