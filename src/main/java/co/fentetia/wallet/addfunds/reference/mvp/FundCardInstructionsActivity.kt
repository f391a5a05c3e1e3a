/*
 * Shows payment instructions for a Paynet channel, plus a reference code once one is loaded.
 * newIntent stores the channel as a serializable extra. Each onStart reads that extra and passes
 * it to the view model. The view model's LiveData then drive the screen: the channel fills the
 * instruction text, steps and icons, and the reference fills the code section. An error shows a
 * toast, and the finish event closes the activity. onCreate must inject, then inflate the binding,
 * then observe, because the later steps use what the earlier ones set.
 */
package co.fentetia.wallet.addfunds.reference.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.withFinishEvent
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.utilities.format
import co.fentetia.common.utilities.withExtras
import co.fentetia.imaging.preview.ImagePreviewPresenter
import co.fentetia.walletkit.R
import co.fentetia.walletkit.addfunds.presentation.resources.ResourcesFactory
import co.fentetia.walletkit.databinding.ActivityFundCardInstructionsBinding
import co.fentetia.walletmodule.di.addfunds.AddFundsComponent
import co.fentetia.wallet.addfunds.reference.domain.models.FundCardReference
import co.fentetia.wallet.addfunds.reference.views.ReferenceCodeView
import javax.inject.Inject

class FundCardInstructionsActivity : AppCompatActivity() {

  private lateinit var binding: ActivityFundCardInstructionsBinding

  @Inject
  lateinit var factory: ViewModelProvider.Factory
  @Inject
  lateinit var resourcesFactory: ResourcesFactory
  @Inject
  lateinit var imageLoader: ImagePreviewPresenter

  private lateinit var viewModel: FundCardInstructionsViewModel

  /**
   * Both values come from resourcesFactory for the same channel; the icons text gets only a left
   * padding, with the other sides set to zero.
   */
  private fun displayInstructions(paymentChannel: PaymentChannelType.Mx.Paynet) {
    resourcesFactory.referenceInfo(paymentChannel).let {
      binding.instructionsText.text = it.text
      binding.instructionsSteps.setData(it.data)
    }
    resourcesFactory.iconResources(paymentChannel).let {
      binding.iconsText.setPadding(
        resources.getDimensionPixelSize(R.dimen.fund_card_icons_padding), 0, 0, 0
      )
      binding.iconsText.text = it.format(this)
    }
  }

  private fun displayReferenceCode(fundCardReference: FundCardReference) {
    // Clearing the container first means a second emitted reference replaces the code view instead
    // of stacking a new one under it; the section stays hidden until the first reference arrives.
    binding.referenceCodeContainer.removeAllViews()
    binding.referenceCodeContainer.addView(ReferenceCodeView(this, fundCardReference, imageLoader))
    binding.referenceCodeSection.visibility = View.VISIBLE
  }

  private fun observeLiveData() {
    // Links the view model's finish event to this activity, so a navigate-back event from the view
    // model ends the screen.
    withFinishEvent<FundCardInstructionsActivity>(viewModel)
    observe(viewModel.paymentChannelTypeLiveData, this::displayInstructions)
    observe(viewModel.referenceCodeLiveData, this::displayReferenceCode)
    observe(viewModel.errorLiveData) { showErrorMessage() }
  }

  private fun setUpBinding() {
    binding = ActivityFundCardInstructionsBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  private fun setUpToolbar() {
    setSupportActionBar(binding.toolbar)
  }

  private fun showErrorMessage() {
    Toast.makeText(this, getString(R.string.fund_card_reference_error), Toast.LENGTH_SHORT).show()
  }

  private fun injectDependencies() {
    // The factory field is only set after this inject call, so the ViewModelProvider on the next
    // line needs this order; both run before super.onCreate.
    AddFundsComponent.create(this).inject(this)
    viewModel = ViewModelProvider(this, factory).get(FundCardInstructionsViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    injectDependencies()
    super.onCreate(savedInstanceState)
    // The toolbar and the observers use binding views, so inflation has to come before them.
    setUpBinding()
    setUpToolbar()
    observeLiveData()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The up button does not finish the activity directly; it goes through the view model, whose
      // finish event closes the screen, and the item is reported as handled.
      android.R.id.home -> {
        viewModel.onNavigateBack()
        true
      }
      else -> {
        super.onOptionsItemSelected(item)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every onStart, so each return to the foreground selects the channel again, and the
    // view model fetches a fresh reference.
    withExtras(arrayOf(REFERENCE_OPTION)) { bundle ->
      val paymentChannelType = bundle.getSerializable(REFERENCE_OPTION) as PaymentChannelType.Mx.Paynet
      viewModel.selectPaymentChannel(paymentChannelType)
    }
  }

  companion object {
    private const val REFERENCE_OPTION = "fund_card_option"
    /**
     * The channel goes under the same key that onStart reads back and casts to Paynet.
     */
    fun newIntent(
      context: Context,
      paynetType: PaymentChannelType.Mx.Paynet
    ) = Intent(context, FundCardInstructionsActivity::class.java).apply {
      putExtra(REFERENCE_OPTION, paynetType)
    }
  }
}
