/*
 * Shows a bottom sheet that cannot be dismissed by cancelling. It is opened through the companion
 * `show` and expands fully once it appears. Both the continue button and the close button simply
 * dismiss it. The view binding exists only between `onCreateView` and `onDestroyView`.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.utilities.showSafely
import co.fentetia.utilities.view.setOnDebouncedClickListener

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import databinding.WalletCreatedDialogBinding

class WalletCreatedDialog : SafelyDisplayedBottomSheetDialogFragment() {

    companion object {
		fun show(fragmentManager: FragmentManager) {
            val fragment: DialogFragment = WalletCreatedDialog()
            // Back presses and outside taps are ignored, so only the two buttons close the sheet.
            fragment.isCancelable = false
            showSafely(fragment, fragmentManager, "WalletCreatedDialog")
		}
	}

	/**
	 * Cleared in `onDestroyView` so no views are kept after the view is destroyed.
	 */
	private var binding: WalletCreatedDialogBinding? = null

	/**
	 * Fails if used outside the view's lifetime.
	 */
	private val safeBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
		binding = WalletCreatedDialogBinding.inflate(inflater, container, false)
		return safeBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Expansion waits for the show callback so it applies to the displayed sheet.
		dialog?.setOnShowListener { expandSheet(it) }
		initViews()
	}

	private fun initViews() {
        // The continue click is debounced, while the close click is a plain listener, though both
        // end in `dismiss`.
        safeBinding.continueButton.setOnDebouncedClickListener { dismiss() }
        safeBinding.closeButton.setOnClickListener { onCloseClick(it) }
	}

	// Opens the bottom sheet fully once it is shown.
	private fun expandSheet(di: DialogInterface) {
		val d = di as? BottomSheetDialog
		// Does nothing when the dialog is not a `BottomSheetDialog`.
		d?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
	}

	private fun onCloseClick(view: View) {
		dismiss()
	}
}
