/*
 * Renders one top-up offer state as a home-screen card and turns its taps into top-up navigation.
 * On attach it locates the hosting fragment and activity, injects the view model factory and
 * navigator from the activity's Dagger bindings, and gets the view model from the view tree's
 * ViewModelStoreOwner. It then collects the view model's UI effects, opening the top-up bottom
 * sheet or takeover dialog for each one. It also starts the delegate and main navigation on the
 * view model's scope and fills the card's texts, buttons and click listeners for the given state.
 * Click listeners call the view model's navigate methods, and the takeover effect goes through
 * sendUiEffect, the same callback the delegate receives.
 */
package co.fentetia.atlas.topup.ui.card

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.topup.api.databinding.CardTopUpBinding
import co.fentetia.atlas.topup.di.TopUpCardViewComponent
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.card.TopUpCardViewModel.UiEffect.TopUpCardNavigationEffect
import co.fentetia.atlas.topup.ui.card.analytics.TopUpCardAmplitudeHelper
import co.fentetia.atlas.topup.ui.dialog.takeover.TopUpTakeoverDialog
import co.fentetia.atlas.topup.ui.main.TopUpMainBottomSheetDialog
import co.fentetia.atlas.topup.ui.navigation.TopUpNavigationImpl
import co.fentetia.atlas.topup.ui.navigation.TopUpNavigator
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInLifeCycleOwner
import co.fentetia.dagger.findBindings
import co.fentetia.navigation.Navigation
import co.fentetia.utilities.showIfNotShown
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.findFragmentForLayout
import co.fentetia.view.extension.findViewActivity
import co.fentetia.view.extension.setVisible
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import com.uxcam.UXCam
import javax.inject.Inject
import mx.com.tala.R

/**
 * The state is fixed at construction, so showing a different state means building a new card. All
 * wiring runs in onAttachedToWindow and is repeated on each attach, except the takeover dialog
 * effect, which is sent once per card.
 */
