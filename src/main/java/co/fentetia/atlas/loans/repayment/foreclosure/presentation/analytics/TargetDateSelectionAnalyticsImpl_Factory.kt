/*
 * Makes a new analytics instance on each get(), declaring one event whose Target Date property is
 * limited to Skipped or Selected.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics

import ns.Factory

object TargetDateSelectionAnalyticsImpl_Factory: Factory<Any> {
	override fun get(): Any {
		return TargetDateSelectionAnalyticsImpl({
			addEvent("Target Date Selection") {
					addProperty("Target Date", possibleValues = listOf("Skipped", "Selected"))
					addProperty("Days to pay")
				}
		})
	}

}
