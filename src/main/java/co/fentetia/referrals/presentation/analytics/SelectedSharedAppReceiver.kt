/*
 * Handles the broadcast that follows the user's pick in the share chooser. It looks up the chosen
 * app's label through PackageManager, stores it as the Application property and then tracks the
 * Other exit.
 */
package co.fentetia.referrals.presentation.analytics

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

// Tracks the app the user picked in the share chooser
public class SelectedSharedAppReceiver() : BroadcastReceiver() {

	/**
	 * Each receiver instance makes its own analytics, so isCodeCopied here begins false.
	 */
	private val analytics = ReferralAnalytics()

	override fun onReceive(context: Context, intent: Intent?) {
		// When the intent or the chosen-component extra is missing, nothing is tracked.
		intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)?.let { componentName ->
			context.packageManager?.let { packageManager ->
				packageManager.getApplicationLabel(
					packageManager.getApplicationInfo(
						componentName.packageName,
						PackageManager.GET_META_DATA
					)
				).toString()
			}.let { applicationName ->
				if (applicationName != null) {
					analytics.setCurrentEventProperty(property = "Application", value = applicationName)
					// Sends Copy Code from this instance's isCodeCopied together with the Other
					// exit.
					analytics.trackCopyCode(exit = OTHER)
				}
			}
		}
	}
}
