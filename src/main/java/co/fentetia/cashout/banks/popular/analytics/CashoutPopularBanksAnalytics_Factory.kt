/*
 * Builds the screen's analytics with one event, "Cashout: Choose Bank". Its Exit property allows
 * the two exits the view model tracks: back and confirm details.
 */
package co.fentetia.cashout.banks.popular.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.cashout.common.presentation.analytics.Amplitude
import ns.d_2

internal object CashoutPopularBanksAnalytics_Factory : d_2<CashoutPopularBanksAnalytics> {

	public override fun `get`(): CashoutPopularBanksAnalytics = CashoutPopularBanksAnalytics() {
		event("Cashout: Choose Bank") {
			property("Exit", values = listOf(AmplitudeExit.BACK, Amplitude.ExitValue.CONFIRM_DETAILS))
		}
	}
}
