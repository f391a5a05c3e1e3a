/*
 * Renders a home-screen referral invite card whose text, icon and amounts come from a view model
 * state. Construction inflates the layout, injects dependencies through InviteCardComponent and
 * registers the click listener. Once attached to a window, the view fetches InviteCardViewModel
 * from the view-tree store owner and hands it the InviteCardInfo. It then renders each emitted
 * ReferralViewState and collects UI effects, opening the referral screen on request. Clicks are
 * forwarded to the view model, which decides whether to emit navigation.
 */
package co.fentetia.atlas.home.presentation.cards.referrals

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.home.databinding.CardInviteBinding
import co.fentetia.atlas.home.presentation.cards.referrals.dagger.InviteCardComponent
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.collectInFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindings
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.ReferralScreenLauncher
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.view.extension.findViewActivity
import co.fentetia.view.extension.setVisible
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import co.fentetia.views.util.resolveText
import javax.inject.Inject
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class InviteCardView(
    context: Context,
    private val inviteCardInfo: InviteCardInfo,
) : LifeCycleOwnerCardView(context),
    View.OnClickListener {
    /**
     * Set by inject in init and used only when the view model is created in onAttachedToWindow.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned only in onAttachedToWindow, so onClick before the first attachment would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: InviteCardViewModel
    private val binding: CardInviteBinding

    @Inject
    lateinit var referralNavigator: ReferralNavigator

    init {
        // The layout is inflated with attachToRoot false and added manually, so the view binding
        // is bound to the inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.card_invite, this, false)
        addView(view)
        binding = CardInviteBinding.bind(view)
        // Injection needs the host activity both to find the parent bindings and to build the
        // subcomponent, so a host other than FragmentActivity fails construction immediately.
        val activity = findViewActivity() as? FragmentActivity
            ?: throw IllegalArgumentException("Has to be hosted inside a FragmentActivity")
        activity.findBindings<InviteCardComponent.ParentBindings>()
            .inviteCardComponentFactory()
            .create(activity, activity)
            .inject(this)
        // The whole card is the click target; taps reach onClick through DebounceClickListener.
        setOnClickListener(DebounceClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Throws if no ViewModelStoreOwner is set on the view tree; within one owner the provider
        // returns the same view model instance across reattachments.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[InviteCardViewModel::class.java]

        // Runs on every attachment, so initialize receives the same card info each time the view
        // is reattached.
        viewModel.initialize(inviteCardInfo = inviteCardInfo)

        // Three state types are handled; each branch writes the title, subtitle, button text and
        // icon or amount views for its own variant.
        observe(viewModel.viewStates) { viewState ->
            if (viewState is InviteCardViewModel.ReferralViewState.OneWayReferral) {
                with(binding) {
                    homeScreenTitleInviteFriend.text = viewState.title.resolveText(context)
                    homeScreenTextInviteFriend.text = viewState.subtitle.resolveText(context)
                    homeScreenBtnInviteGetStarted.text = viewState.actionButtonTitle.resolveText(context)
                    icon.setImageResource(viewState.iconDrawable)
                }
            } else if (viewState is InviteCardViewModel.ReferralViewState.TwoWayReferral) {
                // The maximum reward comes from the card info passed to the constructor, while the
                // lead reward comes from the state; both are formatted without decimals.
                val maxRewardAmount =
                    MoneyAmountFormatter.formatMoney(
                        inviteCardInfo.maxRewardAmount,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                    )
                val rewardAmountForLead =
                    MoneyAmountFormatter.formatMoney(
                        viewState.rewardAmountForLead,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                    )

                binding.apply {
                    homeScreenTitleInviteFriend.text = context.getString(R.string.referrals_invite_card_title_two_way)
                    icon.setImageResource(R.drawable.ic_announcement_person)
                    homeScreenBtnInviteGetStarted.text = context.getString(R.string.referrals_invite_card_button_two_way)
                    // The subtitle format string is filled positionally, maximum reward first and
                    // lead reward second.
                    homeScreenTextInviteFriend.text =
                        context.getString(R.string.referrals_invite_card_subtitle_two_way).format(
                            maxRewardAmount,
                            rewardAmountForLead,
                        )
                }
            } else if (viewState is InviteCardViewModel.ReferralViewState.PromoterIncentiveTest) {
                val loanLimitIncrease = viewState.promoterIncentiveLoanLimitIncrease
                val promoterIncentiveLoanLimitIncrease: String =
                    MoneyAmountFormatter.formatMoney(
                        loanLimitIncrease,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                    )
                // The same amount is formatted twice: unsigned, for the bold sentence, and signed
                // with the currency at the end, for the separate highlight text view.
                val loanLimitIncreaseWithSign =
                    MoneyAmountFormatter.formatMoney(
                        loanLimitIncrease,
                        MoneyAmountFormatPattern.SIGNED_WITH_CURRENCY_AT_END_WITHOUT_DECIMAL,
                    )

                binding.apply {
                    homeScreenTitleInviteFriend.setText(R.string.referrals_invite_card_title_for_promoter_incentive_test)
                    homeScreenTextInviteFriend.setText(
                        buildSpannedString {
                            // Only the amount sentence is bold; a space and the plain description
                            // follow it in one spanned string.
                            bold {
                                append(
                                    context.getString(
                                        R.string.referrals_invite_card_description_bold_for_promoter_incentive_test,
                                        promoterIncentiveLoanLimitIncrease,
                                    ),
                                )
                            }
                            append(" ")
                            append(
                                context.getString(
                                    R.string.referrals_invite_card_description_normal_for_promoter_incentive_test,
                                ),
                            )
                        },
                    )
                    homeScreenBtnInviteGetStarted.setText(R.string.referrals_invite_card_button_for_promoter_incentive_test)
                    // This variant hides the icon and shows the increase text view in its place.
                    icon.setVisible(false)
                    promoterIncentiveLoanLimitIncreaseTextView.text = loanLimitIncreaseWithSign
                    promoterIncentiveLoanLimitIncreaseTextView.setVisible(true)
                }
            }
        }

        // Effects are collected in a coroutine tied to the fragment and handled one at a time as
        // they arrive.
        collectInFragment {
            viewModel.uiEffects.collect { uiEffect ->
                when (uiEffect) {
                    is InviteCardViewModel.UiEffect.NavigateToReferralScreen -> (referralNavigator as ReferralScreenLauncher).openReferralScreen()
                }
            }
        }
    }

    override fun onClick(view: View) {
        viewModel.onInviteClicked()
    }
}
