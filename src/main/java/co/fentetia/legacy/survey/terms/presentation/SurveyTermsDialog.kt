package co.fentetia.legacy.survey.terms.presentation

import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The survey's terms before its answers are sent (no file held it; written from ReviewActivity's calls): the terms'
 * page at the given address, with agree and cancel; the host screen, a [DialogListener], hears which.
 */
class SurveyTermsDialog : DialogFragment() {

    interface DialogListener {
        fun onTermsAccepted()
        fun onTermsDismissed()
    }

    private val listener get() = activity as? DialogListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val terms = WebView(requireContext()).apply { loadUrl(requireArguments().getString(URL).orEmpty()) }
        return AlertDialog.Builder(requireContext())
            .setView(terms)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onTermsAccepted() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onTermsDismissed() }
            .create()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        listener?.onTermsDismissed()
    }

    companion object {
        private const val URL = "terms_url"

        @JvmStatic
        fun showTermsDialog(fragmentManager: FragmentManager, url: String) =
            SurveyTermsDialog().apply { arguments = Bundle().apply { putString(URL, url) } }
                .show(fragmentManager, SurveyTermsDialog::class.java.name)
    }
}
