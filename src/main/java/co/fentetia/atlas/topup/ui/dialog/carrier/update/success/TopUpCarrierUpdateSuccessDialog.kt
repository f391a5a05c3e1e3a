/*
 * Shows a bottom sheet that confirms a carrier update for a top-up account and renders whatever
 * state its view model emits. onViewCreated reads a provider and an account from the fragment
 * arguments and passes them to the view model's showSuccess. A lifecycle-bound collector then
 * turns each state into UI: Success fills the carrier image, number and description, Loading shows
 * a progress dialog, and Close dismisses the sheet. Close and continue clicks go only to the view
 * model, and this fragment does nothing else with them.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.success

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.topup.data.model.TopUpAccount
import co.fentetia.atlas.topup.data.model.TopUpProvider
import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.DialogTopUpCarrierUpdateSuccessBinding
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessUiState.Close
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessUiState.Loading
import co.fentetia.atlas.topup.ui.dialog.carrier.update.success.TopUpCarrierUpdateSuccessUiState.Success
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import co.fentetia.common.mvvm.ext.launchInLifecycle
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.utilities.view.setDebounceClickListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam

import javax.inject.Inject

import progress.newProgressDialog

class TopUpCarrierUpdateSuccessDialog :
    SafelyDisplayedBottomSheetDialogFragment(),
    WithProgressIndicator {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding!! uses in onViewCreated
     * and in the state collector depend on running inside that window.
     */
    private var binding: DialogTopUpCarrierUpdateSuccessBinding? = null

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    /**
     * The viewModels delegate reads factory only on first access, so the injection in onAttach
     * must happen before anything touches viewModel.
     */
    private val viewModel: TopUpCarrierUpdateSuccessViewModel by viewModels {
        factory
    }

    /**
     * Lazy, so one progress fragment is created on first use and then shared by every show and
     * hide call.
     */
    private val progressDialog: TalaProgressDialogFragment by lazy {
        TalaProgressDialogFragment.newProgressDialog()
    }

    override fun hideProgressIndicator() {
        progressDialog.dismiss()
    }

    override fun showProgressIndicator() {
        progressDialog.show(parentFragmentManager, "TopUpCarrierUpdateSuccessDialog")
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is already set by the time any
        // lifecycle code can reach viewModel.
        TopUpComponent.create(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                super.onBackPressed()
                viewModel.trackShown()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogTopUpCarrierUpdateSuccessBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with clearExit in onViewCreated. Each time the view is torn down, the view model
        // is told before the binding is released.
        viewModel.trackExit()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the progress fragment so it does not stay on screen after the sheet has gone.
        hideProgressIndicator()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Tags the screen on every resume, not only on the first display.
        UXCam.tagScreenName(TopUpCarrierUpdateBrazeHelper.ConfirmCarrierUpdatedEvent.confirmEvent.name)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the arguments are read, so the exit state is reset each time a new view is
        // created.
        viewModel.clearExit()
        // Each key is checked twice. A missing value throws IllegalStateException, and a value of
        // the wrong class throws IllegalArgumentException, so showSuccess only ever gets a
        // TopUpProvider and a TopUpAccount.
        ExtraDataProvider.withRequiredArguments(
            this,
            "TopUpCarrierUpdateSuccessDialog.topUpAccount",
            "TopUpCarrierUpdateSuccessDialog.topUpProvider",
        ) {
            // Both arguments must be present and of the expected type
            val topUpProvider =
                arguments?.get("TopUpCarrierUpdateSuccessDialog.topUpProvider")
                    ?: throw IllegalStateException(
                        "Required argument is missing: TopUpCarrierUpdateSuccessDialog.topUpProvider. Check newInstance() is used to create an instance.",
                    )
            if (topUpProvider !is TopUpProvider) {
                throw IllegalArgumentException(
                    "Wrong type of argument: TopUpCarrierUpdateSuccessDialog.topUpProvider. Check newInstance() is used to create an instance.",
                )
            }
            val topUpAccount =
                arguments?.get("TopUpCarrierUpdateSuccessDialog.topUpAccount")
                    ?: throw IllegalStateException(
                        "Required argument is missing: TopUpCarrierUpdateSuccessDialog.topUpAccount. Check newInstance() is used to create an instance.",
                    )
            if (topUpAccount !is TopUpAccount) {
                throw IllegalArgumentException(
                    "Wrong type of argument: TopUpCarrierUpdateSuccessDialog.topUpAccount. Check newInstance() is used to create an instance.",
                )
            }
            viewModel.showSuccess(
                topUpProvider = topUpProvider,
                topUpAccount = topUpAccount,
            )
            // Click listeners are attached only after showSuccess has been called with valid
            // arguments.
            binding!!.closeImageView.setDebounceClickListener {
                viewModel.onCloseClicked()
            }
            binding!!.continueButton.setDebounceClickListener {
                viewModel.onContinueButtonClicked()
            }
        }
        launchInLifecycle {
            viewModel
                .uiState
                .collect { uiState ->
                    hideProgressIndicator()
                    when (uiState) {
                        is Success ->
                            with(binding!!) {
                                this.carrierImage.setImageResource(uiState.iconResId)
                                this.accountNoTextView.text = uiState.phoneNumber
                                this.accountDescriptionTextView.text = uiState.description
                            }
                        Loading -> showProgressIndicator()
                        // dismiss() leads to onDismiss, which hides progress a second time; that
                        // is harmless because the collector has already hidden it.
                        Close -> dismiss()
                    }
                }
        }
    }

    companion object
}
