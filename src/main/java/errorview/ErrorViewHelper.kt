package errorview

import android.view.View
import androidx.core.view.isVisible

/** Shows or hides a screen's error view (the first commit names it, in no file). */
object ErrorViewHelper {
    fun setVisible(errorView: View, visible: Boolean) {
        errorView.isVisible = visible
    }
}
