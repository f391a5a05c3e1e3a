/*
 * Shows the top-up confirmation screen. It reads TopUpConfirmationData from the fragment arguments
 * and injects a view model factory on attach. Once the view exists, it asks the view model to load
 * rows for the recycler list. A confirm click passes the same data to the view model, which
 * answers with a navigation event that opens the terms screen. Message events from the view model
 * show or hide a progress dialog, and the binding is held only between onCreateView and
 * onDestroyView.
 */
package co.fentetia.atlas.topup.ui.confirmation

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
import co.fentetia.atlas.topup.impl.databinding.TopUpConfirmationFragmentBinding
import co.fentetia.atlas.topup.ui.confirmation.di.TopUpConfirmationComponent
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observeLiveData
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.dagger.findBindingsInFragment
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import mx.com.tala.R
import dialogs.newProgressDialog

class TopUpConfirmationFragment : TopUpFragmentWithBackPress(), WithProgressIndicator {
  /**
   * Must be injected in onAttach before viewModel is first read, because the viewModels delegate
   * asks for the factory on first access.
   */
  @Inject lateinit var factory: ViewModelProvider.Factory
  private val viewModel: TopUpConfirmationViewModel by viewModels { factory }
  private val confirmationData: TopUpConfirmationData by lazy {
    // Lazy, so the check runs on first use in onViewCreated. A missing value throws
    // IllegalStateException, and a value of another type throws IllegalArgumentException.
    val argument = checkNotNull(arguments?.get(CONFIRMATION_DATA_ARGS_KEY)) {
      "Required argument is missing: $CONFIRMATION_DATA_ARGS_KEY. Check newInstance() is used to create an instance."
    }
    require(argument is TopUpConfirmationData) {
      "Wrong type of argument: $CONFIRMATION_DATA_ARGS_KEY. Check newInstance() is used to create an instance."
    }
    argument
  }
  private val confirmationAdapter:TopUpConfirmationAdapter by lazy {
    TopUpConfirmationAdapter(TopUpConfirmationAdapter.DiffCallback())
  }

  private var binding: TopUpConfirmationFragmentBinding? = null

  /**
   * Tells the view model about the back press before the base class handles it.
   */
  override fun handleBackPress() {
    viewModel.onBackClicked()
    super.handleBackPress()
  }
  override fun setupToolbar(toolbar: Toolbar) {
    toolbar.menu.clear()
    toolbar.inflateMenu(R.menu.top_up_main_menu)
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
    toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.white_200, null))
    toolbar.title = toolbar.context.getString(R.string.top_up_confirmation_title)
    toolbar.setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
  }
  override fun onAttach(context: Context) {
    super.onAttach(context)
    ( this@TopUpConfirmationFragment.findBindingsInFragment<TopUpConfirmationComponent.ParentBindings>()
      .topUpConfirmationComponentFactory().create(activity = requireActivity()
        ,fragmentManager = childFragmentManager
        ,rootFragment = this@TopUpConfirmationFragment)).inject(this)
  }
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Stores the binding for onViewCreated to use; onDestroyView clears it so the fragment keeps
    // no reference to a destroyed view.
    return TopUpConfirmationFragmentBinding.inflate(inflater, container, false).also { binding = it }.root
  }
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    viewModel.onViewDestroyed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The non-null assertion depends on onCreateView having set binding just before this call.
    binding!!.apply {
      confirmationRecyclerView.adapter = confirmationAdapter

      confirmButton.setDebounceClickListener {
        viewModel.onConfirmClicked(confirmationData)
      }
    }
    this.subscribeProgressLiveDataInFragment(viewModel.messageEvents)

    // Each new list of rows goes to the adapter, which compares it with the previous list through
    // DiffCallback.
    observeLiveData(viewModel.rows()) { rows ->
      confirmationAdapter.submitList(rows)
    }

    observeLiveData(viewModel.navigationEvents()) { event ->
      when (event) {
        is TopUpConfirmationViewModel.NavigationEvent.NavigateAcceptTerms -> {
          // The data is passed under a key named for the terms screen, not under
          // CONFIRMATION_DATA_ARGS_KEY.
          findNavController().navigate(
            event.screen.screenId,
            bundleOf("TopUpTermsFragment.topUpConfirmationData" to event.confirmationData), null
          )
        }
      }
    }
    // Runs on every view creation, so the rows load again when the view is recreated.
    viewModel.loadConfirmation(confirmationData)
  }
  companion object {
    const val CONFIRMATION_DATA_ARGS_KEY: String = "TopUpConfirmationFragment.topUpConfirmationData"
  }
  /**
   * Made once per fragment instance and reused for every show and dismiss.
   */
  private val progressDialog: TalaProgressDialogFragment by lazy {
    TalaProgressDialogFragment.newProgressDialog()
  }
  override fun hideProgressIndicator() {
    progressDialog.dismiss()
  }
  override fun showProgressIndicator() {
    // Uses the parent fragment manager with a fixed tag.
    progressDialog.show(parentFragmentManager, "TopUpConfirmationFragment")
  }
}
