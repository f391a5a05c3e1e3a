package co.fentetia.billpay

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.billpay.presentation.model.BillPayFlow
import co.fentetia.billpay.presentation.mvp.BillPaySelectBillerActivity
import co.fentetia.billpay.presentation.mvp.BillersCategoryListActivity
import co.fentetia.billpay.presentation.mvp.ConfirmationBillerSelectedActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.host.GraphApp
import standin.server.StandInServer
import standin.server.signedUpServices

/**
 * Bill pay, choosing one's billers through its screens as the app graph's bill pay component injects them, against
 * the stand-in server: the categories grid leads to a category's billers, a biller chosen there is the
 * user's on the server and its confirmation leads home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class BillerSelectionScreensTest {

    private val context = org.robolectric.RuntimeEnvironment.getApplication()
    private val server = StandInServer().start().also { it.signedUpServices(context) }

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The rows of [list], laid out. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Taps the row of [list] that shows [text]. */
    private fun tap(list: RecyclerView, text: String) {
        rows(list).single { it.shows(text) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.shows(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { (it as TextView).text == text }

    @Test
    fun `a biller chosen from a category's billers is the user's, and its confirmation leads home`() {
        val categories = open(BillersCategoryListActivity::class.java,
            BillersCategoryListActivity.createIntent(context, BillPayFlow.BILLER_SELECTION_FLOW, null, null))
        tap(categories.findViewById<RecyclerView>(R.id.recycler_view)!!, "Electricity")

        val billers = open(BillPaySelectBillerActivity::class.java, shadowOf(categories).nextStartedActivity)
        assertTrue(billers.findViewById<TextView>(R.id.title)!!.text.contains("Electricity"))
        tap(billers.findViewById<RecyclerView>(R.id.billers_list)!!, "CFE")

        val confirmation = open(ConfirmationBillerSelectedActivity::class.java, shadowOf(billers).nextStartedActivity)
        assertTrue(confirmation.findViewById<TextView>(R.id.billpay_confirmation_text)!!.text.contains("CFE"))
        confirmation.findViewById<View>(R.id.billpay_confirmation_done_button)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component!!.className)

        val again = open(BillersCategoryListActivity::class.java,
            BillersCategoryListActivity.createIntent(context, BillPayFlow.BILLER_SELECTION_FLOW, null, null))
        val grid = rows(again.findViewById<RecyclerView>(R.id.recycler_view)!!)
        assertTrue(grid.first().shows(again.getString(R.string.bill_pay_billers_header)))
        assertTrue(grid.any { it.shows("CFE") })
    }

    @Test
    fun `opened for the service's outage, the grid shows its message and leads home`() {
        val categories = open(BillersCategoryListActivity::class.java,
            BillersCategoryListActivity.createErrorIntent(context, "Bill pay is down until noon"))
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Bill pay is down until noon", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeActivity::class.java.name, shadowOf(categories).nextStartedActivity.component!!.className)
    }
}
