package viewutils

import android.view.View
import co.fentetia.view.extension.setVisible

/** [View.setVisible] in the form that the line-of-credit terms review calls. */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
