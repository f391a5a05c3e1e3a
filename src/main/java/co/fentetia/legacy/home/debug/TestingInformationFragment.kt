/*
 * Debug screen whose title is the app's non-localized label with a "|Legacy" suffix.
 */
package co.fentetia.legacy.home.debug

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dialogs.ReadersTestingDialogFragment

// Long-clicking the title opens the readers testing dialog
class TestingInformationFragment : Fragment(LayoutIds.testing_information) {

    /**
     * If the label is null, Kotlin's nullable toString gives "null|Legacy" instead of throwing.
     */
    private fun buildTitle() = requireContext().applicationInfo?.nonLocalizedLabel.toString() + "|Legacy"

    /**
     * Returning true tells the view the long click was consumed; the dialog is shown with no tag.
     */
    private fun showReadersTestingDialog(view: View): Boolean {
        ReadersTestingDialogFragment().show(childFragmentManager, null)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(ViewIds.testing_information_title)!!.text = buildTitle()

        requireView().findViewById<TextView>(ViewIds.testing_information_title)!!
            .setOnLongClickListener { showReadersTestingDialog(it) }
    }
}
