package co.fentetia.legacy.base

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.legacy.common.presentation.activities.BaseSessionControlActivity

/**
 * The older platform's base screen (in no file of the first commit; written from its subclasses' calls):
 * the session control of [BaseSessionControlActivity] (its fields are injected by the subclass before
 * onCreate), a progress dialog, and the screen's exit event: the screen's analytics name as the event,
 * with the screen's properties and the "Exit" taken.
 */
abstract class BaseActivity : BaseSessionControlActivity() {
    private var progressDialog: TalaProgressDialog? = null

    /** The screen's analytics name; a screen without one logs no exit. */
    protected open fun getScreenName(): String? = null

    /** The properties sent with the screen's exit. */
    protected open fun getAnalyticsProperties(): Map<String, Any>? = null

    protected open fun exitProperties(): Map<String, Any>? = getAnalyticsProperties()

    protected open fun exitScreenName(): String? = getScreenName()

    fun logScreenExit(exit: AmplitudeExit) {
        val screen = exitScreenName() ?: return
        TalaAmplitudeClient.trackEvent(screen, (exitProperties() ?: emptyMap()) + ("Exit" to exit.toString()))
    }

    open fun showProgressIndicator() {
        dismissProgressIndicator()
        progressDialog = TalaProgressDialog(this).also { it.show() }
    }

    open fun dismissProgressIndicator() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
