/*
 * Shows a bottom sheet for a failed disbursement, driven by DisbursementFailedViewModel. The
 * companion show method stores DisbursementFailedData in the arguments. onAttach injects the
 * view-model factory, onViewCreated wires the buttons and observers, and onStart passes the data
 * to the view model. The help and send-again buttons both call onActionClicked and differ only in
 * the boolean flag. The view model answers through navigation events, dismiss events, progress
 * state and UI models, and this dialog closes itself when a dismiss event arrives.
 */
package co.fentetia.atlas.lps.presentation.disbursementfailed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.lps.presentation.disbursementfailed.DisbursementFailedViewModel.NavigationEvent
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.dagger.findBindings
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.DisbursementFailedBinding
import extras.readExtras
import javax.inject.Inject

class DisbursementFailedDialog : MvpView, SafelyDisplayedBottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! calls below hold only
     * while the view exists.
     */
    private var binding: DisbursementFailedBinding? = null

    /**
     * The factory is read lazily on first access, which must come after injection in onAttach or
     * the lateinit factory throws.
     */
    private val viewModel by viewModels<DisbursementFailedViewModel> { factory }
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newInstance()
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    companion object {
        fun show(fragmentManager: FragmentManager, disbursementFailedData: DisbursementFailedData) {
            val dialog = DisbursementFailedDialog()
            // Back press and outside touches cannot close the sheet, so it leaves through the
            // dismiss event observed in observeLiveData.
            dialog.isCancelable = false
            dialog.arguments = Bundle().apply {
                // This key must match the one read back in onStart.
                putSerializable("disbursementFailedData", disbursementFailedData)
            }
            dialog.showSafely(fragmentManager, "DisbursementFailedDialog")
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before any fragment
        // machinery can reach the view model.
        findBindings<DisbursementFailedComponent.ParentComponent>().builder().dependencies(
            requireActivity(),
            requireActivity(),
            requireActivity(),
            requireActivity().supportFragmentManager,
        ).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DisbursementFailedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the bottom sheet fully expanded once it is shown
        dialog?.setOnShowListener { di ->
            if (di is BottomSheetDialog) {
                di.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        initViews()
        observeLiveData()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so initialize is called again each time the dialog returns to the
        // started state.
        readExtras(arrayOf("disbursementFailedData")) { bundle ->
            viewModel.initialize(bundle.getSerializable("disbursementFailedData") as DisbursementFailedData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after they are destroyed.
        binding = null
    }

    private fun initViews() {
        binding!!.helpButton.setDebounceClickListener { viewModel.onActionClicked(false) }
        binding!!.sendAgainButton.setDebounceClickListener { viewModel.onActionClicked(true) }
    }

    private fun observeLiveData() {
        observe(viewModel.navigationEvents, ::handleNavigationEvents)
        observeEvent(viewModel.dismissEvents) { dismiss() }
        observeProgress(viewModel.presenter, this)
        observe(viewModel.uiModels, ::handleUiModel)
    }

    /**
     * Navigation events are not acted on here. Each one is handed back to the view model, as
     * onNavigate with its destination or as onCloseClicked.
     */
    private fun handleNavigationEvents(navigationEvent: NavigationEvent) = when (navigationEvent) {
        is NavigationEvent.Navigate -> viewModel.onNavigate(navigationEvent.destination)
        NavigationEvent.Close -> viewModel.onCloseClicked()
    }

    private fun handleUiModel(uiModel: DisbursementFailedUiModel) {
        binding!!.sendAgainButton.isVisible = uiModel.isSendAgainVisible
    }

    override fun showProgressIndicator() {
        // Uses the parent's fragment manager with an empty tag.
        progressDialog.show(parentFragmentManager, "")
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }
}
