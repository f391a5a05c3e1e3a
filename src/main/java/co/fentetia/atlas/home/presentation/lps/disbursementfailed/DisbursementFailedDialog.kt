/*
 * Shows a bottom sheet that the user can't cancel, for a failed disbursement, and leaves every
 * decision to an abstract view model. Launcher.show stores DisbursementFailedData in the
 * arguments, and onStart reads it back into viewModel.setFailureData. Button taps go to
 * selectAction. The view model answers on navigationEvents, which the dialog turns back into
 * openUrl or retry calls, and on dismissRequests, which close the sheet. Progress from
 * progressBinder shows or hides a separate progress dialog.
 */
package co.fentetia.atlas.home.presentation.lps.disbursementfailed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.app.databinding.DisbursementFailedBinding
import co.fentetia.atlas.di.components.home.lps.DisbursementComponent
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.common.presentation.mvp.observeProgress
import co.fentetia.common.utilities.withExtras
import co.fentetia.dagger.entryPoint
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.debounceClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class DisbursementFailedDialog :
    SafelyDisplayedBottomSheetDialogFragment(),
    ProgressIndicator {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily through factory on first access, so nothing may read viewModel before
     * onAttach has injected factory.
     */
    private val viewModel: DisbursementFailedViewModel by viewModels { factory }
    /**
     * A single lazily created instance is reused for every show and dismiss of the progress
     * indicator.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy { TalaProgressDialogFragment.create() }
    private var _binding: DisbursementFailedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is already set when later lifecycle
        // methods first resolve viewModel.
        entryPoint(DisbursementComponent::class.java)
            .builder()
            .withActivity(requireActivity(), requireActivity())
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DisbursementFailedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible, so setFailureData can be called
        // again with the same data.
        withExtras("disbursementFailedData") { bundle ->
            val data = bundle.getSerializable("disbursementFailedData")
                as DisbursementFailedData
            viewModel.setFailureData(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opens the sheet fully expanded when shown, instead of at its collapsed peek height.
        dialog?.setOnShowListener { expandBottomSheet(it) }
        initViews()
        observeLiveData()
    }

    private fun observeLiveData() {
        observe(viewModel.navigationEvents, ::handleNavigationEvents)
        observeEvent(viewModel.dismissRequests) {
            dismiss()
        }
        observeProgress(viewModel.progressBinder, this)
    }

    /**
     * If the dialog isn't a BottomSheetDialog, the safe cast yields null and nothing changes.
     */
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The when is used as an expression, so it must cover every NavigationEvent subtype.
     */
    private fun handleNavigationEvents(event: NavigationEvent) = when (event) {
        NavigationEvent.OpenHelp -> viewModel.openUrl("https://help.example/hc/es-mx/articles/13934954069780")
        NavigationEvent.Retry -> viewModel.retry()
    }

    private fun initViews() {
        // Both buttons only report the choice, and the view model decides which navigation event
        // follows.
        binding.helpButton.debounceClick { viewModel.selectAction(sendAgain = false) }
        binding.sendAgainButton.debounceClick { viewModel.selectAction(sendAgain = true) }
    }

    override fun showProgressIndicator() {
        progressDialog.show(parentFragmentManager, "")
    }

    override fun dismissProgressIndicator() {
        progressDialog.dismiss()
    }

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            disbursementFailedData: DisbursementFailedData
        ) {
            val dialog = DisbursementFailedDialog()
            // The user can't close the sheet with back or an outside tap, so only dismissRequests
            // closes it.
            dialog.isCancelable = false
            val bundle = Bundle()
            // This key must match the one onStart reads.
            bundle.putSerializable("disbursementFailedData", disbursementFailedData)
            dialog.arguments = bundle
            dialog.showSafely(fragmentManager, "DisbursementFailedDialog")
        }
    }
}
