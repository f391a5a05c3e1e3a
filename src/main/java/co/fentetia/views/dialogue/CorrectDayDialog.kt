/*
 * Shows a centered dialog on a transparent window background, with a title and description taken
 * from a CorrectDayDialogModel serialized into the fragment arguments. show builds the fragment,
 * stores the model under KEY_DATA and displays it. onCreateView then reads that argument, inflates
 * the binding, fills the text and wires the close button. The close listener is held only in a
 * field, not in the arguments, so an instance recreated by the system has it null and a close tap
 * then only dismisses.
 */
package co.fentetia.views.dialogue

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.fentetia.utilities.view.setDebounceClickListener
import databinding.CorrectDayBinding
import resources.R

class CorrectDayDialog : DialogFragment() {

    private var closeIconListener: (() -> Unit)? = null
    private lateinit var binding: CorrectDayBinding

    companion object {

        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            data: CorrectDayDialogModel,
            closeIconListener: () -> Unit
        ) {
            val dialog = CorrectDayDialog()
            val bundle = Bundle()
            bundle.putSerializable("KEY_DATA", data)
            dialog.arguments = bundle
            dialog.show(fragmentManager, tag)
            // Assigning after show still works because the listener is read only when the close
            // image is tapped, not during view creation.
            dialog.closeIconListener = closeIconListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // A missing or wrongly typed argument fails fast with IllegalArgumentException instead of
        // showing an empty dialog.
        val dialogueContent = arguments?.getSerializable("KEY_DATA") as? CorrectDayDialogModel
            ?: throw IllegalArgumentException("Dialogue content is null")
        binding = CorrectDayBinding.inflate(inflater, container, false)
        populateViews(dialogueContent)
        setActionListeners()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width is applied in onStart, once the window exists; the height stays wrapped to
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun populateViews(dialogueContent: CorrectDayDialogModel) = with(binding) {
        title.text = dialogueContent.title
        description.text = dialogueContent.description
    }

    private fun setActionListeners() = with(binding) {
        closeImage.setDebounceClickListener {
            // The listener runs before dismiss, and a null listener is skipped so the dialog still
            // closes.
            closeIconListener?.invoke()
            dismiss()
        }
    }
}
