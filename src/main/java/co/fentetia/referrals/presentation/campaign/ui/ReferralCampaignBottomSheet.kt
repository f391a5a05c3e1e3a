/*
 * Shows a referral campaign offer in a bottom sheet dialog and fills it from the UI state that a
 * view model derives from a ReferralInfo passed in the fragment arguments. show() stores the info
 * in the arguments, and onAttach injects the factory and creates the view model. onViewCreated
 * then subscribes to the state and close streams before handing the info over, so the first state
 * is caught. handleViewState fills the heading, the buttons and the disclaimer for each variant
 * and creates the matching animation handler, which onPause resets and onResume restarts. binding
 * is shared by every method and exists only while the view does.
 */
package co.fentetia.referrals.presentation.campaign.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.dagger.findBindings
import co.fentetia.kotlinextensions.postDeferred
import co.fentetia.referrals.dagger.components.ReferralActivityComponent
import co.fentetia.referrals.databinding.ReferralCampaignBottomSheetBinding
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.presentation.campaign.ui.animation.ReferralCampaignAnimationHandler
import co.fentetia.referrals.presentation.campaign.ui.animation.ReferralCampaignAnimationHandlerForMx
import co.fentetia.referrals.presentation.campaign.ui.animation.ReferralCampaignAnimationHandlerForPh
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.postAction
import co.fentetia.view.extension.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam
import javax.inject.Inject
import mx.com.tala.R

class ReferralCampaignBottomSheet : SafelyDisplayedBottomSheetDialogFragment() {

