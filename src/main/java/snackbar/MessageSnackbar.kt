package snackbar

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Material's Snackbar under the renamed name and call forms that the project's code uses
 * (message first, then the view it is anchored on); it hands the work on to Snackbar.
 */
class MessageSnackbar private constructor(private val snackbar: Snackbar) {

    /** The snackbar's own view. */
    @JvmField
    val layout = SnackbarLayout(snackbar.view)

    fun show() = snackbar.show()

    companion object {
        @JvmStatic
        fun make(@StringRes message: Int, view: View, duration: Int) = MessageSnackbar(Snackbar.make(view, message, duration))
    }
}

/** The snackbar's view, through the members that the code calls on it. */
class SnackbarLayout(private val view: View) {
    fun setBackgroundTintList(tint: ColorStateList?) {
        view.backgroundTintList = tint
    }

    fun <T : View> findViewById(id: Int): T? = view.findViewById<T>(id)
}
