package l

import android.content.Context
import android.view.View
import android.content.DialogInterface

/** The alert dialog's parameters under the renamed names that the code sets: title, message, buttons, view. */
class d_2(@JvmField val context: Context) {
    @JvmField var d: CharSequence? = null
    @JvmField var f: CharSequence? = null
    @JvmField var g: CharSequence? = null
    @JvmField var h: DialogInterface.OnClickListener? = null
    @JvmField var i: CharSequence? = null
    @JvmField var j: DialogInterface.OnClickListener? = null
    @JvmField var q: View? = null
}
