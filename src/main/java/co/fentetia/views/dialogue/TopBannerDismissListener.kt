/*
 * Listens for the end of a swipe-dismiss gesture and then hides the owning TopBannerView by
 * setting it to GONE. Drag-state changes are ignored.
 */
package co.fentetia.views.dialogue

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior

internal class TopBannerDismissListener(
    private val owner: TopBannerView
) : SwipeDismissBehavior.OnDismissListener {
    override fun onDismiss(view: View?) {
        owner.visibility =  defaultVisibility
    }

    override fun onDragStateChanged(state: Int) = Unit

    companion object {
        /**
         * This matches TopBannerView's own hidden state, so a swipe dismissal and an animation end
         * leave the banner the same way.
         */
        const val defaultVisibility = View.GONE
    }
}
