package views

import android.view.View
import co.fentetia.view.extension.setVisible as showIf

/** [View.setVisible] under the package that the wallet payment's sheet imports it from. */
fun View.setVisible(visible: Boolean) = showIf(visible)
