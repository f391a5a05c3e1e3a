/*
 * Shows an error screen whose content comes from intent extras: createIntent packs a throwable,
 * messages and a component name, and showErrorDetails unpacks them both on first launch and in
 * onNewIntent. When a throwable is present, its message and the component name go to Amplitude as
 * an "Oops Bug" event. Production builds then report it through ExceptionLogger, while other
 * environments reveal developer views with the message and stack trace. onCreate must inject
 * dependencies and bind all views before showErrorDetails runs, because that method writes to
 * lateinit fields.
 */
package co.fentetia.atlas.android.core.exception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import co.fentetia.atlas.android.core.activities.SessionTrackingActivity
import co.fentetia.atlas.android.core.dagger.ErrorActivityComponent
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorAmplitudeAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.OopsErrorBrazeAnalytics
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.Environment
import co.fentetia.view.extension.applyInsets
import javax.inject.Inject
import mx.com.tala.R

/**
 * Screen that shows an error message, with developer details outside production.
 */
open class ErrorActivity : SessionTrackingActivity() {
    /**
     * These four are bound in onCreate before showErrorDetails is called; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userErrorMessageView: TextView
    lateinit var devErrorMessageView: TextView
    lateinit var devErrorTitleView: TextView
    lateinit var devErrorDetailsView: TextView
    /**
     * Both analytics fields are set by the injection call at the start of onCreate, which runs
     * before showErrorDetails and the screen-view event use them.
     */
    @Inject lateinit var oopsErrorBrazeAnalytics: OopsErrorBrazeAnalytics
    @Inject lateinit var oopsErrorAmplitudeAnalytics: OopsErrorAmplitudeAnalytics

    companion object {
        fun createIntent(
            componentName: String?,
            context: Context,
            throwable: Throwable?
        ) = Intent(context, ErrorActivity::class.java).apply {
            // Both message extras are set to null, so showErrorDetails keeps the layout's own user
            // message text and sets the developer message view to empty text.
            putExtra("user_error_message", null as String?)
            putExtra("dev_error_message", null as String?)
            // Stored through the Serializable overload and read back with getSerializable; a null
            // throwable skips all analytics and reporting.
            putExtra("throwable", throwable)
            putExtra("component_name", componentName)

                // Reuses an existing error screen on top of the stack instead of stacking a new one.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    /**
     * Only reveals views and never hides them, so developer views shown for an earlier intent stay
     * visible when a later intent arrives without a throwable.
     */
    fun showErrorDetails(intent: Intent) {
        intent.extras?.let {
            it.getString("user_error_message")?.let { message ->
                userErrorMessageView.text = message
            }

            val throwable = it.getSerializable("throwable") as Throwable?
            val devMessage = it.getString("dev_error_message")
            val componentName = it.getString("component_name")

            // Without a throwable nothing is tracked or reported, even if a developer message was
            // passed.
            throwable?.let { e ->

                oopsErrorAmplitudeAnalytics.assignEventProperty(
                    event = "Oops Bug",
                    property = "Oops Bug Error",
                    value = e.message
                )

                oopsErrorAmplitudeAnalytics.assignEventProperty(
                    event = "Oops Bug",
                    property = "component name",
                    value = componentName
                )

                // Called after both properties are assigned to the same event name; either value
                // can be null.
                oopsErrorAmplitudeAnalytics.trackEvent(name = "Oops Bug")


                // Production reports the exception, tagged with localClassName and the developer
                // message, and does not reveal the developer views. Other environments show those
                // views and print the trace, but do not report.
                if (TalaBuildConfig.getEnvironment() == Environment.PROD) {
                    ExceptionLogger.reportException(localClassName, e, devMessage)
                } else {
                    devErrorTitleView.visibility = View.VISIBLE
                    devErrorMessageView.visibility = View.VISIBLE
                    devErrorMessageView.text = devMessage
                    devErrorDetailsView.visibility = View.VISIBLE
                    // Log.getStackTraceString gives the full trace text, including any causes.
                    devErrorDetailsView.text = Log.getStackTraceString(e)

                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the analytics fields are already set when
        // SessionTrackingActivity's onCreate runs.
        findBindings(this, ErrorActivityComponent.ParentBindings::class.java)
            .getErrorActivityFactory()
            .create(this)
            .injectErrorActivity(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_error)
        setSupportActionBar(findViewById(R.id.toolbar))
        // requireViewById throws if an id is missing from the layout, so a layout change fails
        // here rather than later.
        userErrorMessageView = requireViewById(R.id.user_error_message)
        devErrorTitleView = requireViewById(R.id.dev_error_title)
        devErrorMessageView = requireViewById(R.id.dev_error_message)
        devErrorDetailsView = requireViewById(R.id.dev_error_details)

        // Must come after all the bindings above, because it writes to those fields.
        showErrorDetails(intent)

        requireViewById<View>(R.id.error_root).applyInsets()
        // Logged on every creation, including recreation after a configuration change; onNewIntent
        // does not log it again.
        oopsErrorBrazeAnalytics.logEvent(
            name = "View Oops Screen")

    }

    /**
     * With SINGLE_TOP from createIntent, a repeat error reaches this method instead of creating a
     * new instance. The new intent is passed on directly, because the activity's own intent still
     * refers to the one it was started with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        showErrorDetails(intent)
    }
}