    companion object {
        /**
         * TAG is both the fragment transaction tag and the prefix of the argument key, so the key
         * reads "ReferralCampaignDialogFragment.referralInfo".
         */
        const val TAG = "ReferralCampaignDialogFragment"
        const val ARG_REFERRAL_INFO = "$TAG.referralInfo"

        /**
         * Shows the bottom sheet with the given referral information.
         *
         * @param referralInfo The information about the referral campaign
         * @param fragmentManager The [FragmentManager] instance to show the DialogFragment from
         */
        fun show(fragmentManager: FragmentManager, referralInfo: ReferralInfo) {
            // Each call builds a new instance and delivers the info through the arguments Bundle,
            // which the fragment framework keeps when it recreates the fragment.
            with(ReferralCampaignBottomSheet()) {
                val args = Bundle()
                args.putSerializable(ARG_REFERRAL_INFO, referralInfo)
                arguments = args
                show(fragmentManager, TAG)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; handleViewState and setDisclaimerText
     * dereference it with !!, so they must only run while the view exists.
     */
    var binding: ReferralCampaignBottomSheetBinding? = null

    /**
     * One instance serves the whole fragment lifetime: it is added to the image view in
     * onViewCreated and removed in onDestroyView, so a recreated view gets the same listener.
     */
    private val layoutChangeListener = CampaignLayoutChangeListener(0, this)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach and scoped to this fragment's viewModelStore, so it is ready before any
     * view callback reads it.
     */
    internal lateinit var viewModel: ReferralCampaignViewModel

    /** The dialog's sheet behaviour, whose peek height the layout listener sets. */
    val bottomSheetBehavior get() = (requireDialog() as BottomSheetDialog).behavior

    /**
     * Assigned only when a Ph or MX state arrives; before that, or after an Unavailable state, it
     * stays unset, which is why the lifecycle callbacks check isInitialized.
     */
    private lateinit var animationHandler: ReferralCampaignAnimationHandler

    /**
     * Only STATE_HIDDEN acts: swiping the sheet away is reported to the view model as a back
     * press, and every other state is a no-op.
     */
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> Unit
                    BottomSheetBehavior.STATE_HIDDEN -> viewModel.onBackClicked()
                    BottomSheetBehavior.STATE_SETTLING -> Unit
                    BottomSheetBehavior.STATE_EXPANDED -> Unit
                    BottomSheetBehavior.STATE_DRAGGING -> Unit
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> Unit
                }
            }
        }
    }

    /**
     * Injection has to come first because the ViewModelProvider below needs the injected factory;
     * the cast throws ClassCastException if the activity's bindings are not ParentBindings.
     */
    override fun onAttach(context: Context) {
        val activity = requireActivity()
        (findBindings(
            activity,
            ReferralActivityComponent.ParentBindings::class.java
        ) as ReferralActivityComponent.ParentBindings)
            .referralActivityComponentFactory()
            .createComponent(activity)
            .injectCampaignBottomSheet(this)
        viewModel = ViewModelProvider(
            viewModelStore,
            factory,
            defaultViewModelCreationExtras
        )[ReferralCampaignViewModel::class]
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The callback is attached when the dialog is shown, by looking up the design_bottom_sheet
        // view; if that view is not found, behavior stays null and a swipe to hidden is never
        // reported.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.addBottomSheetCallback(bottomSheetCallback)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReferralCampaignBottomSheetBinding.inflate(
            inflater,
            container,
            /* attachToRoot = */ false
        )
        // binding was assigned on the line above, so this !! cannot fail.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is still non-null here; it is nulled only on the next line, and removing the
        // listener keeps the reused instance off the discarded view.
        binding!!.includeAnimation.womenImageView.removeOnLayoutChangeListener(layoutChangeListener)
        binding = null
        viewModel.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume pair up: the animation is reset when the screen leaves and started
        // again when it returns, guarded because no state may have created a handler yet.
        if (::animationHandler.isInitialized) {
            animationHandler.reset()
        }
    }

    override fun onResume() {
        super.onResume()

        UXCam.tagScreenName("Referrals: Modal")
        if (::animationHandler.isInitialized) {
            animationHandler.startAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()

        // Stretches the sheet's container to full height; if the view has no ViewGroup parent, the
        // method returns without changing anything.
        val parentView =
            view.parent as? ViewGroup ?: return

        parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.root.setBackgroundColor(requireContext().getColor(R.color.orange_light_rebrand))
        binding!!.includeAnimation.womenImageView.addOnLayoutChangeListener(layoutChangeListener)
        // Posted so that it runs after the image view is laid out; the safe calls handle binding
        // having been cleared by then.
        binding!!.includeAnimation.womenImageView.post { binding?.headingTextView?.postAction() }

        // Both observers are registered before onReferralInfoLoaded, so the state produced from
        // the arguments is delivered here.
        observe(viewModel.uiState, ::handleViewState)
        observeEvent(viewModel.closeEvent) {
            dismiss()
        }

        binding!!.closeImageView.setOnClickListener {
            viewModel.onCloseClicked()
        }

        // A missing argument raises IllegalStateException through error(), and an argument of the
        // wrong type raises IllegalArgumentException below.
        val referralInfo = arguments?.get(ARG_REFERRAL_INFO)
            ?: error(
                "Required argument is missing: $ARG_REFERRAL_INFO. " +
                    "Check newInstance() is used to create an instance."
            )
        if (referralInfo !is ReferralInfo) {
            throw IllegalArgumentException(
                "Wrong type of argument: $ARG_REFERRAL_INFO. " +
                    "Check newInstance() is used to create an instance."
            )
        }

        viewModel.onReferralInfoLoaded(referralInfo)
    }

    /**
     * The three filled variants share the heading, built from the title string with the loan
     * increase amount formatted WITHOUT_DECIMALS, and each creates and immediately starts its own
     * animation handler.
     */
    private fun handleViewState(uiState: ReferralCampaignUiState) {
        binding!!.let {
            when (uiState) {
                is ReferralCampaignUiState.PhWithSegmentB -> {
                    it.headingTextView.text = getString(
                        R.string.referral_campaign_title,
                        MoneyAmountFormatter.formatMoney(
                            uiState.loanIncreaseAmount,
                            MoneyAmountFormatPattern.WITHOUT_DECIMALS
                        )
                    )

                    // A null or blank footer hides the disclaimer instead of showing empty text.
                    setDisclaimerText(uiState.footerText)
                    it.promoCodeTextView.text = uiState.promoCode
                    it.copyPromoCodeButton.setOnClickListener {
                        viewModel.onCopyClicked()
                    }
                    // Segment B shows the copy-code container with a plain click listener, while
                    // segment C shows the learn-more button with a debounced listener instead.
                    it.copyCodeContainer.visibility = View.VISIBLE
                    animationHandler = ReferralCampaignAnimationHandlerForPh(
                        binding = binding!!.includeAnimation,
                        loanIncreaseAmount = uiState.loanIncreaseAmount,
                        rewardAmountForLead = uiState.rewardAmountForLead
                    ).also { it.startAnimation() }
                }
                is ReferralCampaignUiState.PhWithSegmentC -> {
                    it.headingTextView.text = getString(
                        R.string.referral_campaign_title,
                        MoneyAmountFormatter.formatMoney(
                            uiState.loanIncreaseAmount,
                            MoneyAmountFormatPattern.WITHOUT_DECIMALS
                        )
                    )
                    setDisclaimerText(uiState.footerText)
                    it.learnMoreButton.setDebounceClickListener {
                        viewModel.onLearnMoreClicked()
                    }
                    it.learnMoreButton.visibility = View.VISIBLE
                    animationHandler = ReferralCampaignAnimationHandlerForPh(
                        binding = binding!!.includeAnimation,
                        loanIncreaseAmount = uiState.loanIncreaseAmount,
                        rewardAmountForLead = uiState.rewardAmountForLead
                    ).also { it.startAnimation() }
                }
                is ReferralCampaignUiState.MX -> {
                    it.headingTextView.text = getString(
                        R.string.referral_campaign_title,
                        MoneyAmountFormatter.formatMoney(
                            uiState.loanIncreaseAmount,
                            MoneyAmountFormatPattern.WITHOUT_DECIMALS
                        )
                    )

                    // MX has no footer text, so the disclaimer is hidden outright and the WhatsApp
                    // share and opt-out buttons are shown instead.
                    it.disclaimerTextView.setVisible(false)
                    // The inner it shadows the outer binding, and everything inside reads
                    // binding!! directly.
                    binding!!.let {
                        val firstButton = binding!!.whatsAppButton

                        firstButton.setVisible(true)
                        // The label formats the primary share string with the WhatsApp app name
                        // string as its argument.
                        firstButton.text = getString(
                            R.string.referral_primary_share_button,
                            getString(R.string.referral_share_app_whatsapp)
                        )
                        firstButton.postDeferred(icon = R.drawable.ic_whatsapp_logo_dark_green)
                        firstButton.setDebounceClickListener {
                            viewModel.onWhatsAppShareClicked()
                        }

                        val doNotShowMoreButton = binding!!.doNotShowButton
                        // The opt-out button is visible only when the view model's
                        // shouldShowCampaign returns true.
                        doNotShowMoreButton.setVisible(viewModel.shouldShowCampaign())
                        doNotShowMoreButton.setDebounceClickListener {
                            viewModel.onDoNotShowClicked()
                        }
                    }
                    animationHandler = ReferralCampaignAnimationHandlerForMx(
                        binding = binding!!.includeAnimation,
                        amount = uiState.loanIncreaseAmount
                    ).also { it.startAnimation() }
                }
                // Unavailable only dismisses: no handler is created, so animationHandler keeps
                // whatever value it had.
                ReferralCampaignUiState.Unavailable -> {
                    dismiss()
                }
            }
        }
        // Runs after every state, including Unavailable, and repeats the post made in
        // onViewCreated once the new heading text is in place.
        binding!!.headingTextView.postAction()
    }

    private fun setDisclaimerText(text: String?) {
        binding!!.let {
            // isNullOrBlank treats null, "" and whitespace-only text alike and hides the view;
            // non-blank text only replaces the text and leaves the view's visibility as it is.
            if (text.isNullOrBlank()) {
                it.disclaimerTextView.visibility = View.GONE
            } else {
                it.disclaimerTextView.text = text
            }
        }
    }
}
