/*
 * Shows a list of top-up offers for the phone passed in the fragment arguments, and reacts to the
 * view model's loading, navigation and UI-state streams. onAttach injects the view model factory
 * and the error navigator before any view work happens. onCreateView builds the binding, and
 * onViewCreated wires the adapter and observers, then asks for offers for the phone's provider and
 * limit amount. Rows from uiState go into the adapter, and navigation events open either a
 * confirmation screen with its data or the not-enough-funds screen.
 */
package co.fentetia.atlas.topup.ui.offers

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.topup.data.model.SelectedTopUpPhone
import co.fentetia.atlas.topup.impl.databinding.TopUpOffersFragmentBinding
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel.NavigationEvent
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel.NavigationEvent.NavigateToConfirmation
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel.NavigationEvent.NavigateToNotEnoughFunds
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel.TopUpOffersUiState
import co.fentetia.atlas.topup.ui.offers.TopUpOffersViewModel.TopUpOffersUiState.TopUpOffers
import co.fentetia.atlas.topup.ui.offers.di.TopUpOffersComponent
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.views.decorator.MarginsDecorator
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

class TopUpOffersFragment : TopUpFragmentWithBackPress(), WithProgressIndicator,
    TopUpOffersAdapter.Listener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The factory is injected in onAttach, so this delegate must not be read before then or the
     * lateinit factory is still unset.
     */
    internal val viewModel: TopUpOffersViewModel by viewModels { factory }

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    /**
     * Created once, when showProgressIndicator or hideProgressIndicator first reads it, and the
     * same dialog is reused afterwards.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * This fragment is passed in as the listener, and the adapter outlives each view, so
     * onDestroyView detaches it from the recycler view.
     */
    private val offersAdapter: TopUpOffersAdapter by lazy { TopUpOffersAdapter(this) }
    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated relies on it being
     * set.
     */
    private var binding: TopUpOffersFragmentBinding? = null

    /**
     * Read lazily under a fixed key. An absent key throws IllegalStateException and a value of
     * another type throws IllegalArgumentException, so a badly created fragment crashes on first
     * access in onViewCreated.
     */
    internal val selectedTopUpPhone: SelectedTopUpPhone by lazy {
        val argument = arguments?.get("TopUpOffersFragment.selectedTopUpPhone")
            ?: throw IllegalStateException(
                "Required argument is missing: TopUpOffersFragment.selectedTopUpPhone. Check newInstance() is used to create an instance."
            )
        if (argument !is SelectedTopUpPhone) {
            throw IllegalArgumentException(
                "Wrong type of argument: TopUpOffersFragment.selectedTopUpPhone. Check newInstance() is used to create an instance."
            )
        }
        argument
    }

    /**
     * Marks the exit as the default one in the view model before the base class carries out the
     * back navigation.
     */
    override fun handleBackPress() {
        viewModel.setDefaultExit()
        super.handleBackPress()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the offers component from the parent bindings, passing the activity twice, the
        // child fragment manager and this fragment, then fills the @Inject fields.
        findBindingsInFragment(this, TopUpOffersComponent.ParentBindings::class.java)
            .topUpOffersComponentFactory
            .create(requireActivity(), requireActivity(), childFragmentManager, this)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.top_up_offers_fragment, container, false)
        // A missing recycler view fails here, with the resource name in the message.
        val offersRecyclerView: RecyclerView =
                view.findViewById(R.id.offers_recycler_view)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(R.id.offers_recycler_view)}"
                    )
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        binding = TopUpOffersFragmentBinding(
            view as FrameLayout,
            offersRecyclerView
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter first stops the recycler view from holding on to the long-lived
        // adapter before the binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
        // Sent on every view teardown, not only when the fragment is finally removed.
        viewModel.sendSelectOfferEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        with(binding.recyclerView) {
            adapter = offersAdapter
            // Only the bottom edge is set, to padding_one in pixels. toInt truncates, so a
            // dimension of 12.75 becomes 12.
            val topAndBottom = Rect(
                0,
                0,
                0,
                this@TopUpOffersFragment.resources.getDimension(R.dimen.padding_one).toInt()
            )
            // Every item except the last one gets a bottom margin
            addItemDecoration(
                MarginsDecorator(
                    itemMargins = topAndBottom,
                    shouldDraw = { it < offersAdapter.itemCount - 1 }
                ))
        }
        subscribeProgressLiveDataInFragment(viewModel.loading)
        observeLiveData(viewModel.navigationEvent, ::handleNavigationEvents)
        observeLiveData(viewModel.uiState, ::updateUiState)
        // Runs on each onViewCreated, so a recreated view requests offers again for the same
        // provider and limit amount.
        viewModel.loadTopUpOffers(
            provider = selectedTopUpPhone.provider,
            limitAmount = selectedTopUpPhone.limitAmount
        )
    }

    /**
     * The when is the function's value and has no else, so it must cover every NavigationEvent
     * subtype; a new subtype needs a branch here.
     */
    private fun handleNavigationEvents(navigationEvent: NavigationEvent) =
        when (navigationEvent) {
            is NavigateToConfirmation -> findNavController().navigate(
                navigationEvent.screen.screenId,
                bundleOf(
                    "TopUpConfirmationFragment.topUpConfirmationData" to navigationEvent.confirmationData
                ),
                null
            )
            is NavigateToNotEnoughFunds -> findNavController().navigate(
                R.id.action_topUpOffersFragment_to_topUpNotEnoughFundsFragment,
                null,
                null
            )
        }

    /**
     * Errors go to the error navigator together with the state's reload action, and any other
     * state type is ignored.
     */
    private fun updateUiState(uiState: TopUpOffersUiState) = when (uiState) {
        is TopUpOffers -> offersAdapter.submitList(uiState.rows)
        is TopUpOffersUiState.Error -> errorNavigator.handleExceptionOrShowOops(
            t = uiState.error,
            reloadAction = uiState.onReloadAction
        )
        else -> Unit
    }

    override fun setupToolbar(toolbar: Toolbar) {
        // Clearing first keeps repeated calls from adding the menu items twice.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_up_main_menu)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
        toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.white_200, null))
        toolbar.title = toolbar.context.getString(R.string.top_up_offer_screen_title)
        toolbar.setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
    }

    override fun showProgressIndicator() {
        // Shown on the parent fragment manager, tagged with this class's simple name.
        progressDialog.show(parentFragmentManager, TopUpOffersFragment::class.java.simpleName)
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object
}
