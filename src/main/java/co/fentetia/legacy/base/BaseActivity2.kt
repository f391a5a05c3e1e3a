package co.fentetia.legacy.base

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.legacy.app.ViewIds
import co.fentetia.metrics.helpers.ScreenMetrics

/**
 * The newer form of the older platform's base screen (in no file of the first commit; written from its
 * subclasses' calls): [BaseActivity] with the toolbar of the layout (id toolbar) as the action bar, whose
 * up button calls [onUpPressed], an analytics name and properties under the names these screens give
 * them, and an optional exit event of the screen's own.
 */
abstract class BaseActivity2 : BaseActivity() {
    /** The screen's load metric, created with the screen, that the screen registers once its layout is set. */
    @JvmField
    protected val screenMetrics = ScreenMetrics(javaClass.simpleName)

    protected open fun getAnalyticsScreenName(): String? = getScreenName()

    protected open fun getAnalyticsParams(): Map<String, Any>? = null

    protected open fun buildAnalyticsProperties(): Map<String, Any>? = getAnalyticsProperties() ?: getAnalyticsParams()

    override fun exitProperties() = buildAnalyticsProperties()

    override fun exitScreenName() = getAnalyticsScreenName()

    fun logExit(exit: AmplitudeExit) = logScreenExit(exit)

    /** The icon of the toolbar's up button; none keeps the theme's. */
    protected open fun getToolbarNavigationIcon(): Int? = null

    protected open fun getExitEvent(): String? = null

    protected open fun getExitEventProperties(): Map<String, Any>? = null

    /** Logs [event] with the screen's analytics properties. */
    fun trackEvent(event: String) = TalaAmplitudeClient.trackEvent(event, buildAnalyticsProperties() ?: emptyMap<String, Any>())

    /** Logs the screen's own exit event, when it has one. */
    protected fun trackExitEvent() {
        val event = getExitEvent() ?: return
        TalaAmplitudeClient.trackEvent(event, getExitEventProperties() ?: emptyMap<String, Any>())
    }

    protected fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar) ?: return
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getToolbarNavigationIcon()?.let { toolbar.setNavigationIcon(it) }
        toolbar.setNavigationOnClickListener { onUpPressed() }
    }

    /** [setupToolbar] under the name that the CRB form calls. */
    protected fun setupActionBar() = setupToolbar()

    protected fun hideToolbar() {
        findViewById<View>(ViewIds.toolbar)?.visibility = View.GONE
        supportActionBar?.hide()
    }

    protected open fun onUpPressed() = onBackPressedDispatcher.onBackPressed()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onUpPressed()
        return true
    }
}
