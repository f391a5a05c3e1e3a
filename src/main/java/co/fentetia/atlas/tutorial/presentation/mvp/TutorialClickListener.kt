package co.fentetia.atlas.tutorial.presentation.mvp

import android.view.View

/**
 * A click on one of the tutorial's controls (the continue buttons, index 0 and 1, or the footer's image, index 2): the
 * tutorial has been read, so its screen closes.
 */
class TutorialClickListener(
    private val adapter: TutorialAdapter<*>,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) = adapter.tutorialActivity.finish()
}
