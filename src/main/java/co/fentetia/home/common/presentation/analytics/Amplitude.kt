/*
 * Holds the event names, property key and exit labels used for home-screen analytics. The three
 * tab exit labels use the same strings as the matching tab event names.
 */
package co.fentetia.home.common.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

object Amplitude {

	const val EVENT_TAB_HOME = "Home Tab"
	const val EVENT_TAB_LEARN = "Learn Tab"
	const val EVENT_TAB_PROFILE = "Profile Tab"
	const val EVENT_URGENT_NEWS = "Urgent News"
	const val PROPERTY_ID = "ID"

	/**
	 * Each exit label is wrapped in AmplitudeExit, grouped as tab, status, community, invite, FAQ
	 * and content exits.
	 */
	object ExitValue {
		val TAB_HOME = AmplitudeExit("Home Tab")
		val TAB_LEARN = AmplitudeExit("Learn Tab")
		val TAB_PROFILE = AmplitudeExit("Profile Tab")
		var TALA_STATUS = AmplitudeExit("Status")

		var COMMUNITY = AmplitudeExit("Community")
		var INVITE = AmplitudeExit("Invite")
		var FAQ = AmplitudeExit("FAQ")

		var TOP_TOPIC = AmplitudeExit("Top Topic")
		var RECENT_ARTICLE = AmplitudeExit("Recent Article")
		var VIDEO = AmplitudeExit("Video")
	}
}
