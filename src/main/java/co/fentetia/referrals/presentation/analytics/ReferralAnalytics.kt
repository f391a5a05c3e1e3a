package co.fentetia.referrals.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.amplitude.TalaAmplitudeClient
import co.fentetia.analytics.dsl.addBooleanProperty
import co.fentetia.dagger.scopes.ActivityScope

// Exits tracked on the referral main screen
val PRIMARY = AmplitudeExit("Primary")
val PRIMARY_MISSING = AmplitudeExit("Primary Missing")
val OTHER = AmplitudeExit("Other")
val HOW_IT_WORKS = AmplitudeExit("How it works")

@ActivityScope
class ReferralAnalytics :
	AmplitudeAnalytics({
		addEvent(name = "Referrals: Main") {
			addProperty(
				key = "Exit",
				values = listOf(PRIMARY, PRIMARY_MISSING, OTHER, AmplitudeExit.BACK, HOW_IT_WORKS),
			)
			addProperty(key = "Application")
			addBooleanProperty(key = "Copy Code")
			// Registered through the outer analytics-data receiver, not through the event builder.
			attribute(key = "HIDE_REFERRAL_STATE")
		}
		addEvent(name = "referral_screen_viewed") {
			addProperty(key = "referral_location", value = "Referral home")
		}
		addEvent(name = "referral_invite_clicked") {
			addProperty(key = "referral_location", value = "Referral home")
			addProperty(key = "invite_type")
		}
	}) {

	// Read only when trackCopyCode runs, so set it before that call. It stays false until
	// assigned.
	var isCodeCopied: Boolean = false
	// Writes the Copy Code value onto the current event before the exit is tracked.
	fun trackCopyCode(exit: AmplitudeExit) {
		setCurrentEventProperty(property = "Copy Code", value = isCodeCopied)
		trackExit(exitValue = exit)
	}

	// Sends the hide-referral experiment's outcome (referral_count_on or referral_count_off) with
	// the experiment's name under the HIDE_REFERRAL_STATE key.
	fun trackHideReferralExperiment(eventName: String, experimentName: String) {
		TalaAmplitudeClient.trackEvent(eventName, mapOf("HIDE_REFERRAL_STATE" to experimentName))
	}
}
