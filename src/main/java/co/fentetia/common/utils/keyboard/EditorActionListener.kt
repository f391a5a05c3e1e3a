package co.fentetia.common.utils.keyboard

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * A field's keyboard action as one call (written from its caller, the card activation screen): the keyboard's
 * done, next, go or send action, or the Enter key, calls [onEditorAction] and is consumed; other actions are not.
 */
interface EditorActionListener : TextView.OnEditorActionListener {
    fun onEditorAction()

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val isAction = actionId in listOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEND)
        val isEnter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (isAction || isEnter) onEditorAction()
        return isAction || isEnter
    }
}
