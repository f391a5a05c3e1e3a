package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

object RectUtils {
    @JvmStatic
    fun intersectRects(rect1: Rect, rect2: Rect): Rect {
        val rect = Rect(rect1)
        if (!rect.intersect(rect2)) {
            rect.setEmpty()
        }
        return rect
    }

    @JvmStatic
    fun RectF.rectFToRect(): Rect {
        return Rect(this.left.toInt(), this.top.toInt(), this.right.toInt(), this.bottom.toInt())
    }

    // Bounding box of the quad's points; an empty Rect when there is no quad.
    @JvmStatic
    fun IdCaptureKitAndroid.Result?.quadToRect(): Rect {
        val quad: Array<Point>? = this?.quad
        if (quad == null) {
            return Rect()
        }
        var left = Int.MAX_VALUE
        var top = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var bottom = Int.MIN_VALUE
        for (point in quad) {
            val x = point.x
            if (x < left) {
                left = x
            }
            if (x > right) {
                right = x
            }
            val y = point.y
            if (y < top) {
                top = y
            }
            if (y > bottom) {
                bottom = y
            }
        }
        return Rect(left, top, right, bottom)
    }

    @JvmStatic
    fun Rect.scaleRect(scale: Float): Rect {
        val scaled = Rect()
        RectF(this.left * scale, this.top * scale, this.right * scale, this.bottom * scale).round(scaled)
        return scaled
    }

    @JvmStatic
    fun PointF.pointToRect(): Rect {
        val x: Float = this.x
        val y: Float = this.y
        val left: Int = (x - 25f).toInt()
        val top: Int = (y - 25f).toInt()
        val right: Int = (x + 25f).toInt()
        val bottom: Int = (y + 25f).toInt()
        return Rect(left, top, right, bottom)
    }
}
