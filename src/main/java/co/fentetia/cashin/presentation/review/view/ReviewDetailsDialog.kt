/*
 * Shows a bottom sheet that summarizes a cash-in review and forwards the user's actions to
 * ReviewDetailsViewModel. The view-model factory is injected in onAttach. onViewCreated then reads
 * a ReviewDetailsParams argument and asks the view model to load it. Two flows, collected while
 * resumed, drive rendering and the progress dialog, and a finish event closes the sheet.
 */
package co.fentetia.cashin.presentation.review.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.fentetia.cashin.dagger.component.ReviewDetailsDialogComponent
import co.fentetia.cashin.databinding.DialogReviewInformationBinding
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.findBindingsInFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R
import progress.newProgressDialog

class ReviewDetailsDialog : BottomSheetDialogFragment() {

    /**
     * Must be set before viewModel is first read, because the viewModels delegate builds the view
     * model with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ReviewDetailsViewModel by viewModels { viewModelFactory }
    private val progressDialog by lazy {
        TalaProgressDialogFragment.newProgressDialog()
    }

    private var binding: DialogReviewInformationBinding? = null

    /**
     * Injection runs before super.onAttach, so the factory is ready before any later step reads
     * viewModel.
     */
    override fun onAttach(context: Context) {
        findBindingsInFragment(ReviewDetailsDialogComponent.ParentBindings::class.java)
            .reviewDetailsDialogFactory()
            .create(
                requireActivity(),
                parentFragmentManager,
                this,
            ).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReviewInformationBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * This runs on every view teardown, so onDismissed is reported however the sheet closes.
     * Clearing binding drops the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDismissed()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.appbar.toolbarTitle.text = getString(R.string.review_information_title)
        // Closing from the toolbar reports onDismissedFromToolbar, and then onDismissed through
        // onDestroyView.
        binding!!.appbar.toolbar.setNavigationOnClickListener {
            viewModel.onDismissedFromToolbar()
            dismiss()
        }
        binding!!.confirmButton.setOnClickListener { viewModel.onConfirmClicked() }
        lifecycleScope.launch {
            // Both collectors stop when the fragment leaves RESUMED and restart on resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch { viewModel.uiModel.collect { it?.let(::renderData) } }
                launch { viewModel.loadingState.collect { showHideProgressDialog(it) } }
            }
        }
        observe(viewModel.finishEvent) { dismiss() }
        // A missing key throws IllegalStateException, and a value that is not a
        // ReviewDetailsParams throws IllegalArgumentException.
        val params = arguments?.get("extra_review_details_params")
            ?: throw IllegalStateException("Required argument is missing: extra_review_details_params. Check newInstance() is used to create an instance.")
        if (params !is ReviewDetailsParams) {
            throw IllegalArgumentException("Wrong type of argument: extra_review_details_params. Check newInstance() is used to create an instance.")
        }
        viewModel.loadDetails(params)
    }

    private fun renderData(uiModel: ReviewDetailsViewModel.ReviewDetailsUIModel) = with(binding!!) {
        // A null icon leaves the current image unchanged.
        uiModel.channelIcon?.let { ciCoIcon.setImageResource(it) }
        tvCashInOptionValue.text = uiModel.channel
        tvTransferFeeValue.text = uiModel.transferFee
        tvTotalAmountValue.text = uiModel.totalAmount
        confirmButton.text = uiModel.confirmButtonText
        appbar.toolbarTitle.text = uiModel.title
    }

    private fun showHideProgressDialog(loadingState: Boolean) = with(binding!!) {
        // true shows the lazily created dialog in the child manager; false dismisses it.
        if (loadingState) progressDialog.show(childFragmentManager, "progress-dialog") else progressDialog.dismiss()
    }

    companion object
}
