/*
 * Shows the top-up providers for an account taken from the fragment arguments and moves the user
 * on once one is picked. Dependencies are injected in onAttach. onViewCreated then attaches the
 * adapter, observes the view model's loading, rows and navigation LiveData, passes it the account
 * and starts loading. Adapter clicks go back to the view model with that same account. Its
 * navigation events lead to the phone screen, the offers screen or the error navigator. The
 * binding exists only between onCreateView and onDestroyView, and a back press cancels the
 * selection before the base handling runs.
 */
package co.fentetia.atlas.topup.ui.selectprovider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.TopUpSelectProviderFragmentBinding
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

class TopUpSelectProviderFragment : TopUpFragmentWithBackPress(), WithProgressIndicator,
    TopUpSelectProviderAdapter.Listener {

    companion object {

        /**
         * Bundle key the account argument must be stored under; selectedAccount reads it.
         */
        private const val SELECTED_TOP_UP_ACCOUNT_KEY = "TopUpSelectProviderFragment.selectedTopUpAccount"
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator
    /**
     * The view model is built through the injected factory, so it must not be touched before
     * injection in onAttach.
     */
    private val viewModel: TopUpSelectProviderViewModel by viewModels { factory }

    /**
     * Nullable so the view hierarchy is released in onDestroyView; non-null only between
     * onCreateView and onDestroyView.
     */
    private var binding: TopUpSelectProviderFragmentBinding? = null
    /**
     * Created once on first use, so the same dialog instance is shown and later dismissed.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    private val selectProviderAdapter: TopUpSelectProviderAdapter by lazy {
        TopUpSelectProviderAdapter(this)
    }

    /**
     * Resolved on first access and then cached. It throws IllegalStateException when the argument
     * is absent and IllegalArgumentException when it is not a TopUpAccount, so a badly created
     * fragment fails during onViewCreated.
     */
    private val selectedAccount: TopUpAccount by lazy {
        val argument = checkNotNull(arguments?.get(SELECTED_TOP_UP_ACCOUNT_KEY)) {
            "Required argument is missing: $SELECTED_TOP_UP_ACCOUNT_KEY. Check newInstance() is used to create an instance."
        }
        require(argument is TopUpAccount) {
            "Wrong type of argument: $SELECTED_TOP_UP_ACCOUNT_KEY. Check newInstance() is used to create an instance."
        }
        argument
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so factory and errorNavigator are set before
        // viewModel is first created.
        TopUpComponent.create(this@TopUpSelectProviderFragment).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TopUpSelectProviderFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive, then tells the view model the
        // view is gone.
        binding = null
        viewModel.onViewDestroyed()
    }

    override fun handleBackPress() {
        // Selection is cancelled before the base class performs the actual back handling.
        viewModel.cancelSelection()
        super.handleBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Relies on binding having been set in onCreateView, which always runs before this.
        binding!!.recyclerView.adapter = selectProviderAdapter

        viewModel.apply {
            subscribeProgressLiveDataInFragment(viewModel.loading)

            observe(rows) {
                selectProviderAdapter.submitList(it)
            }

            observe(navigationEvents) { event ->
                when (event) {
                    is TopUpSelectProviderViewModel.NavigationEvent.NavigateToSelectPhone -> {
                        // Navigates via the action to the phone selection screen without
                        // arguments.
                        findNavController().navigate(
                            R.id.action_topUpSelectProviderFragment_to_topUpSelectPhoneFragment,
                            null,
                            null
                        )
                    }
                    is TopUpSelectProviderViewModel.NavigationEvent.NavigateToOffers -> {
                        // Navigates straight to the offers destination, passing the chosen phone
                        // under a fixed string key.
                        findNavController().navigate(
                            R.id.topUpOffersFragment,
                            bundleOf("TopUpOffersFragment.selectedTopUpPhone" to event.selectedTopUpPhone),
                            null
                        )
                    }
                    is TopUpSelectProviderViewModel.NavigationEvent.NavigateToError -> {
                        // Hands the error and the event's reload callback to the error navigator.
                        errorNavigator.handleExceptionOrShowOops(event.error, event.onReloadAction)
                    }
                }
            }

            // The account is handed over before loading is started.
            setSelectedAccount(selectedAccount)
            loadProviders()
        }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_up_main_menu)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
        toolbar.setBackgroundColor(ResourcesCompat.getColor(toolbar.resources, R.color.white_200, null))
        toolbar.title = toolbar.context.getString(R.string.top_up_select_provider_title)
        toolbar.setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
    }

    override fun showProgressIndicator() {
        // Shown on the parent fragment manager with a fixed tag.
        progressDialog.show(parentFragmentManager, "TopUpSelectProviderFragment")
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun onTopUpProviderClicked(provider: TopUpProvider) {
        // Pairs the clicked provider with the account from the arguments.
        viewModel.onProviderSelected(provider, selectedAccount)
    }

}
