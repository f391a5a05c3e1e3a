/*
 * Runs the loan approval screen: onCreate reads a loan application id and an offers list from the
 * launching intent, hands them to the view model, then renders what the view model publishes.
 * Page-model streams fill the header and either the amount spinner or the single-amount path, a
 * boolean stream toggles a progress dialog, and an event stream finishes the screen, asks to
 * confirm a decline or shows errors. Injection must finish before the view model is obtained, and
 * all observers are attached before loadOffers is called. Buttons, spinner, back and toolbar home
 * all report to the view model.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.mvp

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.loans.core.loans.approval.domain.model.Offer
import co.fentetia.atlas.loans.offer.approval.presentation.dagger.LoanApprovedComponent
import co.fentetia.atlas.loans.offer.approval.presentation.model.LoanApprovedPageModel
import co.fentetia.atlas.loans.offer.approval.presentation.views.ArrayAdapterWithHint
import co.fentetia.atlas.loans.offer.approval.presentation.views.VerticalButtonsDialog
import co.fentetia.atlas.loans.offer.databinding.ActivityLoanApprovedBinding
import co.fentetia.atlas.utilities.formatMoney
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import mx.com.tala.R

class LoanApprovedActivity : DynamicOrientationActivity(), WithProgressIndicator {

  @Inject lateinit var factory: ViewModelProvider.Factory
  @Inject lateinit var actionableErrorNavigator: ActionableErrorNavigator
  private lateinit var viewModel: LoanApprovedViewModel
  private lateinit var binding: ActivityLoanApprovedBinding

  /**
   * Built on the first show or hide call; both indicator methods share this one instance.
   */
  private val progressDialog: TalaProgressDialog by lazy {
    TalaProgressDialog(this)
  }

  override fun showProgressIndicator() {
    // The guard keeps a repeated true from showing the same dialog twice.
    if (!progressDialog.isShowing) {
      progressDialog.show()
    }
  }

  override fun hideProgressIndicator() {
    progressDialog.dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs first because factory, read on the next line, is a lateinit property filled
    // by it; reading it earlier throws UninitializedPropertyAccessException.
    buildComponentAndInject()

    viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[LoanApprovedViewModel::class.java]
    // The theme is applied before super.onCreate and before the binding inflates, so the layout
    // picks up its styles.
    setTheme(R.style.LoanOffer_RebrandTheme_Approved)
    super.onCreate(savedInstanceState)
    binding = ActivityLoanApprovedBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setSupportActionBar(binding.toolbarView)

    observe(owner = this, data = viewModel.getPageModel()) {
      populateCommonViews(it)
    }

    observe(owner = this, data = viewModel.getMultipleOffersState()) {
      populateMultipleAmountViews(it)
    }

    observe(owner = this, data = viewModel.getSingleOfferState()) {
      populateSingleAmountViews(it)
    }

    // dummyStateLiveData exists only on LoanApprovedViewModelImpl, hence the cast; true shows the
    // progress dialog and false dismisses it.
    observe(owner = this, data = (viewModel as LoanApprovedViewModelImpl).dummyStateLiveData) {
      if (it) {
        showProgressIndicator()
      } else {
        hideProgressIndicator()
      }
    }

    observe(owner = this, data = viewModel.getEvents()) {
      when (it) {
        LoanApprovedViewModel.LoanApprovedEvent.Finish -> finish()
        LoanApprovedViewModel.LoanApprovedEvent.ShowConfirmDeclineLoanDialog -> {
          // Only the cancel-button callback calls declineLoanOfferConfirmed; the ok button is
          // given no action here.
          VerticalButtonsDialog.Builder()
              .setTitleText(R.string.approval_alert_reject_title)
              .setDescriptionText(R.string.approval_alert_reject_text)
              .setOkButton(R.string.approval_alert_reject_ok)
              .setCancelButton(R.string.approval_alert_reject_cancel) {
                viewModel.declineLoanOfferConfirmed()
              }
              .dialog
              .show(supportFragmentManager, null)
        }
        is LoanApprovedViewModel.LoanApprovedEvent.ShowError -> {
          actionableErrorNavigator.handleExceptionOrShowOops(it.throwable)
        }
      }
    }

    // require throws IllegalArgumentException with this message when the id is absent, and run
    // executes only after the check passes, so the -1 default below is not reached through a
    // missing extra.
    require(intent.hasExtra(KEY_LOAN_APPLICATION_ID)) {
      "Loan Application Id missing in extras bundle for Loan Approved Activity"
    }.run {
      val loanApplicationId = intent.getLongExtra(KEY_LOAN_APPLICATION_ID, -1L)
      require(intent.hasExtra(KEY_OFFERS_LIST)) { "Offers list is missing" }
      // If the extra is present but not an ArrayList, this cast throws ClassCastException.
      val offers = intent.getSerializableExtra(KEY_OFFERS_LIST) as ArrayList<Offer>
      viewModel.loadOffers(loanApplicationId, offers)
    }

    // System back goes to the view model's navigateBack instead of the default finish, again
    // through the implementation cast.
    onBackPressedDispatcher.addCallback(owner = this) {
      (viewModel as LoanApprovedViewModelImpl).navigateBack()
    }
  }

  private fun buildComponentAndInject() {
    val componentFactory = findBindings<LoanApprovedComponent.ParentBindings>().loanApprovedComponentFactory
    componentFactory.create(
        activity = this,
        fragmentManager = supportFragmentManager,
        hostActivity = this
    ).inject(this)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Toolbar home is consumed here and handed to finishScreen; other items fall through to the
    // superclass.
    if (item.itemId == android.R.id.home) {
      viewModel.finishScreen()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  private fun populateCommonViews(
    pageModel: LoanApprovedPageModel
  ) {
    // Listeners are set again each time a page model arrives; setOnClickListener replaces the
    // earlier one, so they do not stack.
    setUpButtonListeners()

    val approvedAmount = formatMoney(pageModel.approvedAmount)
    // The same formatted amount fills both the header template and the large amount text.
    binding.textHeader.text = getString(R.string.approval_qualified_format, approvedAmount)
    binding.textAmountRebranded.text = approvedAmount
  }

  private fun setUpButtonListeners() {
    binding.buttonCheckLoanInformation.setOnClickListener {
      viewModel.confirmClicked()
    }
    binding.buttonRejectOffer.setOnClickListener {
      viewModel.declineClicked()
    }
  }

  private fun populateMultipleAmountViews(pageModel: LoanApprovedPageModel) {
    val adapter = ArrayAdapterWithHint(
        this@LoanApprovedActivity,
        R.layout.auto_resize_text_spinner_item)

    val spinnerItems = pageModel.loanAmounts
        .map { money -> applicationContext.formatMoney(money) }

    // The hint goes in first so it sits at position 0 and each amount sits one position after its
    // index in loanAmounts; check throws IllegalStateException if the hint string is empty.
    adapter.apply {
      getString(R.string.approval_spinner_choose_amount_hint).run {
        check(isNotEmpty())
        add(this)
      }
      addAll(spinnerItems)
    }

    binding.spinnerAmount.run {
      this.adapter = adapter
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
          parent: AdapterView<*>?,
          view: View?,
          position: Int,
          id: Long
        ) {
          // Example: loanAmounts of [500, 1000, 1500] take positions 1 to 3; choosing position 2
          // calls selectLoanAmount(1), the 1000 entry, and enables the continue button. Position
          // 0, the hint, only greys the shown text and leaves the button as it was.
          when {
            position < 1 -> {
              // Position 0 is the hint entry
              val color = getColor(R.color.gray_70)
              (binding.spinnerAmount.selectedView as TextView).setTextColor(color)
            }
            else -> {
              viewModel.selectLoanAmount(position - 1)
              binding.buttonCheckLoanInformation.isEnabled = true
            }
          }
        }

        // Losing the selection disables the button again, so continuing needs a real amount.
        override fun onNothingSelected(parent: AdapterView<*>?) {
          binding.buttonCheckLoanInformation.isEnabled = false
        }
      }
      visibility = View.VISIBLE
    }
    binding.buttonCheckLoanInformation.text = getString(R.string.next)
  }

  private fun populateSingleAmountViews(pageModel: LoanApprovedPageModel) {
    // With a single offer there is no spinner: the approved amount is selected outright and the
    // button is enabled at once.
    viewModel.setSelectedAmount(pageModel.approvedAmount)
    binding.buttonCheckLoanInformation.isEnabled = true
  }

  companion object {
    /**
     * Extra keys the launching intent must carry; onCreate requires both.
     */
    internal const val KEY_LOAN_APPLICATION_ID = "KEY_LOAN_APPLICATION_ID"
    internal const val KEY_OFFERS_LIST = "KEY_OFFERS_LIST"
  }
}
