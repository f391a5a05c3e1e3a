/*
 * Shows a bottom-sheet dialog with a close icon and a back-to-top button and reports how the user
 * left it. onViewCreated clears the view model's pending exit and wires debounced clicks. The
 * overridden back press records its own exit, and onDestroyView has the view model log the last
 * recorded exit. onResume tags the screen for UXCam with the event's name.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.failed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import co.fentetia.atlas.topup.di.TopUpComponent
import co.fentetia.atlas.topup.impl.databinding.DialogTopUpCarrierUpdateFailedBinding
import co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics.TopUpCarrierUpdateBrazeHelper
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.common.mvvm.ext.subscribeFinishEvent
import co.fentetia.utilities.view.setDebounceClickListener

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uxcam.UXCam

import javax.inject.Inject

import mx.com.tala.R

import views.ViewFinder

class TopUpCarrierUpdateFailedDialog :
    SafelyDisplayedBottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: TopUpCarrierUpdateFailedViewModel by viewModels { factory }

    private var binding: DialogTopUpCarrierUpdateFailedBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and the lazy viewModel reads factory only on first
        // access, so factory is set by the time any later callback touches viewModel.
        TopUpComponent.create(this).inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // super handles the press first; the view model then stores BACK_EXIT so that the
                // trackExit call in onDestroyView reports a back exit.
                super.onBackPressed()
                viewModel.onBackPressed()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialog_top_up_carrier_update_failed,
            container, false
        )
        // Both child views are required; a missing one is reported by its resource name
        var missingId = R.id.back_to_top_button
        val backToTopButton = ViewFinder.findChildViewById(R.id.back_to_top_button, view) as Button?
        if (backToTopButton != null) {
            missingId = R.id.close_imageView
            val closeImageView = ViewFinder.findChildViewById(R.id.close_imageView, view) as ImageView?
            if (closeImageView != null) {
                // The layout's root must be a LinearLayout; any other root type makes this cast
                // throw ClassCastException.
                val root = view as LinearLayout
                binding = DialogTopUpCarrierUpdateFailedBinding(root, backToTopButton, closeImageView)
                return root
            }
        }
        // missingId names the first absent view: if the button exists but the close icon does not,
        // the message names the close icon's ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.reset()
        subscribeFinishEvent(viewModel)
        // binding is non-null here because onCreateView either sets it or throws.
        binding!!.closeImageView.setDebounceClickListener {
            viewModel.onCloseClicked()
        }
        binding!!.backToTopButton.setDebounceClickListener {
            viewModel.onBackToTopClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Logs exactly one exit event for each destroyed view, before the binding is released.
        viewModel.trackExit()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        UXCam.tagScreenName(TopUpCarrierUpdateBrazeHelper.ConfirmCarrierUpdatedEvent.confirmEvent.name)
    }

    companion object
}
