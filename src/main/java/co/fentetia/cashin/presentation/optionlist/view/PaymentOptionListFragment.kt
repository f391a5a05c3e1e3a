/*
 * Shows the payment options for one channel and drives them from a view model. Dagger fills the
 * injected fields in onAttach, onCreateView builds the view binding by hand, and onViewCreated
 * reads the screen parameters from the arguments. It then sets up the toolbar, back handling and
 * the list, subscribes to state, progress and events, and finally asks the view model to open the
 * options. State updates fill the title, subtitle and list. Navigation events show an unavailable
 * dialog, and session-expiry events pop the back stack or finish the activity.
 */
package co.fentetia.cashin.presentation.optionlist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import co.fentetia.cashin.dagger.component.PaymentOptionListFragmentComponent
import co.fentetia.cashin.databinding.FragmentPaymentOptionListBinding
import co.fentetia.cashout.banks.CurrentlyUnavailableDialog
import co.fentetia.cashout.domain.ChannelOptionId
import co.fentetia.cashout.model.domain.CiCoOutletsItem
import co.fentetia.cashout.options.CiCoOptionsAdapter
import co.fentetia.common.cico.ui.databinding.ViewAppBarTitleCenterBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.mvvm.ext.observeState
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.view.extension.applyInsets
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

class PaymentOptionListFragment : Fragment(), WithProgressIndicator, CiCoOptionsAdapter.CiCoItemClickListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var adapter: CiCoOptionsAdapter

    private val viewModel by viewModels<PaymentOptionListViewModel> {
        factory
    }

    /**
     * Lazy, so one dialog instance is shared by the show and hide calls below.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below depends on being
     * called inside that window.
     */
    private var binding: FragmentPaymentOptionListBinding? = null

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        // Skips the show call when the dialog is already added, so the same fragment is not added
        // twice.
        if (!progressDialog.isAdded) {
            val fm = parentFragmentManager
            progressDialog.show(fm, "PaymentOptionListFragmentTab")
        }
    }

    /**
     * Adapter clicks go straight to the view model, which decides what a selection does.
     */
    override fun onItemClick(optionData: CiCoOutletsItem.BaseCiCoData) {
        viewModel.selectOption(optionData)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory and adapter are set before any
        // lifecycle code uses them; the viewModels delegate reads factory only on first access.
        val parentBindings = findBindingsInFragment(this, PaymentOptionListFragmentComponent.ParentBindings::class.java)
        parentBindings.paymentOptionListFactory.create(requireActivity(), parentFragmentManager, this, this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.fragment_payment_option_list, container, false)
        // Resolve every required child view; the id of the first missing one is reported
        var missingId = R.id.appbar
        val appbarView = ViewBindings.findChildViewById<View>(rootView, R.id.appbar)
        if (appbarView != null) {
            val appbar = ViewAppBarTitleCenterBinding.bind(appbarView)
            missingId = R.id.payment_option_list
            val paymentOptionList = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.payment_option_list)
            if (paymentOptionList != null) {
                missingId = R.id.payment_option_list_subtitle
                val paymentOptionListSubtitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.payment_option_list_subtitle)
                if (paymentOptionListSubtitle != null) {
                    missingId = R.id.payment_option_list_title
                    val paymentOptionListTitle = ViewBindings.findChildViewById<TextView>(rootView, R.id.payment_option_list_title)
                    if (paymentOptionListTitle != null) {
                        // The cast requires the layout root to be a ConstraintLayout; any other
                        // root throws ClassCastException.
                        val root = rootView as ConstraintLayout
                        binding = FragmentPaymentOptionListBinding(
                            root,
                            appbar,
                            paymentOptionList,
                            paymentOptionListSubtitle,
                            paymentOptionListTitle,
                        )
                        return root
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument and an argument of the wrong type fail with different exceptions,
        // which makes the cause clear.
        val argument = arguments?.get(ARG_PAYMENT_OPTIONS_SCREEN_PARAMETERS)
            ?: throw IllegalStateException("Required argument is missing: extra_payment_options_screen_parameters. Check newInstance() is used to create an instance.")
        val parameters = argument as? PaymentOptionListScreenParameters
            ?: throw IllegalArgumentException("Wrong type of argument: extra_payment_options_screen_parameters. Check newInstance() is used to create an instance.")

        (requireActivity() as AppCompatActivity).apply {
            // The fragment's toolbar becomes the activity's action bar. The built-in title is
            // hidden because the app bar has its own centered toolbarTitle.
            setSupportActionBar(binding!!.appbar.toolbar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            // The up arrow goes through the same view model handler as system back.
            binding!!.appbar.toolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }
        }

        // Only these four channels are supported; any other id throws here and crashes the screen
        // when it opens.
        val titleOption = when (parameters.channelOptionId) {
            ChannelOptionId.BANKS -> getString(R.string.payment_option_list_title_bank)
            ChannelOptionId.PAYMENT_CENTERS -> getString(R.string.payment_option_list_title_payment_center)
            ChannelOptionId.E_WALLETS -> getString(R.string.payment_option_list_title_e_wallet)
            ChannelOptionId.QR_CODE -> getString(R.string.payment_option_list_title_qr_code)
            else -> throw IllegalStateException("${parameters.channelOptionId} unsupported")
        }

        // Provisional title set before data arrives; loadUiState replaces it with screenTile.
        binding!!.paymentOptionListTitle.text = getString(R.string.payment_option_list_title, titleOption)

        // Tied to viewLifecycleOwner, so it is removed with the view. Because it is created
        // enabled, it always takes system back away from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })

        binding!!.paymentOptionList.apply {
            // With no item animator, submitList swaps rows without change animations.
            itemAnimator = null
            adapter = this@PaymentOptionListFragment.adapter
        }

        observeState(this, viewModel.uiState, ::loadUiState)

        // The cast assumes the concrete view model class. This links the account helper's progress
        // data to this fragment's WithProgressIndicator methods.
        subscribeProgressLiveDataInFragment(this, (viewModel as PaymentOptionListViewModelImpl).accountHelperViewModel)

        // The event value is ignored, so every navigation event shows the unavailable dialog on
        // the activity's fragment manager.
        observeEvent(this, viewModel.navigationEvents) {
            CurrentlyUnavailableDialog.show(requireActivity().supportFragmentManager)
        }

        observeEvent(this, (viewModel as PaymentOptionListViewModelImpl).handleSessionKeyExpiryUseCase) {
            // popBackStack returns false when there is nothing to pop, and then the activity is
            // closed.
            if (findNavController().popBackStack().not()) {
                requireActivity().finish()
            }
        }

        binding!!.root.applyInsets()

        // Runs after all observers are registered, so they receive the state and events that
        // loading produces.
        viewModel.openPaymentOptions(
            channelId = parameters.channelOptionId,
            channelName = parameters.channelOptionDisplayName,
            amountToPay = parameters.amountToPay,
            loanId = parameters.loanId,
        )
    }

    /**
     * Empty only updates the title; the list, subtitle and toolbar title keep their earlier
     * values.
     */
    private fun loadUiState(uiState: PaymentOptionListUiState) {
        when (uiState) {
            is PaymentOptionListUiState.ListLoaded -> {
                binding!!.paymentOptionListTitle.text = uiState.screenTile
                binding!!.paymentOptionListSubtitle.isVisible = uiState.isSubtitleVisible
                adapter.submitList(uiState.paymentOptions)

                // The toolbar title is formatted with the amount from the loaded state.
                binding!!.appbar.toolbarTitle.text = getString(R.string.where_to_pay_tile, uiState.toolbarTitleAmount)
            }
            is PaymentOptionListUiState.Empty -> {
                binding!!.paymentOptionListTitle.text = uiState.screenTile
            }
        }
    }

    internal companion object {
        /**
         * Bundle key under which onViewCreated expects a PaymentOptionListScreenParameters value.
         */
        private const val ARG_PAYMENT_OPTIONS_SCREEN_PARAMETERS = "extra_payment_options_screen_parameters"
    }
}
