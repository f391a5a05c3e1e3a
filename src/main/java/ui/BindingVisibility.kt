package ui

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

/** Shows or hides the bound layout's root (the first commit calls this and lacks it). */
fun ViewBinding.setVisible(visible: Boolean) {
    root.isVisible = visible
}