class TopUpCardView(context: Context, private val state: TopUpCardUiState) :
    LifeCycleOwnerCardView(context) {
    /**
     * Assigned on every attach, so reading it before the first attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TopUpCardViewModel

    /**
     * Set by inject(this) on each attach. ViewModelProvider returns the same TopUpCardViewModel
     * instance for the same store owner, so re-attaching under one owner reuses it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Every effect branch casts this to TopUpNavigationImpl to reach the support fragment manager.
     * Any other implementation makes those casts throw ClassCastException.
     */
    @Inject
    lateinit var topupNavigator: TopUpNavigator

    /**
     * Inflated at construction and attached to this card, so the views already exist when
     * onAttachedToWindow fills them.
     */
    private val binding: CardTopUpBinding =
        CardTopUpBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The hosting fragment, used only to show and hide progress from viewModel.lifecycleEvents.
     */
    private lateinit var withProgressIndicator: WithProgressIndicator

    /**
     * Set before the effect is sent. A re-attach of this same instance therefore skips the
     * takeover even if the dialog was dismissed.
     */
    private var takeoverDialogSent = false


    /**
     * Requires a hosting fragment that implements WithProgressIndicator, a FragmentActivity whose
     * bindings include ParentBindings, and a view-tree ViewModelStoreOwner; otherwise it throws.
     * Injection must run before the view model lookup because factory is lateinit.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val hostFragment = findFragmentForLayout()
            ?: throw IllegalArgumentException("Not able to find hosting fragment")
        withProgressIndicator = hostFragment as? WithProgressIndicator
            ?: throw IllegalArgumentException("Hosting fragment must extend WithProgressIndicator")

        val activity = findViewActivity() as? FragmentActivity
            ?: throw IllegalStateException("Expected FragmentActivity but found null")
        val bindings = activity.findBindings<TopUpCardViewComponent.ParentBindings>()
        // Builds a new component on each attach and replaces the injected factory and navigator.
        bindings.topUpCardViewComponentFactory().create(activity).inject(this)

        // The !! throws NullPointerException when no ViewModelStoreOwner is set on the view tree.
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[TopUpCardViewModel::class]

        // Progress Visibility
        subscribeProgressLiveDataInLifeCycleOwner(this, viewModel.lifecycleEvents, withProgressIndicator)

        // Handle UI effects
        launchInLifecycle {
            // Effects without a branch here fall through to else and are ignored.
            viewModel.uiEffects.collect { uiEffect ->
                when (uiEffect) {
                    TopUpCardNavigationEffect.ToTopUpEducationScreen -> {
                        // Opens the top-up bottom sheet at the education screen.
                        TopUpMainBottomSheetDialog.show(
                            supportFragmentManager = (topupNavigator as TopUpNavigationImpl).fragmentManager.supportFragmentManager,
                            screen = TopUpScreens.EDUCATION
                        )
                    }

                    // Same sheet as the other branches, but it passes no initial screen.
                    TopUpCardNavigationEffect.ToTopUpFlow -> {
                        TopUpMainBottomSheetDialog.show(
                            supportFragmentManager = (topupNavigator as TopUpNavigationImpl).fragmentManager.supportFragmentManager,
                            screen = null
                        )
                    }

                    // Opens the top-up bottom sheet at the transactions screen.
                    TopUpCardNavigationEffect.ToTopUpTransactionsScreen -> {
                        TopUpMainBottomSheetDialog.show(
                            supportFragmentManager = (topupNavigator as TopUpNavigationImpl).fragmentManager.supportFragmentManager,
                            screen = TopUpScreens.TRANSACTIONS
                        )
                    }

                    is TopUpCardNavigationEffect.ToTopUpTakeoverDialog -> {
                        val supportFragmentManager =
                            (topupNavigator as TopUpNavigationImpl).fragmentManager.supportFragmentManager
                        val dialog = TopUpTakeoverDialog()
                        dialog.arguments = Bundle().apply {
                            // The Money value is stored with putSerializable under
                            // "TopUpDialog.limitAmount", which is the key the dialog must read
                            // back.
                            putSerializable("TopUpDialog.limitAmount", uiEffect.limitAmount)
                        }
                        // Shown with the tag "TopUpDialog" through showIfNotShown rather than a
                        // plain show.
                        dialog.showIfNotShown(supportFragmentManager, "TopUpDialog")
                    }

                    else -> Unit
                }
            }
        }

        // Start Navigation Manager
        (viewModel.delegate as TopUpCardDelegateImpl).start(
            coroutineScope = viewModel.viewModelScope,
            progressVisibility = viewModel.lifecycleEvents,
            onNavigationEffect = viewModel::sendUiEffect
        )

        // Start Main Navigation
        (viewModel as TopUpCardViewModelImpl).let { it.onNavigationOf(Navigation.TopUp, DeeplinkNavigationAction(it)) }

        // Handle takeover modal for eligible state
        var limitAmount: Money? = null
        // Only an Eligible state whose flag is set reaches this block, and only once per instance.
        // In the when below, the smart cast makes its first branch supply offerAmount.
        if (state is TopUpCardUiState.Eligible && state.shouldShowTopUpTakeoverDialog && !takeoverDialogSent) {
            limitAmount = when (state) {
                is TopUpCardUiState.Eligible -> state.offerAmount
                is TopUpCardUiState.EligibleButInactive -> state.offerAmount
                is TopUpCardUiState.PartialEligible -> state.offerAmount
                else -> null
            }
            // Throws IllegalArgumentException if no amount was found, before the flag is set or
            // the effect is sent.
            require(limitAmount != null) { "Offer amount cannot be null when showing TopUp takeover dialog" }
            takeoverDialogSent = true
            viewModel.sendUiEffect(
                TopUpCardNavigationEffect.ToTopUpTakeoverDialog(
                    limitAmount = limitAmount
                )
            )
        }

        // Each branch sets only the views it uses, so the other views keep their layout defaults.
        // A state outside these five branches gets no text or listeners.
        if (state is TopUpCardUiState.Eligible) {
            with(binding) {
                // buttonType and buttonText record which control was tapped. The text is read when
                // the click happens, not when the listener is bound.
                buyNowButton.setDebounceClickListener {
                    viewModel.navigateToTopUpFlow(
                        buttonType = "primary",
                        buttonText = buyNowButton.text.toString()
                    )
                }
                learnMoreButton.setDebounceClickListener {
                    viewModel.navigateToTopUpEducation(
                        behaviorValue = TopUpCardAmplitudeHelper.HomeEvent.ExitProperty.secondaryExit,
                        buttonType = "secondary",
                        buttonText = learnMoreButton.text.toString()
                    )
                }
                buyNowButton.setVisible(true)
                learnMoreButton.setVisible(true)
                // getText keeps any styling in the string resource. The other headings use
                // getString, which returns plain text.
                headingTextView.text = context.getText(R.string.top_up_card_header_for_eligible)

                // The offer amount is formatted with WITHOUT_DECIMALS and inserted into the
                // description's format argument.
                bodyTextView.text = context.getString(
                    R.string.top_up_card_description_eligible,
                    MoneyAmountFormatter.formatMoney(state.offerAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                )

                // For this state, the tertiary "see details" button appears only when transaction
                // history is enabled.
                if (state.isTransactionsHistoryEnabled)
                    setSeeTransactionsHistoryState()
            }

            // A tap anywhere on the card opens the same flow as the primary button, with
            // buttonType "card" and no text.
            setDebounceClickListener {
                viewModel.navigateToTopUpFlow(buttonType = "card", buttonText = null)
            }
        } else if (state is TopUpCardUiState.EligibleButInactive) {
            with(binding) {
                // The tertiary button is reused as the only action, labelled learn more and
                // reported with primaryExit.
                tertiaryButton.setVisible(true)
                tertiaryButton.setText(R.string.top_up_card_learn_more_button_label)
                tertiaryButton.setDebounceClickListener {
                    viewModel.navigateToTopUpEducation(
                        behaviorValue = TopUpCardAmplitudeHelper.HomeEvent.ExitProperty.primaryExit,
                        buttonType = "tertiary",
                        buttonText = tertiaryButton.text.toString()
                    )
                }
                // The heading carries the formatted offer amount, while the body is a fixed
                // string.
                headingTextView.text = context.getString(
                    R.string.top_up_card_header_for_eligible_but_inactive,
                    MoneyAmountFormatter.formatMoney(
                        state.offerAmount,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS
                    )
                )
                bodyTextView.text =
                    context.getString(R.string.top_up_card_description_for_eligible_but_inactive)
            }
            // A tap on the card matches the tertiary button: it opens education with buttonType
            // "card".
            setDebounceClickListener {
                viewModel.navigateToTopUpEducation(
                    behaviorValue = TopUpCardAmplitudeHelper.HomeEvent.ExitProperty.primaryExit,
                    buttonType = "card",
                    buttonText = null
                )
            }
        } else if (state is TopUpCardUiState.Exhausted) {
            // Exhausted shows only the "see details" button. A tap on the card also opens
            // transactions.
            setSeeTransactionsHistoryState()
            binding.headingTextView.text =
                context.getString(R.string.top_up_card_header_for_exhausted_without_overdue)
            binding.bodyTextView.text =
                context.getString(R.string.top_up_card_description_for_exhausted_without_overdue)
            setDebounceClickListener { viewModel.navigateToTopUpTransactions(buttonType = "card", buttonText = null) }
        } else if (state is TopUpCardUiState.NotEligible) {
            // Hide card view for non-eligible users
            binding.root.setVisible(false)
        } else if (state is TopUpCardUiState.PartialEligible) {
            // Unlike Eligible, this state always shows the history button, with no flag check.
            with(binding) {
                learnMoreButton.setDebounceClickListener {
                    viewModel.navigateToTopUpEducation(
                        behaviorValue = TopUpCardAmplitudeHelper.HomeEvent.ExitProperty.secondaryExit,
                        buttonType = "secondary",
                        buttonText = learnMoreButton.text.toString()
                    )
                }
                learnMoreButton.setVisible(true)
                buyNowButton.setDebounceClickListener {
                    viewModel.navigateToTopUpFlow(
                        buttonType = "primary",
                        buttonText = buyNowButton.text.toString()
                    )
                }
                buyNowButton.setVisible(true)
                setSeeTransactionsHistoryState()
                headingTextView.text =
                    context.getText(R.string.top_up_card_header_for_partial_eligible)
                bodyTextView.text = context.getString(
                    R.string.top_up_card_description_for_partial_eligible,
                    MoneyAmountFormatter.formatMoney(state.offerAmount, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                )
            }
            // A tap on the card opens the top-up flow, as it does for Eligible.
            setDebounceClickListener {
                viewModel.navigateToTopUpFlow(buttonType = "card", buttonText = null)
            }
        }
        // Runs on every attach for every state, including NotEligible, whose card is hidden.
        UXCam.tagScreenName("Airtime Top-Up Card")
    }

    /**
     * Shared by Eligible, Exhausted and PartialEligible. It overwrites the tertiary button's label
     * and listener, so it must not follow EligibleButInactive's setup of that button.
     */
    private fun setSeeTransactionsHistoryState() {
        with(binding.tertiaryButton) {
            setText(R.string.top_up_card_see_details_button_label)
            setDebounceClickListener {
                // The label is read from the button when the click happens, so buttonText matches
                // what is on screen.
                viewModel.navigateToTopUpTransactions(
                    buttonType = "tertiary",
                    buttonText = binding.tertiaryButton.text.toString()
                )
            }
            setVisible(true)
        }
    }
}
