/*
 * Builds a new LoanAmountChangeNavigatorImpl on each get from two injected holders; their values
 * are cast to FragmentManager and LifecycleOwner, and any other type throws ClassCastException.
 */
package co.fentetia.loan.ui.acceptance.customdate.amountchange

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ns.d_2
import ns.e_2
import ns.i_2

class LoanAmountChangeNavigatorImpl_Factory(
	fragment: e_2<*>,
	lifecycleOwner: e_2<*>,
) : d_2<LoanAmountChangeNavigator> {
	private val fragment: i_2<*> = fragment

	private val lifecycleOwner: i_2<*> = lifecycleOwner
	override fun `get`(): LoanAmountChangeNavigator = LoanAmountChangeNavigatorImpl(
		fragment.`get`() as FragmentManager, lifecycleOwner.`get`() as LifecycleOwner
	)

	public companion object
}
