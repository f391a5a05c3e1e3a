/*
 * Shows a themed dialog with a referral reward amount and a button that leads to the referral
 * screen. Dagger injects the ViewModel factory in onAttach, and onCreateView builds the view
 * binding by hand. onViewCreated then connects the amount LiveData, the finish event, the invite
 * button and a confetti listener that fires once. The amount comes from fragment arguments set by
 * newInstance. On a detach that is not a configuration change, the dialog records a close exit
 * unless the user invited, then tells the host activity's view model it was dismissed.
 */
package co.fentetia.referrals.presentation.rewards

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.home.HomeActivity
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithFinish
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.referrals.dagger.ReferralRewardDialogComponent
import co.fentetia.referrals.databinding.DialogReferralRewardBinding
import javax.inject.Inject
import mx.com.tala.R
import nl.dionsegijn.konfetti.KonfettiView
import androidx.viewbinding.ViewBindings

class ReferralRewardDialog : DialogFragment(), WithFinish {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel by viewModels<ReferralRewardViewModel> { factory }

    /**
     * Non-null only between a successful onCreateView and onDestroyView; the code reads it with
     * !!, so using it outside that window throws.
     */
    var binding: DialogReferralRewardBinding? = null

    override fun onAttach(context: Context) {
        val activity = requireActivity()
        // Injection runs before super.onAttach. The component comes from bindings found on the
        // host activity, so the factory is set before viewModels is first read.
        val component = findBindings(activity, ReferralRewardDialogComponent.ParentBindings::class.java)
            .referralRewardDialogComponentFactory()
            .createComponent(activity)
        component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A cloned inflater wrapped in the referrals theme is used, so the layout's attributes
        // resolve against that style.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.Common_RebrandTheme_Referrals))
        val root = themedInflater.inflate(R.layout.dialog_referral_reward, container, false)
        // Tracks the id being looked up so the first missing view can be reported
        var missingId = R.id.dialog_container
        // Each required view is looked up in turn; the first lookup that returns null leaves
        // missingId on that view's id and falls through to the throw below.
        val dialogContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.dialog_container)
        if (dialogContainer != null) {
            missingId = R.id.referral_reward_amount
            val referralRewardAmount = ViewBindings.findChildViewById<TextView>(root, R.id.referral_reward_amount)
            if (referralRewardAmount != null) {
                missingId = R.id.referral_reward_body
                val referralRewardBody = ViewBindings.findChildViewById<TextView>(root, R.id.referral_reward_body)
                if (referralRewardBody != null) {
                    missingId = R.id.referral_reward_subtitle
                    val referralRewardSubtitle = ViewBindings.findChildViewById<TextView>(root, R.id.referral_reward_subtitle)
                    if (referralRewardSubtitle != null) {
                        missingId = R.id.referral_reward_title
                        val referralRewardTitle = ViewBindings.findChildViewById<TextView>(root, R.id.referral_reward_title)
                        if (referralRewardTitle != null) {
                            missingId = R.id.reward_refer_more_button
                            val rewardReferMoreButton = ViewBindings.findChildViewById<Button>(root, R.id.reward_refer_more_button)
                            if (rewardReferMoreButton != null) {
                                missingId = R.id.viewKonfetti
                                val viewKonfetti = ViewBindings.findChildViewById<KonfettiView>(root, R.id.viewKonfetti)
                                if (viewKonfetti != null) {
                                    // Binding is only assigned once every required view is found.
                                    binding = DialogReferralRewardBinding(
                                        root as ConstraintLayout,
                                        dialogContainer,
                                        referralRewardAmount,
                                        referralRewardBody,
                                        referralRewardSubtitle,
                                        referralRewardTitle,
                                        rewardReferMoreButton,
                                        viewKonfetti
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent, so the exception message names the resource
        // of the first missing view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun finish() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view references once the view is gone; any later binding!! access would
        // throw.
        binding = null
    }

    override fun onDetach() {
        // The host activity must be both an OnDismissClickListener and a HomeActivity, or the
        // casts below throw ClassCastException.
        // A detach caused by a configuration change is not a dismissal, so it is not tracked.
        if (activity?.isChangingConfigurations != true) {
            // The concrete class is needed to read invited and reach analytics; a different
            // ReferralRewardViewModel implementation would fail this cast.
            val viewModelImpl = viewModel as ReferralRewardViewModelImpl
            // Leaving without inviting is tracked as a close
            if (!viewModelImpl.invited) {
                viewModelImpl.analytics.trackExit(AmplitudeExit.CLOSE)
            }
            (activity as OnDismissClickListener as HomeActivity).viewModel.onDismissed()
        }
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each rewardAmount update rewrites both the amount text and the subtitle.
        observe(viewModel.rewardAmount, ::setRewardAmountText)
        // An invite click sets this event, which is how the dialog closes itself.
        observeEvent(viewModel.finishEvent) {
            dismiss()
        }

        // Throws IllegalArgumentException if the host activity does not implement
        // OnDismissClickListener, before the arguments are read.
        require(activity is OnDismissClickListener)
        // The amount is read back as a Serializable Money under REFERRAL_AMOUNT, matching what
        // newInstance stores.
        ExtraDataProvider.withRequiredArguments(this, arrayOf(REFERRAL_AMOUNT)) { bundle ->
            viewModel.setRewardAmount(bundle.getSerializable(REFERRAL_AMOUNT) as Money)
        }

        binding!!.rewardReferMoreButton.setOnClickListener { viewModel.onInviteClicked() }
        // Registered after all other setup; the listener removes itself on its first callback, so
        // only one burst plays.
        binding!!.dialogContainer.viewTreeObserver.addOnGlobalLayoutListener(KonfettiLayoutListener(this))
    }

    /**
     * Formats the same amount two ways: SHORT for the amount text and WITHOUT_DECIMALS inside the
     * subtitle string.
     */
    private fun setRewardAmountText(money: Money) {
        with(binding!!) {
            referralRewardAmount.text = MoneyAmountFormatter.formatMoney(money, MoneyAmountFormatPattern.SHORT)
            referralRewardSubtitle.text = getString(
                R.string.referral_reward_subtitle,
                MoneyAmountFormatter.formatMoney(money, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
            )
        }
    }

    /**
     * A marker with no members; the dialog only checks that the host activity implements it.
     */
    interface OnDismissClickListener

    companion object {
        private const val REFERRAL_AMOUNT = "referral_amount"

        /**
         * Stores the amount in arguments, where onViewCreated requires it.
         */
        fun newInstance(referralAmount: Money) = ReferralRewardDialog().apply {
            arguments = Bundle().apply {
                putSerializable(REFERRAL_AMOUNT, referralAmount)
            }
        }
    }
}
