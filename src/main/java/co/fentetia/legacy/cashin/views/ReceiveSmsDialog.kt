/*
 * A dialog fragment with no title and a single button, which closes the dialog and then notifies
 * the host through ReceiveSmsDialogListener. onAttach injects the styles config and requires the
 * attaching context to implement the listener. onCreateView inflates the layout under the injected
 * dialog theme, and onViewCreated wires the button. Callers open it through show, which always
 * uses the same tag.
 */
package co.fentetia.legacy.cashin.views

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.FragmentManager
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.dagger.components.DaggerComponents
import javax.inject.Inject

class ReceiveSmsDialog : SafelyDisplayedDialogFragment() {

    companion object {
        fun show(manager: FragmentManager){
            ReceiveSmsDialog().show(manager, "result_dialog")
        }
    }

    @Inject
    lateinit var stylesConfig: StylesConfig

    private lateinit var listener: ReceiveSmsDialogListener
    
    /**
     * The dialog is dismissed before the host is told, so the host's callback runs after the
     * dismiss has been requested.
     */
    private fun onDismissButtonClick(view:View){
        dismiss()
        listener.onDismissClicked()
    }

    interface ReceiveSmsDialogListener{
        fun onDismissClicked()
    }

    override fun onAttach(context: Context) {
        // Injection happens before anything else so that stylesConfig is set by the time
        // onCreateView reads its theme.
        DaggerComponents.component().inject(this)
        super.onAttach(context)
        // The host is the attach context itself; any context that does not implement the listener
        // makes attaching fail with IllegalArgumentException.
        if(context is ReceiveSmsDialogListener){
            listener = context as ReceiveSmsDialogListener
            return
        }
        throw IllegalArgumentException("Activity should implement ReceiveSmsDialogListener interface")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // requireNotNull throws if the fragment has no dialog. The title feature is turned off
        // before any content is inflated.
        requireNotNull(dialog).requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflating through a cloned inflater lets the layout's attributes resolve against the
        // configured dialog theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, stylesConfig.dialogThemeResId)
        val localeInflater = inflater.cloneInContext(contextThemeWrapper)
        //init view
        return localeInflater.inflate(LayoutIds.dialog_receive_sms, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //initialize listener
        val dismissButton = requireView().findViewById<Button>(ViewIds.dismiss_button)!!
        dismissButton.setOnClickListener { onDismissButtonClick(it) }
    }


}
