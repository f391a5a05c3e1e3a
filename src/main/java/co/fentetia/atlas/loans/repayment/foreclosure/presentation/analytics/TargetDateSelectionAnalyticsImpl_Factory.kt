package co.fentetia.atlas.loans.repayment.foreclosure.presentation.analytics

import ns.Factory

object TargetDateSelectionAnalyticsImpl_Factory: Factory {
	override fun get(): Any {
		// Builds a new instance per call. "Target Date" lists "Skipped" and "Selected" as its
		// possible values.
		return TargetDateSelectionAnalyticsImpl({
			addEvent(eventName = "Target Date Selection",
				config = {
					addProperty(name =
						"Target Date",
					possibleValues = listOf("Skipped", "Selected"))
					addProperty(name = "Days to pay", propertyType = 0)
				})
		})
	}

}
