/*
 * Shows the pay-on-time popup as a dialog fragment. onCreateDialog inflates the binding and builds
 * the dialog around its root. Pressing confirm runs confirmClickListener and then dismisses the
 * dialog, while a cancel is forwarded to the host activity.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.work.a_2

import co.fentetia.atlas.loans.offer.databinding.LayoutPayOnTimePopupBinding
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment

import l.d_2

internal class PayOnTimeDialog : SafelyDisplayedDialogFragment() {

  private var binding: LayoutPayOnTimePopupBinding? = null

  val confirmClickListener: () -> Unit = {}

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = a_2(requireContext())

    binding = LayoutPayOnTimePopupBinding.inflate(LayoutInflater.from(context))


    // Sets the inflated layout as the dialog's content view
    builder.apply {
      (c as d_2).q = binding!!.root
    }

    return builder.c().apply {
      // Because this is a hard cast, the host activity must implement
      // DialogInterface.OnCancelListener, or building the dialog fails with a ClassCastException.
      setOnCancelListener(activity as DialogInterface.OnCancelListener)

      binding!!.confirmButton.setOnClickListener {
        confirmClickListener.invoke()
        dismiss()
      }
    }
  }

  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    (activity as? DialogInterface.OnCancelListener)?.onCancel(dialog)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

}
