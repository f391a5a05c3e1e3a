package co.fentetia.common.core.progress.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The binding of res/layout/progress_dialog_view.xml, in the order that TalaProgressView builds it.
 */
class ProgressDialogViewBinding(
    val imageView: ImageView,
    val rootView: LinearLayout,
    val message: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
