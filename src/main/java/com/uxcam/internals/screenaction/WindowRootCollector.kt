/*
 * Reads an activity's window roots through reflection on window-manager internals and returns the
 * ones currently shown, each with its screen bounds and layout params. The holder object comes
 * from mWindowManager, or from mGlobal if that lookup throws. Its mRoots and mParams lists are
 * paired by index, and each root's mView supplies the view.
 */
package com.uxcam.internals.screenaction

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenaction.utils.ReflectionUtil

internal abstract class WindowRootCollector {
    companion object {
        @JvmStatic
        fun collectViewRoots(activity: Activity): ArrayList<ViewRootData> {
            val viewRoots = ArrayList<ViewRootData>()
            val windowManagerType: Any?

            // Try to get the mWindowManager value
            var globalOrWindowManager: Any? = null
            try {
                ReflectionUtil.findFieldFlutter("mWindowManager", activity.windowManager.javaClass)
                globalOrWindowManager = ReflectionUtil.getFieldValueFlutter("mWindowManager", activity.windowManager)

            } catch (e: Throwable) {
                // if not found try to get the mGlobal value
                globalOrWindowManager = ReflectionUtil.getFieldValueFlutter("mGlobal", activity.windowManager)
            }
            windowManagerType = globalOrWindowManager

            // mRoots and mParams must be lists of equal length in matching order, since each root
            // uses the params at its own index.
            val rootViews = ReflectionUtil.getFieldValue("mRoots", windowManagerType)
            val rootParams = ReflectionUtil.getFieldValue("mParams", windowManagerType)

            val viewRootList = (rootViews as List<*>).toTypedArray()
            val layoutParams = rootParams as List<WindowManager.LayoutParams>
            val layoutParamsList = layoutParams.toTypedArray()

            viewRootList.forEachIndexed { index, viewObj ->
                val view = ReflectionUtil.getFieldValue("mView", viewObj) as View

                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // Bounds are in screen coordinates: a view at (100, 200) sized 300 by 400 gives
                // Rect(100, 200, 400, 600).
                val viewBounds = Rect(
                    location[0], location[1],
                    location[0] + view.width, location[1] + view.height
                )

                // Only roots that are currently shown are collected
                if (view.isShown) {
                    val params = layoutParamsList[index]
                    viewRoots.add(ViewRootData(view, viewBounds, params))
                }
            }
            return viewRoots
        }
    }
}
