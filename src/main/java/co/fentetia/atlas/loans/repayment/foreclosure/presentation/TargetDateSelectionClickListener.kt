/*
 * Sends a click on to the activity's view model, choosing the handler by the action code fixed at
 * construction.
 */
package co.fentetia.atlas.loans.repayment.foreclosure.presentation

import android.view.View

class TargetDateSelectionClickListener constructor(
	activity: TargetDateSelectionActivity,
	action: Int
): View.OnClickListener {
	private val activity: TargetDateSelectionActivity = activity
	private val action: Int = action
	override fun onClick(view: View) {
		// Action 0 submits the slider value truncated to an Int, so 3.7 becomes day 3; every other
		// code means skip.
		when (action) {
			0 ->
				{
					activity.getViewModel().onDaySelected(
						day = activity.binding.slider.value.toInt()
					)
				}
			else ->
				{
					activity.getViewModel().onSkipClicked()
				}
		}
	}

}
