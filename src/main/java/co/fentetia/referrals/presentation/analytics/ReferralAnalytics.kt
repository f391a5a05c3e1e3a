package co.fentetia.referrals.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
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
				name = "Exit",
				values = listOf(PRIMARY, PRIMARY_MISSING, OTHER, AmplitudeExit.BACK, HOW_IT_WORKS),
			)
			addProperty(name = "Application")
			addBooleanProperty(key = "Copy Code")
			// Registered through the outer AmplitudeAnalytics receiver, not through the event
			// builder.
			this@AmplitudeAnalytics.addAttribute(attributeName = "HIDE_REFERRAL_STATE")
		}
		addEvent(eventName = "referral_screen_viewed", hasProperties = {
			setProperty(name = "referral_location", value = "Referral home")
		})
		addEvent(eventName = "referral_invite_clicked", hasProperties = {
			setProperty(name = "referral_location", value = "Referral home")
			addProperty(name = "invite_type")
		})
	}) {

	// Read only when trackCopyCode runs, so set it before that call. It stays false until
	// assigned.
	var isCodeCopied: Boolean = false
	// Writes the Copy Code value onto the current event before the exit is tracked.
	fun trackCopyCode(exit: AmplitudeExit) {
		setCurrentEventProperty(property = "Copy Code", value = isCodeCopied)
		trackExit(exit = exit)
	}
}
