/*
 * Classifies an Android view into a numeric event type and, where it can, a display name, and
 * writes both onto a UXCamView. The when takes the first matching branch, so the branch order sets
 * which subclass wins. ViewGroups take their name from nested text through a scan limited in
 * depth.
 */
package com.uxcam.internals.screenaction

import android.graphics.Rect
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.models.UXCamView
import com.uxcam.screenaction.utils.Util
import com.uxcam.screenaction.views.properties.GetViewNameAndEventType

class ViewEventResolver : GetViewNameAndEventType {
    override fun setViewNameAndEventToUXCamView(
        view: View, uxCamView: UXCamView,
    ) {
        when {
            // The class-name check runs first, so the type test is reached only when Util.isClass
            // returns true for that name.
            Util.isClass("com.google.android.material.floatingactionbutton.FloatingActionButton") && view is FloatingActionButton -> {
                uxCamView.setEventType(1)
            }

            Util.isClass("com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton") && view is ExtendedFloatingActionButton -> {
                uxCamView.setEventType(1)
            }

            (view is Button || view is ImageButton || view.javaClass.name.contains("ActionMenuItemView")) && view !is CompoundButton -> {
                if (view is Button) {
                    uxCamView.setViewName(view.text.toString())
                }
                uxCamView.setEventType(1)
            }

            view is EditText -> {
                // A missing hint becomes an empty name rather than null.
                val hint = view.hint?.toString() ?: ""
                uxCamView.setEventType(2)
                uxCamView.setViewName(hint)
            }

            view is CompoundButton -> {
                val viewName = view.text.toString()
                uxCamView.setEventType(3)
                uxCamView.setViewName(viewName)
            }

            view is SeekBar -> {
                uxCamView.setEventType(4)
            }

            view is ImageView -> {
                uxCamView.setEventType(12)
            }

            // DatePicker and TimePicker are ViewGroups, so they must be tested before the generic
            // ViewGroup branch or they would get code 5 or 6.
            view is DatePicker -> {
                uxCamView.setEventType(10)
            }

            view is TimePicker -> {
                uxCamView.setEventType(11)
            }

            view is Menu || view is MenuItem -> {
                uxCamView.setEventType(13)
            }

            view is ViewGroup -> {
                val leaves = arrayListOf<UXCamView>()
                collectLeafViews(view as ViewGroup, leaves)
                // The name search starts at level 0, so at most three levels of nesting are
                // examined.
                applyChildViewName(view as ViewGroup, uxCamView, 0)

                // Scrollability is tested on a throwaway UXCamView built with an empty Rect.
                val scrollable = UXCamView(view, Rect()).isScrollable()
                if (scrollable) {
                    uxCamView.setEventType(6)
                } else {
                    uxCamView.setEventType(5)
                }
            }

            // Reached only by text views that no branch above matched, such as plain labels.
            view is TextView -> {
                val textAttr = view.text.toString()
                uxCamView.setEventType(7)
                uxCamView.setViewName(textAttr)
            }

            else -> {
                uxCamView.setEventType(-1)
            }
        }
    }

    companion object {
        @JvmStatic
        fun collectLeafViews(
            parent: ViewGroup,
            result: ArrayList<UXCamView>,
        ) {
            // Walks depth-first and appends each non-ViewGroup descendant in child order; empty
            // groups add nothing.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is ViewGroup) {
                    collectLeafViews(child, result) // keep going deeper
                } else {
                    result.add(
                        UXCamView(child, Rect())
                    ) // final leaf
                }
            }
        }

        @JvmStatic
        fun applyChildViewName(
            viewGroup: ViewGroup,
            uxCamView: UXCamView,
            level: Int,
        ) {
            // Level 3 returns at once, so a group at level 0 scans its children, grandchildren and
            // great-grandchildren, and no deeper.
            if (level == 3) return
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                val occludedViewChecker =
                    ScreenActionModule.getInstance().getOccludedViewChecker()
                val occluded = occludedViewChecker?.check(child)
                // An occluded child ends only this level's loop; the caller's loop goes on with
                // its next sibling.
                if (occluded!!) return // stop at an occluded view

                when (child) {
                    is TextView -> {
                        if (uxCamView.getViewName().isEmpty()) {
                            uxCamView.setViewName(child.text.toString())
                            // Empty text stores an empty name and the scan goes on. Non-empty text
                            // ends this level, and later TextViews cannot overwrite it because the
                            // name is no longer empty.
                            if (child.text.isNotEmpty()) return
                        }
                    }

                    is ViewGroup -> {
                        applyChildViewName(child, uxCamView, level + 1)
                    }

                    else -> {//no-op
                    }
                }
            }
        }
    }
}
