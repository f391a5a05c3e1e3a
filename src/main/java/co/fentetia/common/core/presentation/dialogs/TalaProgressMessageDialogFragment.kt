/*
 * Progress dialog that also shows a title and a message. The text is passed through the fragment
 * arguments, so it survives recreation, and onCreate reads it back.
 */
package co.fentetia.common.core.presentation.dialogs

import android.os.Bundle
import android.view.View

class TalaProgressMessageDialogFragment : TalaProgressDialogFragment() {

    private var title: String? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the fragment is created with its constructor, arguments is null, so both texts stay
        // null and the layout's own text is kept.
        arguments?.let { bundle ->
            title = bundle.getString(KEY_TITLE)
            message = bundle.getString(KEY_MESSAGE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The parent binds the views first, so binding is already set before the two lines below
        // use it.
        super.onViewCreated(view, savedInstanceState)
        // Each text is set only when its argument was present.
        title?.let { binding!!.progressView.setTitle(it) }
        message?.let { binding!!.progressView.setMessage(it) }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        /** A progress dialog that shows [title] and [message]. */
        fun newInstance(title: String, message: String) = TalaProgressMessageDialogFragment().apply {
            // Both keys are always written here, so a fragment built with newInstance always has
            // both values.
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_MESSAGE, message)
            }
        }
    }
}
