/*
 * Shows a confirmation after a WhatsApp subscription by reusing the opt-in dialog layout. It sets
 * a check-mark, a congratulation title and a single close button. The binding exists from
 * onCreateView until onDestroyView, where it is cleared so the dialog holds no destroyed view.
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

public class WhatsAppConfirmationDialogFragment : DialogFragment() {

  private var binding: DialogProposeWhatsappBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NORMAL, R.style.Common_WhiteRoundedDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DialogProposeWhatsappBinding.inflate(inflater, container, false)

    with(binding!!) {
      logoImage.setImageResource(R.drawable.ic_checkmark)
      title.setText(R.string.whatsapp_subscribed_congrat)
      // INVISIBLE rather than GONE keeps the layout's spacing as in the opt-in version.
      text.visibility = View.INVISIBLE
      noButton.visibility = View.INVISIBLE
      yesButton.setText(R.string.close)
      // Debounced, so rapid taps trigger only one dismiss.
      yesButton.setDebounceClickListener { dismiss() }
    }

    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  public companion object {}
}
