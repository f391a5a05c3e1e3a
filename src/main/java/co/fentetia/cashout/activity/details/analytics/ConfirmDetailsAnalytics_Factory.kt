/*
 * Builds ConfirmDetailsAnalytics through the Factory interface, passing a new
 * ChannelIdToAmplitudeMapper on every get call. newInstance returns a fresh factory.
 */
package co.fentetia.cashout.activity.details.analytics

import co.fentetia.cashout.activity.details.ChannelIdToAmplitudeMapper
import ns.Factory

class ConfirmDetailsAnalytics_Factory : Factory<ConfirmDetailsAnalytics> {
	override fun get(): ConfirmDetailsAnalytics {
		return ConfirmDetailsAnalytics(ChannelIdToAmplitudeMapper())
	}

	companion object {
		@JvmStatic
		fun newInstance(): ConfirmDetailsAnalytics_Factory {
			return ConfirmDetailsAnalytics_Factory()
		}
	}
}
