/*
 * Shows a bottom sheet that cannot be dismissed by cancelling. It is opened through the companion
 * `show` and expands fully once displayed. The close button dismisses it. Tapping a recognised
 * link span in the message opens a fixed web page in `WebViewActivity`, then dismisses the sheet.
 * The view binding is held only between `onCreateView` and `onDestroyView`.
 */
package co.fentetia.kyconboarding.presentation.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import co.fentetia.atlas.android.core.markup.MarkupParserContract
import co.fentetia.atlas.android.core.webview.presentation.WebViewActivity
import co.fentetia.atlas.android.core.webview.presentation.views.TalaWebViewConfiguration
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.utilities.showSafely

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import databinding.KycRejectedDialogBinding

class KycRejectedDialog : SafelyDisplayedBottomSheetDialogFragment() {

    companion object {
		fun show(fragmentManager: FragmentManager) {
            val fragment: DialogFragment = KycRejectedDialog()
            // With cancelling turned off, back presses and taps outside do not close the sheet, so
            // only the close button or the link ends it.
            fragment.isCancelable = false
            showSafely(fragment, fragmentManager, "KycRejectedDialog")
		}
	}

	/**
	 * Set in `onCreateView` and cleared in `onDestroyView`, so the fragment holds no views after
	 * they are destroyed.
	 */
	private var binding: KycRejectedDialogBinding? = null

	/**
	 * Throws if used before `onCreateView` or after `onDestroyView`.
	 */
	private val safeBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
		binding = KycRejectedDialogBinding.inflate(inflater, container, false)
		return safeBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Expansion is deferred to the show callback so it acts on the sheet once the dialog is
		// actually displayed.
		dialog?.setOnShowListener { expandSheet(it) }
		initViews()
	}

	private fun initViews() {
        safeBinding.closeButton.setOnClickListener { onCloseClick(it) }

        // The span target is ignored, so every recognised span type opens the same page.
        safeBinding.messageText.knownLinkClickListener = object : MarkupParserContract.KnownSpanClicksListener {
            override fun onKnownSpanClick(target: MarkupParserContract.SpanType) {
                val url = "https://lender.example/category/lending-app/"
                val configs = TalaWebViewConfiguration.Builder().url(url).build()
                val intent = WebViewActivity.createIntent(requireContext(), configs)
                startActivity(intent)
                // Dismissal comes after `startActivity`, so the sheet closes while the web page
                // opens.
                dismiss()
            }
        }
	}

	// Opens the bottom sheet fully once it is shown.
	private fun expandSheet(di: DialogInterface) {
		// If the dialog is not a `BottomSheetDialog`, the cast yields null and nothing is changed.
		val d = di as? BottomSheetDialog
		d?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
	}

	private fun onCloseClick(view: View) {
		dismiss()
	}
}
