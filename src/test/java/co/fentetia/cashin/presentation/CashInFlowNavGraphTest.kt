package co.fentetia.cashin.presentation

import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import mx.com.tala.R

/** The cash-in flow's navigation graph, which the build hands to aapt as an xml resource under R.navigation. */
@RunWith(RobolectricTestRunner::class)
class CashInFlowNavGraphTest {

    @Test
    fun `the flow starts where to pay and its screens' actions lead to the option list and the two instruction screens`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.cash_in_flow_nav_graph)

        fun screen(id: Int) = (graph.findNode(id) as FragmentNavigator.Destination).className
        assertEquals("co.fentetia.cashin.presentation.wheretopay.view.WhereToPayFragment", screen(graph.startDestinationId))
        val options = graph.findNode(graph.startDestinationId)!!.getAction(R.id.action_whereToPayFragment_to_paymentOptionListFragment)!!.destinationId
        assertEquals("co.fentetia.cashin.presentation.optionlist.view.PaymentOptionListFragment", screen(options))
        assertEquals("co.fentetia.cashin.presentation.paymentinstructions.view.PaymentInstructionsFragment", screen(graph.getAction(R.id.to_payment_info)!!.destinationId))
        assertEquals("co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment", screen(graph.getAction(R.id.action_to_qrCodePaymentInstructionsFragment)!!.destinationId))
    }
}
