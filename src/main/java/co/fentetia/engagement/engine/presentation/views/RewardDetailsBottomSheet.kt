/*
 * Shows the details of one reward in a bottom sheet and lets the user redeem it. In onAttach the
 * host activity's Dagger component injects the factory, which builds the view model. onStart
 * passes the reward id from the arguments to the view model. The observers set up in onViewCreated
 * fill in the views, close the sheet when any event arrives, and switch between the progress view
 * and the content. Both the close button and any dismissal report a close to the view model.
 */
package co.fentetia.engagement.engine.presentation.views

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.engagement.engine.databinding.BottomSheetRewardDetailBinding
import co.fentetia.engagement.engine.di.EngagementEngineComponent
import co.fentetia.engagement.engine.di.EngagementEngineComponentProvider
import co.fentetia.engagement.engine.domain.models.RewardItem
import co.fentetia.engagement.engine.presentation.viewmodels.RewardDetailsViewModel
import co.fentetia.utilities.view.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import mx.com.tala.R

class RewardDetailsBottomSheet : BottomSheetDialogFragment(), WithProgressIndicator {

    /**
     * Set by component.inject in onAttach, and it must be set before the view model is built from
     * it.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: RewardDetailsViewModel

    lateinit var binding: BottomSheetRewardDetailBinding

    /**
     * Read lazily, first in onStart or on a button tap. It throws IllegalStateException if the
     * argument is missing and IllegalArgumentException if the argument is not a String.
     */
    private val rewardId: String by lazy {
        val value = checkNotNull(arguments?.get(ARG_ID_REWARD)) {
            "Required argument is missing: rewardIdData. Check newInstance() is used to create an instance."
        }
        require(value is String) {
            "Wrong type of argument: rewardIdData. Check newInstance() is used to create an instance."
        }
        value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement EngagementEngineComponentProvider, or this cast throws
        // ClassCastException.
        val injector = requireActivity() as EngagementEngineComponentProvider
        val component: EngagementEngineComponent = injector.provideEngagementEngineComponent()
        component.inject(this)
        // The view model is kept in this fragment's ViewModelStore, so it belongs to this sheet
        // and not to the activity.
        viewModel = ViewModelProvider(this, factory)[RewardDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRewardDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs however the sheet closes, whether by swipe, back press or dismiss(), so the view model
     * hears about every close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onCloseClicked()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the view model gets the id each time the sheet becomes visible
        // again.
        viewModel.onStart(this.rewardId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            buttonRedeemReward.setOnDebounceClickListener { viewModel.redeemReward(rewardId) }
            buttonClose.setOnDebounceClickListener { viewModel.onCloseClicked() }
        }

        observe(viewModel.getRewardsLiveData(), ::populateView)
        // Any event closes the sheet, whatever it contains.
        observeEvent(viewModel.events) {
            dismiss()
        }
        observeProgress(viewModel.getLoading())
    }

    fun populateView(rewardItem: RewardItem) {
        binding.apply {
            textTitleReward.text = rewardItem.name
            textSummaryReward.text = rewardItem.summary
            // A purchasable reward shows its price and an enabled button. Otherwise the button
            // shows the points still needed and is disabled. The count also picks the plural form,
            // so 1 uses the "one" string and 50 uses "other" in English.
            when (rewardItem.isPurchasable) {
                true -> {
                    buttonRedeemReward.text = resources.getQuantityString(R.plurals.redeem_for_n_tokens, rewardItem.talaPointsPrice, rewardItem.talaPointsPrice)
                    buttonRedeemReward.isEnabled = true
                }
                else -> {
                    buttonRedeemReward.text =
                        resources.getQuantityString(R.plurals.n_points_to_redeem_reward, rewardItem.remainingPointsToRedeem, rewardItem.remainingPointsToRedeem)
                    buttonRedeemReward.isEnabled = false
                }
            }
        }
    }

    companion object {
        const val ARG_ID_REWARD = "rewardIdData"
    }

    /**
     * INVISIBLE, unlike GONE, keeps the hidden view's space, so the sheet keeps its size while it
     * swaps views.
     */
    override fun dismissProgressIndicator() {
        binding.progressView.visibility = View.INVISIBLE
        binding.contentGroup.visibility = View.VISIBLE
    }

    override fun showProgressIndicator() {
        binding.contentGroup.visibility = View.INVISIBLE
        binding.progressView.visibility = View.VISIBLE
    }
}
