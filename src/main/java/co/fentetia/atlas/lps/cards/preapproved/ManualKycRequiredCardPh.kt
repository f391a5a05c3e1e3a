/*
 * Shows a home card that walks the user through manual KYC. The init block inflates the layout and
 * injects dependencies through the parent component factory. The view model can only be fetched
 * once the view is attached, so onAttachedToWindow creates it, starts the flow with the
 * constructor's account, limit and KYC flag, and observes its state and events. Each UI state
 * rewrites the image, texts, step rows and button. A LaunchKyc event is passed to the listener in
 * a coroutine, and the listener's result goes back to the view model.
 */
package co.fentetia.atlas.lps.cards.preapproved

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardPreapprovedPhBinding
import co.fentetia.atlas.lps.cards.lpscard.presentation.LpsCardViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.dagger.findBindings
import co.fentetia.kyc.domain.KycState
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class ManualKycRequiredCardPh(
    fragment: FragmentActivity,
    private val progressIndicator: WithProgressIndicator,
    listener: LpsCardViewModel,
    private val kycRequired: Boolean,
    private val accountId: Long?,
    private val creditLimit: Money,
) : LpsCardContentView(fragment) {
    /**
     * The constructor argument is kept under the listener type; only
     * onStartKycFromLpsPreApprovedState is called on it, in handleEvents.
     */
    private val listener: LpsPreApprovedCardListener = listener

    private val binding: HomeCardPreapprovedPhBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding wraps the
        // inflated child rather than this view.
        val view = LayoutInflater.from(context).inflate(R.layout.home_card_preapproved_ph, this, false)
        addView(view)
        binding = HomeCardPreapprovedPhBinding.bind(view)
        // Members injection through the parent's component factory
        findBindings(fragment, LpsPreapprovedCardComponent.ParentBindings::class.java)
            .lpsPreapprovedCardComponentFactory()
            .create(fragment, fragment)
            .inject(this)
    }


    /**
     * Set by inject(this) in init. A lateinit has no initializer, so declaring it after the init
     * block does not overwrite the injected value.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onAttachedToWindow; the state handlers and click listeners read it, and
     * they only run after that.
     */
    private lateinit var viewModel: KycProgressCardViewModelPH


    /**
     * The when covers every status, so adding a KycCardStepStatus value will not compile until it
     * gets an icon here.
     */
    private fun iconForStatus(kycCardStepStatus: KycCardStepStatus) =
        when (kycCardStepStatus) {
            KycCardStepStatus.Done -> R.drawable.ic_kyc_step_done
            KycCardStepStatus.Locked -> R.drawable.ic_kyc_step_locked
            KycCardStepStatus.Pending -> R.drawable.ic_kyc_step_pending
            KycCardStepStatus.Rejected -> R.drawable.ic_kyc_step_rejected
        }

    /**
     * Always draws exactly three rows and indexes steps 0 to 2 directly, so a list shorter than
     * three throws. Step 1 colours only its bottom connector and step 3 only its top one. For
     * example, [Done, Pending, Locked] gives step 1 a teal bottom, step 2 a teal top and a taupe
     * bottom, and step 3 a taupe top.
     */
    private fun renderSteps(steps: List<KycCardStepStatus>) {
        // Step 1
        with(binding.includeStep1) {
            statusImageView.setImageResource(iconForStatus(steps[DEFAULT_INDEX]))
            colorStepConnector(bottomStepper, DEFAULT_INDEX, steps)
            stepTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_step_1)
            titleTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_step_1_title)
            root.visibility = View.VISIBLE
        }

        // Step 2
        with(binding.includeStep2) {
            statusImageView.setImageResource(iconForStatus(steps[1]))
            colorStepIcon(topStepper, 1, steps)
            colorStepConnector(bottomStepper, 1, steps)
            stepTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_step_2)
            titleTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_step_2_title)
            root.visibility = View.VISIBLE
        }

        // Step 3
        with(binding.includeStep3) {
            statusImageView.setImageResource(iconForStatus(steps[2]))
            colorStepIcon(topStepper, 2, steps)
            stepTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_step_3)
            titleTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_step_3_title)
            root.visibility = View.VISIBLE
        }
    }

    private fun colorStepConnector(
        stepView: View,
        index: Int,
        steps: List<KycCardStepStatus>,
    ) {
        // The connector under a step takes its colour from the next step, so the last index is
        // skipped. Only Locked turns it taupe; Rejected still gives teal.
        if (index < steps.size.minus(1)) {
            val nextStep = steps[index + 1]

            val color =
                when (nextStep) {
                    KycCardStepStatus.Locked -> R.color.taupe_rebrand
                    KycCardStepStatus.Done, KycCardStepStatus.Pending, KycCardStepStatus.Rejected -> R.color.teal_500
                }

            stepView.setBackgroundColor(resources.getColor(color, null))
            stepView.visibility = View.VISIBLE
        }
    }

    /**
     * The connector above a step takes its colour from that step itself, and here Rejected is
     * taupe. So if step 2 is Rejected, step 1's bottom connector is teal while step 2's top
     * connector is taupe.
     */
    private fun colorStepIcon(
        stepView: View,
        index: Int,
        steps: List<KycCardStepStatus>,
    ) {
        // Guards against indexes past the end of the list; the callers pass 1 and 2.
        if (index < steps.size) {
            val thisStep = steps[index]

            val color =
                when (thisStep) {
                    KycCardStepStatus.Locked -> R.color.taupe_rebrand
                    KycCardStepStatus.Rejected -> R.color.taupe_rebrand
                    KycCardStepStatus.Done, KycCardStepStatus.Pending -> R.color.teal_500
                }

            stepView.setBackgroundColor(resources.getColor(color, null))
            stepView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Index of the first step row in renderSteps.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if no ViewModelStoreOwner is reachable from this view's tree. The view model is
        // scoped to that owner, not to this view.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[KycProgressCardViewModelPH::class.java]
        // Runs on every attach, so if the card is detached and attached again, startKycFlow is
        // called again with the same constructor values.
        viewModel.startKycFlow(accountId, creditLimit, kycRequired)
        observe(viewModel.uiState, ::handleUiState)
        observe(viewModel.events, ::handleEvents)
    }

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    private fun handleUiState(event: KycCardStepsUiState) {
        with(binding) {
            // Hidden first for every state, so the Loading branch below is the only one that
            // leaves the indicator showing.
            progressIndicator.hideProgressIndicator()
            when (event) {
                is KycCardStepsUiState.Error -> errorNavigator.handleExceptionOrShowOops(event.throwable)
                is KycCardStepsUiState.KycInProgress -> {
                    // Same layout as ReSubmitKyc except for the icon and texts; both launch with
                    // KycState.Start.
                    imageView.setBackgroundColor(resources.getColor(R.color.teal_100, null))
                    imageView.setImageResource(R.drawable.ic_kyc_in_progress)
                    imageView.visibility = View.VISIBLE
                    inReviewImageView.visibility = View.GONE

                    headerTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_in_progress_title)
                    bodyTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_in_progress_body)

                    renderSteps(event.steps)

                    startKycButton.apply {
                        setText(R.string.loc_multidraw_preapproved_card_cta_text)
                        visibility = View.VISIBLE

                        // The lambda captures the accountId of the state being rendered, so a
                        // click uses the account from the latest state drawn.
                        setDebounceClickListener {
                            viewModel.launchKyc(event.accountId, KycState.Start)
                        }
                    }
                }
                // Shows the indicator again straight after the unconditional hide above.
                KycCardStepsUiState.Loading -> progressIndicator.showProgressIndicator()
                is KycCardStepsUiState.ReSubmitKyc -> {
                    imageView.setBackgroundColor(resources.getColor(R.color.teal_100, null))
                    imageView.setImageResource(R.drawable.ic_kyc_resubmit)
                    imageView.visibility = View.VISIBLE
                    inReviewImageView.visibility = View.GONE

                    headerTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_resubmit_title)
                    bodyTextView.setText(R.string.loc_multidraw_preapproved_card_kyc_resubmit_body)

                    renderSteps(event.steps)

                    startKycButton.apply {
                        setText(R.string.loc_multidraw_preapproved_card_cta_text)
                        visibility = View.VISIBLE

                        setDebounceClickListener {
                            viewModel.launchKyc(event.accountId, KycState.Start)
                        }
                    }
                }

                is KycCardStepsUiState.StartKyc -> {
                    // StartKyc does not call renderSteps, so the step rows keep whatever was drawn
                    // before. It is also the only branch that sets amountTextView, which the other
                    // branches leave as it is.
                    imageView.setBackgroundColor(resources.getColor(R.color.orange_light, null))
                    imageView.setImageResource(R.drawable.img_one_draw_approved_light_skin)
                    imageView.visibility = View.VISIBLE
                    inReviewImageView.visibility = View.GONE

                    headerTextView.setText(R.string.loc_multidraw_preapproved_card_new_kyc_title)
                    amountTextView.apply {
                        // Formats the approved amount with the SHORT pattern and inserts it into
                        // the amount string resource.
                        text =
                            context.getString(
                                R.string.loc_multidraw_preapproved_card_new_kyc_amount,
                                MoneyAmountFormatter.formatMoney(
                                    event.approvedAmount,
                                    MoneyAmountFormatPattern.SHORT,
                                ),
                            )
                        visibility = View.VISIBLE
                    }
                    bodyTextView.setText(R.string.loc_multidraw_preapproved_card_new_kyc_body)

                    startKycButton.apply {
                        setText(R.string.loc_multidraw_preapproved_card_new_kyc_cta_label)
                        visibility = View.VISIBLE
                        setDebounceClickListener {
                            // Launches with KycState.Intro, unlike the in-progress and resubmit
                            // states, which start at KycState.Start.
                            viewModel.launchKyc(event.accountId, KycState.Intro)
                        }
                    }
                }

                // Only this state hides imageView and the button and shows inReviewImageView. The
                // in-progress, resubmit and start states set those views back.
                KycCardStepsUiState.KycInReview -> {
                    inReviewImageView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    startKycButton.visibility = View.GONE
                    headerTextView.setText(R.string.lps_verify_kyc_header)
                    bodyTextView.setText(R.string.lps_verify_kyc_description)
                }
            }
        }
    }

    private fun handleEvents(event: KycCardEvents) {
        when (event) {
            is KycCardEvents.LaunchKyc -> {
                // The listener call runs inside a coroutine and its result is passed to
                // handleActionResult. The button's current text is sent as the label, so it
                // reflects whichever state last set it.
                lifecycleScope.launch {
                    viewModel.handleActionResult(
                        listener.onStartKycFromLpsPreApprovedState(
                            event.accountId,
                            binding.startKycButton.text.toString(),
                            event.kycState,
                        ),
                    )
                }
            }
        }
    }
}
