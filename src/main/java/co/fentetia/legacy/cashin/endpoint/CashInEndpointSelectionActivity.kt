/*
 * Lets the user pick a cash-in endpoint from a list, then moves on to the amount screen. onCreate
 * injects the presenter, gives the RecyclerView a vertical layout manager and calls
 * presenter.onStart(this). The presenter replies through showEndpoints, which binds an adapter
 * whose item clicks go to presenter.onEndpointClicked. onEndpointSelected, part of the view
 * contract, starts the amount screen for the chosen type, logs an exit event and finishes this
 * screen.
 */
package co.fentetia.legacy.cashin.endpoint

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.payments.presentation.analytics.RepaymentExits
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.base.BaseActivity2
import co.fentetia.legacy.cashin.adapter.CashInEndpointAdapter
import co.fentetia.legacy.cashin.amount.CashInAmountActivity
import co.fentetia.legacy.dagger.InjectorProvider
import co.fentetia.legacy.model.CashInEndpointType
import co.fentetia.legacy.model.CashInItem
import javax.inject.Inject

class CashInEndpointSelectionActivity : BaseActivity2(), CashInEndpointView {

  @Inject lateinit var presenter: CashInEndpointPresenter
  private var selectedEndpointType: CashInEndpointType? = null

  override fun getAnalyticsScreenName() = "Cashin: Options"

  private fun injectDependencies() {
    InjectorProvider.DependencyGraphHolder.graphFor(this).inject(this)
  }

  /**
   * The amount screen is started before finish(), so this screen leaves the back stack once the
   * next one is open. Only OXXO, BANK and TRANSFER log an exit; any other type logs nothing.
   */
  override fun onEndpointSelected(cashInEndpointType: CashInEndpointType) {
    selectedEndpointType = cashInEndpointType
    startActivity(
      CashInAmountActivity.navigator.createIntent(this, cashInEndpointType)
    )

    when (selectedEndpointType) {
      CashInEndpointType.OXXO -> logExit(RepaymentExits.PaymentExitEvents.oxxoExit())
      CashInEndpointType.BANK -> logExit(RepaymentExits.PaymentExitEvents.bankExit())
      CashInEndpointType.TRANSFER -> logExit(RepaymentExits.PaymentExitEvents.transferExit())
      else -> Unit
    }
    finish()
  }


  override fun showEndpoints(endpoints: List<CashInItem>) {
    findViewById<RecyclerView>(ViewIds.cash_in_endpoints_recycler_view).adapter =
      CashInEndpointAdapter(endpoints, onItemSelected = { presenter.onEndpointClicked(it) })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate, so the lateinit presenter is set before any later
    // step uses it.
    injectDependencies()
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.activity_cash_in_endpoint_selection)
    setupToolbar()

    findViewById<RecyclerView>(ViewIds.cash_in_endpoints_recycler_view).run {
      // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
      // change.
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(this@CashInEndpointSelectionActivity)
    }

    // This is called last, once the list has its layout manager, so showEndpoints can attach an
    // adapter at once.
    presenter.onStart(this)
  }
}
