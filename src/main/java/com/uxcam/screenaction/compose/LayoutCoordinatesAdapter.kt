package com.uxcam.screenaction.compose

import android.graphics.RectF

import com.uxcam.screenaction.models.OcclusionLayoutCoordinates

import z4.r_2
import z4.u_2

/**
 * Adapter that wraps layout coordinates to implement the OcclusionLayoutCoordinates interface.
 * 
 * @param coordinates The layout coordinates to wrap
 */
class LayoutCoordinatesAdapter(
    private val coordinates: r_2
) : OcclusionLayoutCoordinates {
    
    override val isAttached: Boolean
        get() = coordinates.isAttached
    
    override fun boundsInWindow(): RectF {
        val rect = u_2.d(coordinates, true)
        // RectF takes left, top, right, bottom in that order, and the four fields are passed in
        // that sequence.
        return RectF(rect.a, rect.b, rect.c, rect.d)
    }
}
