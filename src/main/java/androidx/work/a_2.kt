package androidx.work

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import l.d_2

/**
 * The alert dialog builder under the renamed name that the code imports: [c] holds the dialog's
 * parameters (title, message, buttons, content view), the setters fill them from resources, and
 * c() hands them on to AppCompat's [AlertDialog.Builder].
 */
class a_2 @JvmOverloads constructor(context: Context, private val themeResId: Int = 0) {

    @JvmField val c = d_2(context)

    fun k(titleId: Int): a_2 = apply { c.d = c.context.getText(titleId) }

    fun h(messageId: Int): a_2 = apply { c.f = c.context.getText(messageId) }

    fun j(textId: Int, listener: DialogInterface.OnClickListener?): a_2 = apply {
        c.g = c.context.getText(textId)
        c.h = listener
    }

    fun i(textId: Int, listener: DialogInterface.OnClickListener?): a_2 = apply {
        c.i = c.context.getText(textId)
        c.j = listener
    }

    fun c(): AlertDialog = AlertDialog.Builder(c.context, themeResId)
        .setTitle(c.d)
        .setMessage(c.f)
        .setPositiveButton(c.g, c.h)
        .setNegativeButton(c.i, c.j)
        .setView(c.q)
        .create()
}
