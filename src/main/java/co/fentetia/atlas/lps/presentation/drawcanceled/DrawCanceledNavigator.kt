package co.fentetia.atlas.lps.presentation.drawcanceled

import androidx.fragment.app.FragmentManager

/**
 * Opens the draw-canceled sheet (no file held this navigator; written from the older LPS card view model's call):
 * [dismissCallback] runs once the sheet closes.
 */
interface DrawCanceledNavigator {
    fun show(dismissCallback: () -> Unit)
}

class DrawCanceledNavigatorImpl(private val fragmentManager: FragmentManager) : DrawCanceledNavigator {
    override fun show(dismissCallback: () -> Unit) = LpsDrawCanceledDialog.show(fragmentManager) { dismissCallback() }
}
