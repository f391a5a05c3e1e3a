/*
 * Shows referral campaign details in a bottom sheet that opens fully expanded at screen height.
 * The Launcher companion creates the sheet with a serialized ReferralInfo argument under a fixed
 * key and tag. onViewCreated reads that argument back and hands it to the view model, whose view
 * state then fills the texts, picks which segment-specific action is visible and starts the
 * animation. Button taps and the sheet being swiped hidden are forwarded to the view model, and
 * its dismiss events close the dialog.
 */
package co.fentetia.referrals.presentation.campaign

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.core.design.R as DesignR
import co.fentetia.referrals.R
import co.fentetia.referrals.databinding.ReferralCampaignBottomSheetBinding
import co.fentetia.referrals.di.component.ReferralNavComponent
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ReferralCampaignBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ReferralCampaignBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Replaced on every view state and null until the first one arrives, so the pause and resume
     * calls are skipped before then.
     */
    private var animationHandler: ReferralCampaignAnimationHandler? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: ReferralCampaignViewModel

    /**
     * Lazy, so the same callback instance is used whenever the behavior is set up; only the hidden
     * state is acted on, and it reports a swipe-away to the view model.
     */
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.onSheetDismissed()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection and view-model creation happen before super.onAttach, so factory and viewModel
        // are set before any later lifecycle callback reads them.
        ReferralNavComponent.from(requireActivity()).inject(this)
        viewModel = ViewModelProvider(this, factory).get(ReferralCampaignViewModel::class.java)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Behavior setup is deferred to the show listener, when the dialog's views are in place.
        dialog.setOnShowListener { applyBottomSheetBehavior(it) }
        return dialog
    }

    @SuppressWarnings("ReturnCount")
    private fun applyBottomSheetBehavior(di: DialogInterface) {
        // If the dialog is not a BottomSheetDialog, or the sheet view is missing or not a
        // FrameLayout, this returns early and leaves the default behavior as it is.
        val bottomSheetDialog = (di as? BottomSheetDialog) ?: return
        val behavior: BottomSheetBehavior<*> = bottomSheetDialog
            .findViewById<View>(R.id.design_bottom_sheet)
            ?.let { it as? FrameLayout }
            ?.let { BottomSheetBehavior.from(it) }
            ?: return

        behavior.run {
            // A peek height equal to the full display height, together with the expanded state,
            // makes the sheet open at full height rather than partly collapsed.
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(bottomSheetCallback)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the dialog fragment adds the returned root itself.
        _binding = ReferralCampaignBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Resetting on pause and starting on resume keeps the animation from running while the
        // sheet is in the background.
        animationHandler?.reset()
    }

    override fun onResume() {
        super.onResume()
        animationHandler?.start()
    }

    override fun onStart() {
        super.onStart()
        // Let the sheet's container fill the whole height
        (requireView().parent as? ViewGroup)?.let { parent ->
            parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), DesignR.color.Background01))
        observeLiveData()
        setClickListeners()
        // This key must match the one showSheet writes; a missing value throws
        // IllegalStateException and a value of the wrong type throws IllegalArgumentException.
        val referralInfoArgName = "ReferralCampaignDialogFragment.referralInfo"
        val referralInfo = arguments?.get(referralInfoArgName)
        if (referralInfo == null) {
            throw IllegalStateException(
                "Required argument is missing: $referralInfoArgName. Check newInstance() is used to create an instance."
            )
        }
        if (referralInfo !is ReferralInfo) {
            throw IllegalArgumentException(
                "Wrong type of argument: $referralInfoArgName. Check newInstance() is used to create an instance."
            )
        }
        viewModel.setReferralInfo(referralInfo)
    }

    private fun observeLiveData() {
        observe(viewModel.viewState, ::handleViewState)
        observeEvent(viewModel.dismissEvents) { dismiss() }
    }

    private fun setClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.copyCodeButton.setOnClickListener { onCopyCodeClicked(it) }
        binding.learnMoreButton.setDebounceClickListener { viewModel.onLearnMoreClicked() }
    }

    private fun handleViewState(viewState: ReferralCampaignViewModel.ReferralCampaignViewState) {
        // The loan increase is formatted without decimals and inserted into the title string
        // resource.
        binding.loanIncreaseText.text = getString(
            R.string.referral_campaign_loan_limit_increase_title,
            MoneyFormatter.format(viewState.loanIncreaseAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
        )
        binding.footerText.text = viewState.footerText
        binding.promoCodeText.text = viewState.promoCode

        // Built from the current state's amounts, so the animation reflects the latest loan
        // increase and lead reward.
        animationHandler = ReferralCampaignAnimationHandler(
            binding.includeAnimation,
            viewState.loanIncreaseAmount,
            viewState.rewardAmountForLead
        )

        // At most one of these is shown: segment B shows the copy-code container, segment C shows
        // the learn-more button, and other segments show neither.
        binding.copyCodeContainer.isVisible =
            ReferralInfo.PromotionIncentiveSegment.SEGMENT_B_LOAN_LIMIT_INCREASE_CODE == viewState.segment
        binding.learnMoreButton.isVisible =
            ReferralInfo.PromotionIncentiveSegment.SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN == viewState.segment
        // The content is made visible here, only after a view state has been bound.
        binding.scrollView.isVisible = true

        animationHandler?.start()
    }

    private fun onCloseClicked(view: View) = viewModel.onCloseClicked()

    private fun onCopyCodeClicked(view: View) = viewModel.copyPromoCode()

    /**
     * Public entry point for sharing; it forwards to the view model, which only records analytics.
     */
    fun onShareClicked() = viewModel.shareReferral()

    companion object Launcher {

        // Stores the referral info under the key that onViewCreated reads and shows the sheet
        // under the tag that findSheet looks up.
        fun showSheet(
            fragmentManager: FragmentManager,
            referralInfo: ReferralInfo
        ) {
            ReferralCampaignBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("ReferralCampaignDialogFragment.referralInfo", referralInfo)
                }
            }.also {
                it.show(fragmentManager, "ReferralCampaignDialogFragment")
            }
        }

        // Looks up the sheet by the tag showSheet uses; returns null when no fragment has that
        // tag.
        fun findSheet(fragmentManager: FragmentManager): ReferralCampaignBottomSheet? {
            val sheet = fragmentManager.findFragmentByTag("ReferralCampaignDialogFragment")
            return sheet as ReferralCampaignBottomSheet?
        }
    }
}
