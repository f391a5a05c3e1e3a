/*
 * Shows the home tab's list of cards and drives parts of the parent home tab screen. Each list of
 * card models from the view model is turned into views, either built directly or by injected
 * factories, and appended to cardContainer. Other view-model streams set the parent's support chat
 * button, clear the container, open the sync-retry screen and feed screen state back to the view
 * model. Error, navigation and deep-link effects go to injected navigators and handlers, and a
 * progress-status flow is mirrored onto the injected progress indicator. The view binding exists
 * only between onViewCreated and onDestroyView.
 */
package co.fentetia.atlas.home.cardslist.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.cardslist.presentation.model.BrazeBannerCardsModel
import co.fentetia.atlas.home.cardslist.presentation.model.ContactCustomerSupportCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.ContactUsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.DueInformationBannerCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.GuaranteedApprovalCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.InviteCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.TopUpCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.WaiverCardModel
import co.fentetia.atlas.home.databinding.FragmentCardsListBinding
import co.fentetia.atlas.home.deeplinkhandler.HomeDeeplinkEventHandler
import co.fentetia.atlas.home.hometab.presentation.HomeCardsFragmentListener
import co.fentetia.atlas.home.hometab.presentation.HomeTabContentFragment
import co.fentetia.atlas.home.hometab.presentation.HomeTabFragment
import co.fentetia.atlas.home.presentation.HomeCardsFactory
import co.fentetia.atlas.home.presentation.MainProductCardFactory
import co.fentetia.atlas.home.presentation.cards.HomeSectionsFactory
import co.fentetia.atlas.home.presentation.cards.SpaceCard
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsSection
import co.fentetia.atlas.home.presentation.cards.referrals.InviteCardView
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportCard
import co.fentetia.atlas.home.presentation.cards.support.ContactCustomerSupportLayout
import co.fentetia.atlas.home.presentation.cards.support.ContactUsCard
import co.fentetia.atlas.lps.core.presentation.syncretry.LpsSyncRetryIntentFactory
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryActivity
import co.fentetia.atlas.lps.presentation.syncretry.LpsSyncRetryIntentFactoryImpl
import co.fentetia.atlas.lps.presentation.upgraderequired.LpsUpgradeRequiredNavigator
import co.fentetia.common.errorhandling.presentation.WithErrorDisplayer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.collectInFragment
import co.fentetia.common.mvvm.ext.observeFragmentLiveData
import co.fentetia.common.mvvm.ext.observeFragmentLiveDataValues
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.view.extension.setVisible
import mx.com.tala.R

/**
 * All collaborators come in through the constructor, so instances are built with these arguments
 * rather than through a no-argument constructor. The WithProgressIndicator methods forward to the
 * injected progressIndicator.
 */
