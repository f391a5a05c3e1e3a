/*
 * Shows the unlock-next-level layout in an alert dialog and reports the two ways out to the
 * caller. Pressing continue runs the continue callback and then dismisses the dialog. A cancel,
 * such as back or a touch outside, runs the cancel callback instead.
 */
package co.fentetia.atlas.home.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.fentetia.app.databinding.UnlockNextLevelBinding

class UnlockNextLevelDialog(
    private val continueClickListener: () -> Unit,
    private val cancelDialogListener: () -> Unit
) : DialogFragment() {
    /**
     * super runs first so the fragment's own cancel handling finishes before the caller is told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelDialogListener()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        val inflater = requireActivity().layoutInflater
        val binding = UnlockNextLevelBinding.inflate(inflater)
        builder.setView(binding.root)

        val dialog = builder.create()

        // The callback runs before dismiss(). Because dismiss() does not count as a cancel, the
        // cancel callback is not fired on this path.
        binding.continueButton.setOnClickListener {
            continueClickListener()
            dialog.dismiss()
        }
        return dialog
    }
}
