/*
 * Renders a verification card for a preapproved amount. On attach it gets a KycCardViewModel from
 * the view tree's ViewModelStoreOwner using the factory injected in init, calls load with the
 * constructor values, and observes UI states and events. Each UI state either shows loading, hands
 * a redirect back to the view model, or redraws the illustration, texts, three-step tracker and
 * button. Button clicks call viewModel.startKyc, and KycStateChanged events are forwarded to the
 * listener.
 */
package co.fentetia.atlas.lps.cards.preapproved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import basecard.CardContentView
import co.fentetia.atlas.lps.core.LpsDrawables
import co.fentetia.atlas.lps.core.LpsStrings
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.kyc.domain.KycState
import co.fentetia.utilities.view.onDebouncedClick
import databinding.LpsPreapprovedCardContentViewBinding
import designsystem.ColorRes2
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import javax.inject.Inject

@SuppressLint("ViewConstructor")
class LpsPreapprovedCardContentViewPH(
    activity: FragmentActivity,
    private val progressIndicator: MvpView,
    private val listener: KycCardListener,
    private val needKyc: Boolean,
    private val accountId: Long?,
    private val approvedAmount: Money,
) : CardContentView(activity) {

    /**
     * Inflates with attachToParent set to true, so the layout's children become children of this
     * card. Because it is declared above init, it is created before injection runs.
     */
    private val binding = LpsPreapprovedCardContentViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Fills the factory field. This must finish before onAttachedToWindow reads factory, or
        // the lateinit access throws.
        KycCardComponent.create(activity).inject(this)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onAttachedToWindow. Click handlers and handleUiState use it, and they are
     * reached only through observers registered after that assignment.
     */
    private lateinit var viewModel: KycCardViewModel

    @ColorInt
    private fun resolveColor(@ColorRes color: Int): Int = ResourcesCompat.getColor(resources, color, null)

    @DrawableRes
    private fun stepIcon(status: KycCardStepStatus): Int = when (status) {
        KycCardStepStatus.NotStarted -> LpsDrawables.kyc_step_not_started
        KycCardStepStatus.Completed -> LpsDrawables.kyc_step_completed
        KycCardStepStatus.Active -> LpsDrawables.kyc_step_active
        KycCardStepStatus.Failed -> LpsDrawables.kyc_step_failed
    }

    private fun handleEvents(kycCardEvents: KycCardEvents) {
        when (kycCardEvents) {
            is KycCardEvents.KycStateChanged -> {
                notifyKycState(kycCardEvents.accountId, kycCardEvents.kycState)
            }
        }
    }

    private fun handleUiState(uiState: KycCardStepsUiState) {
        // Runs for every state before the branch. Loading shows the indicator again, and every
        // other state leaves it hidden.
        progressIndicator.dismissProgressIndicator()
        when (uiState) {
            is KycCardStepsUiState.Redirect -> {
                // Redirect draws nothing and only passes the account id back to the view model.
                viewModel.onRedirect(uiState.accountId)
            }

            is KycCardStepsUiState.KycInProgress -> prepareUiForKycInProgress(uiState)
            KycCardStepsUiState.Loading -> progressIndicator.showProgressIndicator()

            is KycCardStepsUiState.ReSubmitKyc -> prepareUiForReSubmitKyc(uiState)
            is KycCardStepsUiState.StartKyc -> prepareUiForStartKyc(uiState)
            KycCardStepsUiState.InReview -> prepareUiForInReview()
        }
    }

    private fun notifyKycState(accountId: Long, kycState: KycState) {
        // The shortcode is the button's current label, so it depends on which prepareUi method
        // last set the text.
        listener.onKycStateSelected(
            accountId = accountId,
            shortcode = binding.startKycButton.text.toString(),
            kycState = kycState,
        )
    }

    /**
     * Reads indexes 0 to 2, so fewer than three statuses throws and any extra entries are ignored.
     * Step one gets only a bottom connector and step three only a top one.
     */
    private fun bindSteps(steps: List<KycCardStepStatus>) = with(binding) {
        stepOne.stepIcon.setImageResource(stepIcon(steps[0]))
        styleBottomConnector(stepOne.connectorBottom, 0, steps)
        stepOne.stepTitle.setText(LpsStrings.kyc_step_one_title)
        stepOne.stepDescription.setText(LpsStrings.kyc_step_one_description)
        stepOne.root.visibility = View.VISIBLE

        stepTwo.stepIcon.setImageResource(stepIcon(steps[1]))
        styleTopConnector(stepTwo.connectorTop, 1, steps)
        styleBottomConnector(stepTwo.connectorBottom, 1, steps)
        stepTwo.stepTitle.setText(LpsStrings.kyc_step_two_title)
        stepTwo.stepDescription.setText(LpsStrings.kyc_step_two_description)
        stepTwo.root.visibility = View.VISIBLE

        stepThree.stepIcon.setImageResource(stepIcon(steps[2]))
        styleTopConnector(stepThree.connectorTop, 2, steps)
        stepThree.stepTitle.setText(LpsStrings.kyc_step_three_title)
        stepThree.stepDescription.setText(LpsStrings.kyc_step_three_description)
        stepThree.root.visibility = View.VISIBLE
    }

    /**
     * Hides the illustration and button but does not touch the steps or the amount text, so
     * anything an earlier state made visible stays visible.
     */
    private fun prepareUiForInReview() = with(binding) {
        inReviewImageView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
        startKycButton.visibility = View.GONE

        titleTextView.setText(LpsStrings.kyc_in_review_title)
        descriptionTextView.setText(LpsStrings.kyc_in_review_description)
    }

    /**
     * Matches the in-progress layout except for its illustration and texts, and it also restarts
     * with KycState.Start.
     */
    private fun prepareUiForReSubmitKyc(uiState: KycCardStepsUiState.ReSubmitKyc) = with(binding) {
        imageView.setBackgroundColor(resolveColor(ColorRes2.kyc_illustration_background))
        imageView.setImageResource(LpsDrawables.kyc_resubmit_illustration)
        imageView.visibility = View.VISIBLE
        inReviewImageView.visibility = View.GONE
        titleTextView.setText(LpsStrings.kyc_resubmit_title)
        descriptionTextView.setText(LpsStrings.kyc_resubmit_description)
        bindSteps(uiState.steps)
        startKycButton.setText(LpsStrings.kyc_continue)
        startKycButton.visibility = View.VISIBLE
        // The click captures the account id of this particular state, so a later state with a
        // different id needs this handler to be set again.
        startKycButton.onDebouncedClick {
            viewModel.startKyc(uiState.accountId, KycState.Start)
        }
    }

    private fun prepareUiForKycInProgress(uiState: KycCardStepsUiState.KycInProgress) = with(binding) {
        imageView.setBackgroundColor(resolveColor(ColorRes2.kyc_illustration_background))
        imageView.setImageResource(LpsDrawables.kyc_in_progress_illustration)
        imageView.visibility = View.VISIBLE
        inReviewImageView.visibility = View.GONE
        titleTextView.setText(LpsStrings.kyc_in_progress_title)
        descriptionTextView.setText(LpsStrings.kyc_in_progress_description)
        bindSteps(uiState.steps)
        startKycButton.setText(LpsStrings.kyc_continue)
        startKycButton.visibility = View.VISIBLE
        startKycButton.onDebouncedClick {
            viewModel.startKyc(uiState.accountId, KycState.Start)
        }
    }

    /**
     * Only this state sets the amount text. It uses uiState.amount in SHORT format, not the
     * constructor's approvedAmount, and it starts with KycState.Intro instead of Start.
     */
    private fun prepareUiForStartKyc(uiState: KycCardStepsUiState.StartKyc) = with(binding) {
        imageView.setBackgroundColor(resolveColor(ColorRes2.kyc_start_illustration_background))
        imageView.setImageResource(LpsDrawables.kyc_start_illustration)
        imageView.visibility = View.VISIBLE
        inReviewImageView.visibility = View.GONE
        titleTextView.setText(LpsStrings.kyc_start_title)
        amountTextView.text = context.getString(
            LpsStrings.kyc_approved_amount,
            MoneyFormatter.format(
                uiState.amount,
                MoneyAmountFormatPattern.SHORT,
            ),
        )
        amountTextView.visibility = View.VISIBLE
        descriptionTextView.setText(LpsStrings.kyc_start_description)
        startKycButton.setText(LpsStrings.kyc_start_button)
        startKycButton.visibility = View.VISIBLE
        startKycButton.onDebouncedClick {
            viewModel.startKyc(uiState.accountId, KycState.Intro)
        }
    }

    // Colours the connector below a step by the status of the step that follows it.
    private fun styleBottomConnector(view: View, currentStepIndex: Int, steps: List<KycCardStepStatus>) {
        // With three steps, indexes 0 and 1 pass and each is coloured by the next step's status.
        // For steps [Completed, Completed, Failed], step one's connector uses Completed (completed
        // colour) and step two's uses Failed (pending colour).
        if (currentStepIndex < steps.size - 1) {
            view.setBackgroundColor(
                resolveColor(
                    when (steps[currentStepIndex + 1]) {
                        KycCardStepStatus.Completed -> ColorRes2.stepper_completed
                        KycCardStepStatus.NotStarted,
                        KycCardStepStatus.Active,
                        KycCardStepStatus.Failed,
                        -> ColorRes2.stepper_pending
                    },
                ),
            )
            view.visibility = View.VISIBLE
        }
    }

    // Colours the connector above a step by that step's own status.
    private fun styleTopConnector(view: View, currentStepIndex: Int, steps: List<KycCardStepStatus>) {
        // Unlike the bottom connector, this one uses the step's own status, and Failed counts as
        // completed. With the same [Completed, Completed, Failed], step three's top connector gets
        // the completed colour while step two's bottom connector is pending.
        if (currentStepIndex < steps.size) {
            view.setBackgroundColor(
                resolveColor(
                    when (steps[currentStepIndex]) {
                        KycCardStepStatus.Completed,
                        KycCardStepStatus.Failed,
                        -> ColorRes2.stepper_completed
                        KycCardStepStatus.NotStarted,
                        KycCardStepStatus.Active,
                        -> ColorRes2.stepper_pending
                    },
                ),
            )
            view.visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if no ViewModelStoreOwner is set on this view or its ancestors. The provider
        // returns the same instance for the same owner, so attaching again reuses the view model.
        viewModel = ViewModelProvider(this.findViewTreeViewModelStoreOwner()!!, factory)
            .get(KycCardViewModel::class.java)
        // Called on every attach, so reattaching makes the view model load again.
        viewModel.load(accountId, approvedAmount, needKyc)

        // The state observer is registered before the event observer, and both are registered only
        // after viewModel is assigned.
        observe(this, viewModel.uiState) { handleUiState(it) }
        observe(this, viewModel.events()) { handleEvents(it) }
    }
}
