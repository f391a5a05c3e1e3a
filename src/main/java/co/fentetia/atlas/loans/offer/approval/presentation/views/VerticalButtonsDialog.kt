/*
 * Shows a dialog fragment with a title, a description and two stacked buttons, whose texts are
 * string resource ids set through the nested Builder. The builder writes straight into the
 * dialog's private fields, and onCreateDialog reads them once when it inflates the layout, so the
 * setters must run before the dialog is shown. Each button dismisses the dialog first and then
 * runs its callback.
 */
package co.fentetia.atlas.loans.offer.approval.presentation.views

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import co.fentetia.atlas.android.core.dialogs.VisibilityTrackingDialogFragment
import co.fentetia.atlas.loans.offer.databinding.DialogLoanDeclineBinding
import mx.com.tala.R

internal class VerticalButtonsDialog : VisibilityTrackingDialogFragment() {

  private val okClickListener: () -> Unit = {}
  var cancelClickListener: () -> Unit = {}
  /**
   * These are resource ids, and all four start as the same stub string until a builder setter
   * replaces them.
   */
  private var titleText = R.string.stub
  private var descriptionText = R.string.stub
  private var okButtonText = R.string.stub
  private var cancelButtonText = R.string.stub
  private var binding: DialogLoanDeclineBinding? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Removes the platform title bar; requestFeature has to come before setContentView below.
    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_loan_decline, null, false)
    binding = DialogLoanDeclineBinding.bind(rootView)
    dialog.setContentView(binding!!.root)
    with(binding!!) {
      titleView.setText(titleText)
      descriptionView.setText(descriptionText)
      okBtn.setText(okButtonText)
      okBtn.setOnClickListener { dismiss(); okClickListener.invoke() }
      cancelBtn.setText(cancelButtonText)
      cancelBtn.setOnClickListener { dismiss(); cancelClickListener.invoke() }
    }
    return dialog
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clears the binding so the fragment keeps no references to views after they are destroyed.
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // Width fills the parent and height fits the content, applied each time the dialog starts.
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
    )
  }

  enum class Type { FULL_DATE, MONTH_YEAR, YEAR_ONLY }

  class Builder {

    /**
     * Each builder creates one dialog up front, and callers take it from this field after calling
     * the setters.
     */
    val dialog = VerticalButtonsDialog()

    fun setTitleText(text: Int) = apply { dialog.titleText = text }

    fun setDescriptionText(text: Int) = apply { dialog.descriptionText = text }

    fun setOkButton(text: Int) = apply { dialog.okButtonText = text }

    fun setCancelButton(text: Int, listener: () -> Unit) = apply {
      dialog.cancelButtonText = text
      dialog.cancelClickListener = listener
    }
  }

}
