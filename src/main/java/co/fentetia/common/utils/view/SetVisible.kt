package co.fentetia.common.utils.view

import android.view.View
import co.fentetia.view.extension.setVisible as showWhen

/** The view extension's [showWhen] (shown, or gone) under the package that the wallet's funding options import. */
fun View.setVisible(visible: Boolean) = showWhen(visible)
