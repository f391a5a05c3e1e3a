/*
 * Shows the top-up terms as a list and lets the user accept them with a checkbox and a button. The
 * screen's state is drawn from the view model: terms rows, an error panel, a long-operation panel,
 * toolbar visibility and a progress dialog. Navigation events are turned into a move to the
 * receipt or to home. Dependencies are injected in onAttach and the binding is created in
 * onCreateView. onViewCreated wires the listeners and observers and then starts the top-up with
 * the confirmation data from the arguments; onDestroyView clears the binding.
 */
package co.fentetia.atlas.topup.ui.terms

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.BottomSheetDialogTopUpMainBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpTermsFragmentBinding
import co.fentetia.atlas.topup.ui.confirmation.TopUpConfirmationData
import co.fentetia.atlas.topup.ui.main.TopUpFragmentWithBackPress
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utils.presentation.setVisible
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setInvisible
import co.fentetia.view.extension.setVisible
import co.fentetia.views.util.resolveText
import dialogs.newProgressDialog
import javax.inject.Inject
import mx.com.tala.R

class TopUpTermsFragment :
  TopUpFragmentWithBackPress(),
  WithProgressIndicator {

  /**
   * Set in onAttach; the viewModels delegate below reads it on first access, so the view model
   * must not be touched before injection.
   */
  @Inject
  lateinit var factory: ViewModelProvider.Factory

  @Inject
  lateinit var homeNavigator: HomeNavigatorImpl

  private val viewModel: TopUpTermsViewModel by viewModels { factory }
  /**
   * Non-null only between onCreateView and onDestroyView; onViewCreated relies on this when it
   * unwraps it with !!.
   */
  private var binding: TopUpTermsFragmentBinding? = null
  /**
   * One dialog instance, created on first use and shared by showProgressIndicator and
   * hideProgressIndicator.
   */
  private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.newProgressDialog() }
  private val termsAdapter by lazy { TopUpTermsAdapter(TopUpTermsAdapter.DiffCallback()) }

  // Read from the fragment arguments; fails fast when the fragment was not created with them.
  private val confirmationData: TopUpConfirmationData by lazy {
    // With no arguments bundle this is null, so checkNotNull throws IllegalStateException. A value
    // of another type makes require throw IllegalArgumentException instead.
    val argument = arguments?.get(CONFIRMATION_DATA_ARG)
    checkNotNull(argument) {
      "Required argument is missing: TopUpTermsFragment.topUpConfirmationData. Check newInstance() is used to create an instance."
    }
    require(argument is TopUpConfirmationData) {
      "Wrong type of argument: TopUpTermsFragment.topUpConfirmationData. Check newInstance() is used to create an instance."
    }
    argument
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so the injected fields are set before the base class
    // or any later callback reads them.
    TopUpComponent.create(this).inject(this)
    super.onAttach(context)
  }

  override fun handleBackPress() {
    // The view model is asked to load terms before the base class handles the back press.
    viewModel.loadTerms()
    super.handleBackPress()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val binding = TopUpTermsFragmentBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewModel.onLongOperationTimeout()
    binding = null
  }

  override fun setupToolbar(toolbar: Toolbar) {
    toolbar.menu.clear()
    toolbar.inflateMenu(R.menu.top_up_main_menu)
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_dark_green)
    toolbar.setBackgroundColor(toolbar.resources.getColor(R.color.white, null))
    toolbar.title = toolbar.context.getString(R.string.top_up_terms_title)
    toolbar.setTitleTextAppearance(requireContext(), R.style.Common_Subheader1_Rebrand)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Local non-null copy captured by the listeners and observers below, so they do not read the
    // nullable field again.
    val binding = binding!!
    binding.termsRecyclerView.adapter = termsAdapter
    binding.acceptTermsButton.setDebounceClickListener { viewModel.retry() }
    // The accept button is enabled only while the checkbox is checked, and the view model learns
    // whether the terms are accepted. Any change to the checkbox also hides the terms-required hint
    // until the next state update shows it again.
    binding.acceptTermsCheckbox.setOnCheckedChangeListener { _, _ ->
      viewModel.setTermsAccepted(binding.acceptTermsCheckbox.isChecked)
      binding.acceptTermsButton.isEnabled = binding.acceptTermsCheckbox.isChecked
      binding.acceptTermsRequiredView.isInvisible = true
    }
    binding.errorState.apply {
      // In the error panel, the primary button goes home and the secondary one reports the error
      // to the view model.
      primaryButton.setDebounceClickListener { viewModel.goHome() }
      secondaryButton.setDebounceClickListener { viewModel.onError() }
    }
    observe(viewModel.navigationEvents) { event ->
      when (event) {
        is TopUpTermsViewModel.NavigationEvent.ToReceipt -> {
          // The receipt is passed under the receipt fragment's argument key; navigation event
          // types other than these two are ignored.
          findNavController().navigate(
            R.id.action_topUpTermsFragment_to_topUpConfirmationReceiptFragment,
            bundleOf("TopUpConfirmationReceiptFragment.receipt" to event.receipt),
          )
        }
        TopUpTermsViewModel.NavigationEvent.ToHome -> {
          homeNavigator.openHome()
        }
        else -> Unit
      }
    }
    // Each emission redraws the whole screen. The error panel shows only when error is non-null,
    // and each error button is hidden when its text is null.
    observe(viewModel.state) { uiModel ->
      termsAdapter.submitList(uiModel.rows)
      binding.errorState.apply {
        titleText.text = uiModel.errorTitle?.resolveText(requireContext())
        subtitleText.text = uiModel.errorSubtitle?.resolveText(requireContext())
        primaryButton.text = uiModel.errorPrimaryButton?.resolveText(requireContext())
        secondaryButton.text = uiModel.errorSecondaryButton?.resolveText(requireContext())
        primaryButton.setVisible(uiModel.errorPrimaryButton != null)
        secondaryButton.setVisible(uiModel.errorSecondaryButton != null)
        setVisible(uiModel.error != null)
      }
      binding.longOperationState.apply {
        titleText.text = uiModel.longOperationTitle?.resolveText(requireContext())
        subtitleText.text = uiModel.longOperationSubtitle?.resolveText(requireContext())
        setVisible(uiModel.isRunningLongOperation)
      }
      // parentBinding may be null, in which case nothing happens; otherwise the toolbar is hidden
      // while a long operation runs.
      parentBinding
        ?.toolbar
        ?.setVisible(!uiModel.isRunningLongOperation)
      // The dialog is shown or dismissed on every emission, following isLoading.
      if (uiModel.isLoading) {
        showProgressIndicator()
      } else {
        hideProgressIndicator()
      }
      binding.acceptTermsRequiredView.setInvisible(uiModel.shouldShowTermsRequired)
    }
    // Called last, after all listeners and observers are wired. This is the first read of the lazy
    // confirmationData, so a missing or wrong argument fails here.
    viewModel.initiateTopUp(confirmationData)
  }

  override fun showProgressIndicator() {
    progressDialog.show(parentFragmentManager, TAG)
  }

  override fun hideProgressIndicator() {
    progressDialog.dismiss()
  }

  companion object {

    private const val TAG = "TopUpTermsFragment"
    /**
     * Same key the lazy confirmationData reader looks up in the arguments.
     */
    private const val CONFIRMATION_DATA_ARG = "TopUpTermsFragment.topUpConfirmationData"
  }
}
