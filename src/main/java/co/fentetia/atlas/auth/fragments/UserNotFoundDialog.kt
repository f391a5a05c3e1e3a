/*
 * Shows a non-cancelable bottom sheet whose one button, with a debounced click, dismisses it. show
 * subscribes the caller to fragment results under the dialog's tag and then displays the sheet.
 * onCreateView validates the layout and stores the binding, which onViewCreated uses and
 * onDestroyView clears.
 */
package co.fentetia.atlas.auth.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import co.fentetia.auth.databinding.UserCurrentlyUnavailableBinding
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedBottomSheetDialogFragment
import co.fentetia.utilities.showIfNotShown
import co.fentetia.utilities.dialog.onFragmentDismissed
import co.fentetia.utilities.view.setDebounceClickListener
import mx.com.tala.R
import to.ViewLookup

class UserNotFoundDialog : SafelyDisplayedBottomSheetDialogFragment() {

    private var binding: UserCurrentlyUnavailableBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.user_currently_unavailable, container, false)
        // Tracks the first required child that could not be found
        var missingId = R.id.continue_button
        // The button, description, heading and image are checked in that order, and missingId
        // names the next one to check. For example, if the button is found but the description is
        // absent, the exception names the description.
        val button = ViewLookup.findChildById(R.id.continue_button, view) as Button?
        if (button != null) {
            missingId = R.id.currently_unavailable_description
            if ((ViewLookup.findChildById(R.id.currently_unavailable_description, view) as TextView?) != null) {
                missingId = R.id.currently_unavailable_heading
                if ((ViewLookup.findChildById(R.id.currently_unavailable_heading, view) as TextView?) != null) {
                    missingId = R.id.currently_unavailable_image
                    if ((ViewLookup.findChildById(R.id.currently_unavailable_image, view) as ImageView?) != null) {
                        // The layout root must be a LinearLayout. The binding keeps only the root
                        // and the button; the other views are checked but not kept.
                        val root = view as LinearLayout
                        binding = UserCurrentlyUnavailableBinding(root, button)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetExpandListener(0))
        // binding is non-null here because onCreateView either sets it or throws.
        binding!!.button.setDebounceClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases view references while the fragment may outlive its view.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        this.onFragmentDismissed()
        super.onDismiss(dialog)
    }

    companion object {
        private const val USER_NOT_FOUND_TAG = "UserNotFoundDialog"

        /**
         * The result key and the fragment tag are both USER_NOT_FOUND_TAG. Because the dialog is
         * the lifecycle owner, the listener is removed when the dialog is destroyed.
         */
        fun show(fragmentManager: FragmentManager, dismissListener: (Bundle) -> Unit) {
            val dialog = UserNotFoundDialog()
            dialog.apply {
                // Back presses and outside taps cannot dismiss the sheet.
                isCancelable = false
            }
            fragmentManager.setFragmentResultListener(USER_NOT_FOUND_TAG, dialog) { _, result ->
                dismissListener(result)
            }
            dialog.showIfNotShown(
                fragmentManager,
                USER_NOT_FOUND_TAG
            )
        }
    }
}
