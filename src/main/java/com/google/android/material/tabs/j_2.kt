/*
 * Routes each layout change to one of four behaviours selected by type. Type 0 hands a visible
 * target view to the owner. Type 1 posts a task when the bottom edge shrinks while the owner's
 * position is the last adapter item. Type 2 posts a task carrying the old and new top, and any
 * other type, including the 3 set by the secondary constructor, detaches itself and sets an
 * enabled flag. owner and target are untyped and cast inside each branch, so their classes must
 * match the chosen type.
 */
package com.google.android.material.tabs

import android.view.View
import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.o1_2
import androidx.slidingpanelayout.widget.e_2
import scrolling.LayoutShiftTask
import scrolling.Log2
import tasks.PostedTask

class j_2(val type: Int, val owner: Any, val target: Any) : View.OnLayoutChangeListener {

    /**
     * Fixes type to 3, which falls through to the else branch.
     */
    constructor(target: AbstractListDetailFragment, owner: e_2) : this(type = 3, owner = owner, target = target)

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, ol: Int, ot: Int, or: Int, ob: Int) {
        when (this.type) {
            0 -> {
                val v = target as View
                // 0 is View.VISIBLE, so invisible or gone views are ignored.
                if (v.visibility == 0) {
                    (this.owner as k_2).c(v)
                    return
                } else {
                    return
                }
            }
            1 -> {
                // The bottom edge moved up; only react while the last item is the tracked position
                if (bottom < ob) {
                    val layoutManager = target as o1_2
                    // With 5 items lastPosition is 4: a tracked position of 4 posts the task,
                    // while 3 does nothing.
                    val lastPosition = layoutManager.itemCount - 1
                    val recyclerView = owner as Log2
                    if (lastPosition == recyclerView.position) {
                        (recyclerView.recyclerView as RecyclerView).post(PostedTask(recyclerView, 1, 5))
                        return
                    }
                    return
                }
                return
            }
            2 -> {
                val recyclerView = owner as Log2
                (recyclerView.recyclerView as RecyclerView).post(LayoutShiftTask(this, ot, top))
                return
            }
            else -> {
                // Removed first, so each registration reacts to exactly one layout.
                view.removeOnLayoutChangeListener(this)
                // The !! throws if p0 is still null when the layout happens.
                val backState = (target as AbstractListDetailFragment).p0!!
                val panelLayout = owner as e_2
                backState.setEnabled(panelLayout.e && panelLayout.d())
                return
            }
        }
    }
}
