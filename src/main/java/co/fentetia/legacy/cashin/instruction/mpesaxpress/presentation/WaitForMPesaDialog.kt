/*
 * A dialog that asks the user to wait for M-Pesa and reports its closing back to the hosting
 * activity. onAttach injects the style config. onCreate sets the dialog style and checks the host.
 * onCreateView inflates the layout through an inflater themed by that config, and onStart widens
 * the window. The OK button dismisses the dialog, and every dismissal calls the host's
 * onWaitForMPesaDismissed.
 */
package co.fentetia.legacy.cashin.instruction.mpesaxpress.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.StyleIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.component.dialog.DialogInjector
import co.fentetia.utilities.view.debounceClick
import javax.inject.Inject

class WaitForMPesaDialog : DialogFragment() {

  @Inject
  lateinit var stylesConfig: StylesConfig

  override fun onAttach(context: Context) {
    DialogInjector.instance.component().inject(this)
    super.onAttach(context)
  }

  override fun onCreate(
    savedInstanceState: Bundle?
  ) {
    super.onCreate(savedInstanceState)

    setStyle(DialogFragment.STYLE_NORMAL, StyleIds.wait_for_mpesa_dialog)

    // Fails fast when the host lacks the listener, so the unchecked cast in onDismiss can rely on
    // it.
    if (activity !is OnWaitForMPesaDialogDismissListener) {
      throw IllegalArgumentException(
        "Activity should implement [OnWaitForMPesaDialogDismissListener] interface" +
            " to work with that dialog."
      )
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Wraps the activity in the theme from stylesConfig, so every view inflated by the cloned
    // inflater gets that theme.
    val contextThemeWrapper = ContextThemeWrapper(activity, stylesConfig.dialogThemeResId)
    val cInflater = inflater.cloneInContext(contextThemeWrapper)

    val view = cInflater.inflate(LayoutIds.dialog_wait_for_mpesa, container)
    setActionListeners(view)

    return view
  }

  private fun setActionListeners(view: View) {
    view.findViewById<Button>(ViewIds.wait_for_mpesa_dialog_ok_button).debounceClick {
      dismiss()
    }
  }

  /**
   * Runs for any dismissal, whether from the OK button or from the dialog being cancelled, so the
   * host hears of each one.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    (activity as OnWaitForMPesaDialogDismissListener).onWaitForMPesaDismissed()
  }

  override fun onStart() {
    super.onStart()
    // Width is set in onStart because the dialog window exists by then. It makes the dialog full
    // width with content height, and the ?. calls skip this when there is no dialog or window.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  interface OnWaitForMPesaDialogDismissListener {
    fun onWaitForMPesaDismissed()
  }

  companion object {
    /**
     * The tag names this dialog in the fragment manager, so it can be found there later.
     */
    fun showDialog(fragmentManager: FragmentManager, tag: String) {
      WaitForMPesaDialog().show(fragmentManager, tag)
    }
  }
}
