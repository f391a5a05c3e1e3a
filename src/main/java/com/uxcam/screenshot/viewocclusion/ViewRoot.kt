/*
 * Holds one View in a data class, giving it generated equality and copy.
 */
package com.uxcam.screenshot.viewocclusion

import android.view.View

data class ViewRoot(val viewRoot: View)
