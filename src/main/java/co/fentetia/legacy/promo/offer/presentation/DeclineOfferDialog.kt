/*
 * Shows a bottom sheet that asks the user to confirm declining an offer. show() packs a
 * DeclineInfo into the argument Bundle, onCreateView inflates the layout, and onViewCreated reads
 * the three texts back and wires the buttons. The host context must implement DeclineListener. It
 * is captured in onAttach and cleared in onDetach. Only the decline button reports back to it,
 * while both buttons dismiss the sheet.
 */
package co.fentetia.legacy.promo.offer.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import co.fentetia.legacy.app.R
import co.fentetia.legacy.promo.offer.domain.models.DeclineInfo
import co.fentetia.utilities.view.onClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DeclineOfferDialog : BottomSheetDialogFragment() {
    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is null only while the
     * fragment is detached.
     */
    private var listener: DeclineListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is told before dismiss(). If it is null, the sheet is still dismissed but
        // no callback is made.
        requireView().findViewById<Button>(R.id.button_decline_offer)!!.onClick {
            listener?.onDeclineConfirmed()
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.button_close)!!.onClick {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.title)!!.text = requireTextArgument(
            KEY_TITLE
        )
        requireView().findViewById<TextView>(R.id.description)!!.text =
            requireTextArgument(KEY_DESCRIPTION)
        requireView().findViewById<Button>(R.id.button_decline_offer)!!.text =
            requireTextArgument(KEY_BUTTON_TEXT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // require throws IllegalArgumentException when the host does not implement
        // DeclineListener, so the dialog cannot be attached to such a host.
        require(context is DeclineListener) { "Caller should implement listener interface to receive click events" }
        this.listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(
            R.layout.dialog_decline_offer,
            container, false
        )
    }

    // Reads a text argument that must have been set by show()
    private fun requireTextArgument(key: String): CharSequence {
        // A missing key and a null value both end in IllegalStateException, and a value that is
        // not a CharSequence ends in IllegalArgumentException. Strings stored by show() pass both
        // checks.
        val value = arguments?.get(key)
            ?: throw IllegalStateException("Required argument is missing: $key. Check newInstance() is used to create an instance.")
        if (value !is CharSequence) {
            throw IllegalArgumentException("Wrong type of argument: $key. Check newInstance() is used to create an instance.")
        }
        return value
    }

    interface DeclineListener {
        fun onDeclineConfirmed()
    }


    companion object {
        fun show(
            fragmentManager: FragmentManager,
            info: DeclineInfo
        ) {

            // These keys are the ones requireTextArgument reads back in onViewCreated, so both
            // sides must use the same constants.
            val arguments = Bundle().apply {
                putString(KEY_TITLE, info.title)
                putString(KEY_DESCRIPTION, info.description)
                putString(KEY_BUTTON_TEXT, info.buttonText)
            }

            val fragment = DeclineOfferDialog().apply {
                this.arguments = arguments
            }
            fragment.show(fragmentManager, null)
        }

        private const val KEY_TITLE = "title_key"
        private const val KEY_DESCRIPTION = "description_key"
        private const val KEY_BUTTON_TEXT = "button_text_key"
    }
}