class HomeCardsListFragment(
    private val progressIndicator: WithProgressIndicator,
    displayer: WithErrorDisplayer,
    viewModelFactory: ViewModelProvider.Factory,
    private val homeCardsFactory: HomeCardsFactory,
    private val homeSectionsFactory: HomeSectionsFactory,
    private val contactCustomerSupportLayout: ContactCustomerSupportLayout,
    private val lpsSyncRetryIntentFactory: LpsSyncRetryIntentFactory,
    private val actionableErrorNavigator: ActionableErrorNavigator,
    private val lpsUpgradeRequiredNavigator: LpsUpgradeRequiredNavigator,
    private val mainProductCardFactory: MainProductCardFactory,
    private val mainCardProgressStatusProvider: MainCardProgressStatusProvider,
    private val homeDeeplinkEventHandler: HomeDeeplinkEventHandler,
) : HomeTabContentFragment(R.layout.fragment_cards_list), WithProgressIndicator {
    /**
     * Set in onViewCreated and cleared in onDestroyView; the binding!! uses below assume their
     * callbacks run only between those two points.
     */
    private var binding: FragmentCardsListBinding? = null

    /**
     * Created lazily on first access, scoped to this fragment and built by the injected factory.
     */
    private val viewModel: BaseHomeCardsListViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * initialized, as the Activity Result API requires. The result callback is empty, so whatever
     * the launched activity returns is ignored.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Both progress methods only forward to the injected indicator, so the status-flow collector
     * below drives that indicator.
     */
    override fun hideProgressIndicator() {
        progressIndicator.hideProgressIndicator()
    }

    override fun showProgressIndicator() {
        progressIndicator.showProgressIndicator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // No resume work is forwarded while the hosting activity is finishing.
        if (requireActivity().isFinishing) return
        viewModel.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCardsListBinding.bind(view)

        // Pull-to-refresh only asks the view model to reload; nothing in this file stops the
        // refresh animation.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            viewModel.reload()
        }

        // Each emission is a list of card models to render. When the parent implements
        // HomeCardsFragmentListener, it is treated as HomeTabFragment and its hubRightIcon is made
        // visible.
        observeFragmentLiveData(viewModel.dismissEvents) { cards ->
            (parentFragment as? HomeCardsFragmentListener)?.let {
                (it as HomeTabFragment).requireBinding.hubRightIcon.setVisible(true)
            }

            // The when has no else branch and its value is used, so it compiles only if these
            // branches cover every possible card type. Some views are built directly, others come
            // from homeCardsFactory or mainProductCardFactory.
            cards.map { card ->
                when (card) {
                    is InviteCardModel -> InviteCardView(requireContext(), card.inviteCardInfo)
                    is BrazeBannerCardsModel -> BrazeBannerCardsSection(
                        requireContext(),
                        false,
                    )

                    is GuaranteedApprovalCardModel ->
                        homeCardsFactory.guaranteedApprovalCardsFactory.createCard(
                            requireActivity(),
                        )
                    is ContactCustomerSupportCardModel -> ContactCustomerSupportCard(
                        requireContext(),
                        contactCustomerSupportLayout,
                    )

                    is ContactUsCardModel -> ContactUsCard(requireContext())
                    is DueInformationBannerCardModel ->
                        homeCardsFactory.createDrawnCard(
                            requireActivity(),
                            card.accountStatus,
                        )
                    is MainProductCardModel ->
                        mainProductCardFactory.createView(
                            requireActivity(),
                            card,
                        )
                    is TopUpCardModel ->
                        homeCardsFactory.createCardView(requireContext(), card.topUpCardUiState)
                    is WaiverCardModel ->
                        homeCardsFactory.create(requireContext(), card.waiverCardUiState)
                }
            }.forEach { view ->
                binding!!.cardContainer.apply {
                    // Views are only appended here. The container is cleared solely by the
                    // moneyEvents observer, so two emissions with no clear in between stack both
                    // sets of cards.
                    addView(view)
                    // A spacer follows only CardView instances. For example, a list whose first
                    // card builds a CardView and whose second does not adds three children: card,
                    // spacer, card.
                    if (view is CardView) {
                        addView(SpaceCard(requireContext()))
                    }
                }
            }
        }

        // Each value sets the parent's support chat button visibility. The image is replaced only
        // when drawableResource is non-null; otherwise the button keeps its previous drawable.
        observeFragmentLiveData(viewModel.loadingState) { supportChatUiState ->
            (parentFragment as? HomeCardsFragmentListener)?.let {
                with(it as HomeTabFragment) {
                    requireBinding.supportChatButton.setVisible(supportChatUiState.visible)
                    supportChatUiState.drawableResource?.let { drawableResource ->
                        requireBinding.supportChatButton.setImageDrawable(
                            resources.getDrawable(drawableResource, null),
                        )
                    }
                }
            }
        }

        observeFragmentLiveDataValues(viewModel.moneyEvents) {
            // Every emitted value removes all card views and spacers, leaving an empty container
            // for the next card list.
            binding!!.cardContainer.removeAllViews()
        }
        // Each event carries the paycheck id passed to the sync-retry screen.
        observeFragmentLiveData(viewModel.lpsSyncRetryEvents, ::openLpsSyncRetryActivity)

        // Screen state values go straight back to the view model, which decides whether a card
        // needs updating.
        observeFragmentLiveDataValues(viewModel.screenState, viewModel::updateCardIfPromoSendWorkerFinished)

        collectInFragment {
            // Collects both navigation events and deep-link effects from one stream.
            viewModel.errorState.collect { event ->
                when (event) {
                    is BaseHomeCardsListViewModel.NavEvent -> when (event) {
                        is BaseHomeCardsListViewModel.NavEvent.ErrorWithDelegate -> {
                            // The navigator either handles the error itself, offering reload as
                            // the retry action, or hands it back to the view model's showError.
                            actionableErrorNavigator.handleExceptionOrDelegate(
                                t = event.error,
                                reloadAction = viewModel::reload,
                                delegateAction = viewModel::showError,
                            )
                        }

                        is BaseHomeCardsListViewModel.NavEvent.ErrorWithReload -> {
                            // Same reload action, but with an "oops" display as the fallback
                            // instead of delegating.
                            actionableErrorNavigator.handleExceptionOrShowOops(
                                t = event.error,
                                reloadAction = viewModel::reload,
                            )
                        }

                        BaseHomeCardsListViewModel.NavEvent.LpsUpgradeRequired -> {
                            // Opens the upgrade-required screen.
                            lpsUpgradeRequiredNavigator.launchActivity()
                        }
                    }

                    is BaseHomeCardsListViewModel.UiEffect.HandleHomeDeepLinkEvent -> {
                        // Passes the wrapped home event to the shared deep-link handler.
                        homeDeeplinkEventHandler.handleEvent(event.homeEvent)
                    }
                }
            }
        }

        collectInFragment {
            // Visible and Hidden toggle the indicator; any other status leaves it unchanged.
            mainCardProgressStatusProvider.statusFlow.collect { status ->
                when (status) {
                    MainCardProgressStatusProvider.Status.Visible -> showProgressIndicator()
                    MainCardProgressStatusProvider.Status.Hidden -> hideProgressIndicator()
                    else -> Unit
                }
            }
        }
    }

    private fun openLpsSyncRetryActivity(paycheckId: Long) {
        // The intent's context is the activity held by the injected factory, reached by casting it
        // to LpsSyncRetryIntentFactoryImpl.
        val intent = LpsSyncRetryActivity.createIntent(
            (lpsSyncRetryIntentFactory as LpsSyncRetryIntentFactoryImpl).activity,
            paycheckId,
        )
        // Uses the launcher registered at construction, so the activity's result is discarded.
        activityResultLauncher.launch(intent)
    }

    /**
     * Marks the factory type for this fragment within the HomeTabContentFragment factory family.
     */
    interface Factory : HomeTabContentFragment.HomeTabContentFragmentFactory
}
