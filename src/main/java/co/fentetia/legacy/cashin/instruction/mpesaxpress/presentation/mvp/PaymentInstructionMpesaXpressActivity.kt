/*
 * Shows M-Pesa Xpress payment instructions as a thin view over PaymentInstructionPresenter.
 * onCreate injects dependencies, applies the theme, builds the layout and toolbar and wires the
 * buttons. It then reads the extras written by createIntent and passes them, with a recreation
 * flag, to presenter.initialize. The presenter drives the screen through showInstructionsView, the
 * progress methods and the wait dialog. Lifecycle events and back presses go to the presenter, and
 * closing the wait dialog comes back here through onWaitForMPesaDismissed.
 */
package co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannel
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.common.utilities.IntentExtras
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.cashin.common.domain.model.SelectedAmount
import co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation.WaitForMPesaDialog
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.dialogs.LoadingDialog
import co.fentetia.legacy.kotlinextensions.setUpActionBar
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

class PaymentInstructionMpesaXpressActivity : BaseActivity(), PaymentInstructionView,
  WaitForMPesaDialog.OnWaitForMPesaDialogDismissListener {

  @Inject
  lateinit var presenter: PaymentInstructionPresenter

  @Inject
  lateinit var stylesConfig: StylesConfig

  /**
   * Lazy: the loading dialog is built on its first show or dismiss call and is tied to this
   * activity.
   */
  private val progressDialog by lazy { LoadingDialog(this) }

  private fun extractDataAndStartPresenter(savedInstanceState: Bundle?) {
    IntentExtras.withExtras(this, INTENT_SELECTED_AMOUNT, INTENT_SELECTED_OPTION, INTENT_PAYMENT_OPTIONS) {
      // Each cast must match the type createIntent stores under the same key. The channel list
      // comes back as the ArrayList put there.
      val selectedAmount = it.getSerializable(INTENT_SELECTED_AMOUNT) as SelectedAmount
      val selectedOption = it.getSerializable(INTENT_SELECTED_OPTION) as PaymentChannel
      val paymentOptions = it.getSerializable(INTENT_PAYMENT_OPTIONS) as List<PaymentChannel>
      // True only when restoring from a Bundle filled by onSaveInstanceState. A fresh launch has a
      // null Bundle and yields false.
      val wasRecreated = savedInstanceState?.getBoolean(STATE_KEY_WAS_RECREATED) ?: false
      val format = it.getSerializable("moneyFormat") as MoneyAmountFormatPattern
      presenter.initialize(selectedAmount, selectedOption, paymentOptions, wasRecreated, format)
    }
  }

  private fun initViews() {
    // Buttons are wired before presenter.initialize runs, so clicks reach the presenter from the
    // start.
    findViewById<CardView>(ViewIds.payment_instruction_use_paybill_button)
      .debounceClick(presenter::onPayWithPaybillPressed)
    findViewById<CardView>(ViewIds.payment_instruction_close_button)
      .debounceClick(presenter::onCloseClicked)
  }

  private fun injectDependencies() {
    DaggerWrapper.createMpesaXpressComponent(this, this).inject(this)
  }

  override fun showInstructionsView() {
    // Swaps the loading layout for the content layout. The ?. turns a view missing from the layout
    // into a no-op.
    findViewById<ConstraintLayout>(ViewIds.payment_instruction_loading_layout)?.visibility = View.GONE
    findViewById<ConstraintLayout>(ViewIds.payment_instruction_content_layout)?.visibility = View.VISIBLE
  }

  override fun dismissProgressIndicator() {
    progressDialog.dismiss()
  }

  override fun showProgressIndicator() {
    progressDialog.show()
  }

  override fun showWaitForMPesaDialog() {
    // TAG is the class name, so the dialog always uses this one fixed tag in the fragment manager.
    WaitForMPesaDialog.showDialog(supportFragmentManager, TAG)
  }

  override fun onWaitForMPesaDismissed() {
    presenter.onWaitForMPesaDismissed()
  }

  /**
   * super is not called, so the activity does not close on its own. The presenter decides what
   * back does.
   */
  override fun onBackPressed() {
    presenter.onNavigateBack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes first, so stylesConfig is ready for setTheme.
    injectDependencies()
    super.onCreate(savedInstanceState)
    // The theme is applied before setContentView, so the inflated views use it.
    setTheme(stylesConfig.themeResId)

    setContentView(LayoutIds.activity_payment_instruction_mpesa_xpress)
    val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
    setUpActionBar(this, toolbar)

    initViews()
    extractDataAndStartPresenter(savedInstanceState)
  }

  override fun onPause() {
    // The presenter hears of a pause before super.onPause, and of a resume only after
    // super.onResume.
    presenter.onScreenPaused()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    presenter.onScreenResumed()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Lets the presenter know on restore that the screen was recreated
    outState.putBoolean(STATE_KEY_WAS_RECREATED, true)
    super.onSaveInstanceState(outState)
  }

  companion object {
    private const val INTENT_SELECTED_AMOUNT = "INTENT_SELECTED_AMOUNT"
    private const val INTENT_SELECTED_OPTION = "INTENT_SELECTED_OPTION"
    private const val INTENT_PAYMENT_OPTIONS = "INTENT_PAYMENT_OPTIONS"
    private const val STATE_KEY_WAS_RECREATED = "STATE_KEY_WAS_RECREATED"
    private val TAG: String = PaymentInstructionMpesaXpressActivity::class.java.name

    fun createIntent(
      context: Context,
      selectedAmount: SelectedAmount,
      selectedPaymentChannel: PaymentChannel,
      paymentChannels: List<PaymentChannel>,
      moneyFormat: MoneyAmountFormatPattern
    ): Intent {
      return Intent(context, PaymentInstructionMpesaXpressActivity::class.java).apply {
        putExtra(INTENT_SELECTED_AMOUNT, selectedAmount)
        putExtra(INTENT_SELECTED_OPTION, selectedPaymentChannel)
        // Copied into an ArrayList, which is Serializable, so it can go into the intent and be
        // read back with getSerializable.
        putExtra(INTENT_PAYMENT_OPTIONS, ArrayList(paymentChannels))
        // This literal key must match the one read in extractDataAndStartPresenter.
        putExtra("moneyFormat", moneyFormat)
      }
    }
  }
}
