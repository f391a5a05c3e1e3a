/*
 * Shows an offer approval screen whose content and navigation come from a view model. onCreate
 * injects dependencies, then inflates the binding, attaches listeners and observes the view
 * model's uiModel, so each emitted model refills the texts, the formatted amount and the icon. On
 * every start the offers list is read from the extras under "offers" and handed to the view model.
 * Back presses, the toolbar's navigation icon and the approve button are all forwarded to the view
 * model, which also drives finishing through its finish events.
 */
package co.fentetia.loan.ui.acceptance.loc.approval

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.handleFinishEvents
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loan.domain.acceptance.models.LoanOffer
import databinding.LocOfferApprovalBinding
import di.DiHolder
import extras.read
import formatting.MoneyFormatter
import session.SessionTrackingFeatures
import javax.inject.Inject

class LocOfferApprovalActivity : StatesDelegationActivity() {
    private lateinit var binding: LocOfferApprovalBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: LocOfferApprovalViewModel

    @Inject
    lateinit var sessionTrackingFeatures: SessionTrackingFeatures

    /**
     * The default back behaviour is replaced; the view model decides what happens, by the same
     * path as the toolbar's navigation icon.
     */
    override fun onBackPressed() {
        viewModel.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies must be injected before the base activity is created
        setupViewModel()
        super.onCreate(savedInstanceState)
        // The binding must exist before bindListeners and observeLiveData touch its views.
        initBinding()
        bindListeners()
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Because this runs in onStart, the offers are read and passed to the view model again
        // each time the activity becomes visible, not only once on creation.
        this.read(arrayOf("offers")) {
            val locOffers = it.getSerializable("offers") as List<LoanOffer>
            viewModel.setOffers(offers = locOffers)
        }
    }

    /**
     * Returns the injected instance, so it can only be read after setupViewModel has run.
     */
    override fun getActivityFeatures(): SessionTrackingFeatures {
        return sessionTrackingFeatures
    }

    private fun displayUIModel(locOfferApprovalUiModel: LocOfferApprovalUiModel) {
        // The amount is shown with no decimal digits.
        binding.amountValue.text = MoneyFormatter.format(
            locOfferApprovalUiModel.amount,
            MoneyAmountFormatPattern.WITHOUT_DECIMALS
        )
        binding.titleText.text = locOfferApprovalUiModel.title
        binding.subtitleText.text = locOfferApprovalUiModel.subtitle
        binding.descriptionText.text = locOfferApprovalUiModel.description
        binding.noteText.text = locOfferApprovalUiModel.note
        binding.iconImage.setImageResource(locOfferApprovalUiModel.iconRes)
    }

    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onNavigateBack()
        }
        binding.approveButton.setOnClickListener {
            viewModel.onApproveClick()
        }
    }

    private fun setupViewModel() {
        // Fills the lateinit factory and sessionTrackingFeatures, so this must run before either
        // is read.
        DiHolder.getComponent(this).inject(this)
        viewModel = ViewModelProvider(this, factory).get(LocOfferApprovalViewModel::class.java)
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel, ::displayUIModel)
        // Hands the view model to handleFinishEvents so its finish events reach this activity.
        handleFinishEvents(viewModel)
    }

    private fun initBinding() {
        binding = LocOfferApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object
}
