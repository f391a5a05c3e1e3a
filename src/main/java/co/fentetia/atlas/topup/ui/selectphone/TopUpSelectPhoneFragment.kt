/*
 * Shows a list of phone rows and routes the user's picks to other screens. onAttach injects the
 * view model factory, formatter and error navigator from a Dagger component, and that must happen
 * before the view model or the adapter is first read, because both depend on those lateinit
 * fields. onViewCreated then observes three view-model streams: row lists go to the adapter,
 * loading state drives the progress dialog, and navigation events become nav-controller calls or
 * error handling.
 */
package co.fentetia.atlas.topup.ui.selectphone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.topup.impl.databinding.TopUpSelectPhoneNumberFragmentBinding
import co.fentetia.atlas.topup.ui.TopUpScreens
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.atlas.topup.ui.selectphone.di.TopUpSelectPhoneComponent
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.dagger.findBindingsInFragment
import javax.inject.Inject
import mx.com.tala.R

class TopUpSelectPhoneFragment :
    TopUpFragmentWithBackPress(), WithProgressIndicator,
    TopUpSelectPhoneAdapter.Listener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var phoneFormatter: PhoneNumberFormatterImpl

    @Inject
    lateinit var phoneNumberFormat: PhoneNumberFormat

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    /**
     * Built lazily through the injected factory, so it must not be read before onAttach has run
     * inject.
     */
    internal val viewModel: TopUpSelectPhoneViewModel by viewModels { factory }
    /**
     * Set in onCreateView and cleared in onDestroyView. It is non-null only while the view exists,
     * which is why onViewCreated may use it with a non-null assertion.
     */
    private var binding: TopUpSelectPhoneNumberFragmentBinding? = null
    /**
     * One dialog instance is created on first use and reused for every show and dismiss.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * Lazy, so it is created after injection and reads the injected formatter and number format.
     * The fragment passes itself as the listener, so row clicks come back to this fragment.
     */
    private val selectPhoneAdapter: TopUpSelectPhoneAdapter by lazy {
        TopUpSelectPhoneAdapter(
            listener = this,
            phoneFormatter = phoneFormatter,
            phoneNumberFormat = phoneNumberFormat
        )
    }

    override fun handleBackPress() {
        // Tells the view model about the back press before the base class does its own back
        // handling.
        viewModel.onBackClicked()
        super.handleBackPress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolves the parent bindings from the fragment's hosts, builds the screen component with
        // the activity, child fragment manager and this fragment, and fills the @Inject fields.
        findBindingsInFragment(this, TopUpSelectPhoneComponent.ParentBindings::class.java)
            .topUpSelectPhoneComponentFactory()
            .create(requireActivity(), requireActivity(), childFragmentManager, this)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TopUpSelectPhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Runs after the binding is cleared, every time the view is torn down.
        viewModel.onRetryClicked()
    }

    override fun setupToolbar(toolbar: Toolbar) {
        // Clears the menu before inflating, so repeated setup does not add duplicate menu items.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.top_up_main_menu)

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
        toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.white_200, null))
        toolbar.title = toolbar.context.getString(R.string.top_up_select_phone_screen_header)
        toolbar.setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.recyclerView.adapter = selectPhoneAdapter

        observe(viewModel.navigationEvents, ::handleNavigationEvents)
        subscribeProgressLiveDataInFragment(viewModel.loadingState)
        observe(viewModel.uiState, ::onRowsUpdated)

        // Calls onAddPhoneClicked every time a view is created, after all observers are attached,
        // so whatever it emits reaches them.
        viewModel.onAddPhoneClicked()
    }

    private fun handleNavigationEvents(event: TopUpSelectPhoneViewModel.NavigationEvent) {
        when (event) {
            is TopUpSelectPhoneViewModel.NavigationEvent.NavigateToNewPhone -> {
                findNavController().navigate(TopUpScreens.NEW_PHONE.screenId, null, null)
            }
            is TopUpSelectPhoneViewModel.NavigationEvent.NavigateToKnowMore -> {
                findNavController().navigate(event.screen.screenId, null, null)
            }
            is TopUpSelectPhoneViewModel.NavigationEvent.NavigateToOffers -> {
                // Puts the selected phone in the arguments under this exact string key, so the
                // destination must read the same key.
                findNavController().navigate(
                    event.screen.screenId,
                    bundleOf("TopUpOffersFragment.selectedTopUpPhone" to event.selectedTopUpPhone),
                    null
                )
            }
            is TopUpSelectPhoneViewModel.NavigationEvent.NavigateToSelectProvider -> {
                // Passes the chosen account under its own fixed string key, in the same way as the
                // offers route.
                findNavController().navigate(
                    event.screen.screenId,
                    bundleOf("TopUpSelectProviderFragment.selectedTopUpAccount" to event.topUpAccount),
                    null
                )
            }
            is TopUpSelectPhoneViewModel.NavigationEvent.NavigateToError -> {
                // Hands the error and the event's reload action to the shared error navigator.
                errorNavigator.handleExceptionOrShowOops(
                    t = event.error,
                    reloadAction = event.onReloadAction
                )
            }
        }
    }

    private fun onRowsUpdated(rows: List<TopUpSelectPhoneRow>) {
        // The list the view model emitted goes to the adapter unchanged.
        selectPhoneAdapter.submitList(rows)
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Shown on the parent fragment manager under a fixed tag.
        progressDialog.show(parentFragmentManager, "TopUpSelectPhoneFragment")
    }

    companion object
}
