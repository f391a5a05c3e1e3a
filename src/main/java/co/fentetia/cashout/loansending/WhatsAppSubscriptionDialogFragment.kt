/*
 * Shows a dialog that asks the user about WhatsApp messaging and runs caller-supplied callbacks
 * for yes or no. Callers must assign the callbacks before the view is created, or the dialog
 * closes itself at once. The view binding lives only between onCreateView and onDestroyView.
 */
package co.fentetia.cashout.loansending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.fentetia.cashout.databinding.DialogProposeWhatsappBinding
import co.fentetia.utilities.view.setDebounceClickListener
import mx.com.tala.R

class WhatsAppSubscriptionDialogFragment : DialogFragment() {

    private var binding: DialogProposeWhatsappBinding? = null

    /**
     * Must be set before onCreateView runs, or the dialog dismisses itself without showing.
     */
    lateinit var onYesClickedAction: () -> Unit
    lateinit var onNoClickedAction: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the white rounded dialog theme; it has to be set here, before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.Common_WhiteRoundedDialogTheme)
    }

    @Suppress("ReturnCount")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without the callbacks the dialog has nothing to offer.
        if (!this::onYesClickedAction.isInitialized) {
            dismiss()
            return null
        }
        binding = DialogProposeWhatsappBinding.inflate(inflater, container, false)
        val view = binding!!.root
        view.apply {
            binding!!.yesButton.apply {
                this.setDebounceClickListener {
                    // The dialog is dismissed before the callback runs, so the callback acts with
                    // the dialog already closing.
                    this@WhatsAppSubscriptionDialogFragment.dismiss()
                    onYesClickedAction()
                }
            }
            binding!!.noButton.apply {
                this.setDebounceClickListener {
                    this@WhatsAppSubscriptionDialogFragment.dismiss()
                    onNoClickedAction()
                }
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view.
        binding = null
    }

    companion object
}
