package co.fentetia.rateapp

import android.content.ActivityNotFoundException
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.rateapp.analytics.RateAppAnalyticsImpl
import co.fentetia.utilities.navigation.LinkUtils
import androidx.appcompat.app.AlertDialog

/**
 * Takes the concrete analytics class, not the RateAppAnalytics interface.
 */
class RateAppDialogCreator(
    val analytics: RateAppAnalyticsImpl,
) {
    /** The activity that shows the dialog; the caller sets it before [share]. */
    lateinit var activity: FragmentActivity

    fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * The user chose to rate the app from [source]: tracks the Rate exit and opens the app's store page (the
     * store app, else its web page).
     */
    fun share(context: FragmentActivity, source: RateAppConfigTypes) {
        analytics.assignEventProperty("Rate Us", "Exit", Amplitude.ExitValue.rate)
        analytics.trackEvent("Rate Us")
        val marketIntent = LinkUtils.createMarketIntentFor(context.packageName)
        val intent = if (marketIntent.resolveActivity(context.packageManager) != null) {
            marketIntent
        } else {
            LinkUtils.createPlaystoreIntentFor(context.packageName)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.logError(this, e)
        }
    }
}
