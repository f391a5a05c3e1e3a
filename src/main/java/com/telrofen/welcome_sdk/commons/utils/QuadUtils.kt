package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object QuadUtils {
    @JvmStatic
    fun shoelaceArea(points: Array<Point>): Int {
        var area = 0
        val n = points.size

        var i = 0
        while (i < n) {
            area += points[i].x * points[(i + 1) % n].y

            i++
        }

        i = 0
        while (i < n) {
            area -= points[i].x * points[(i - 1 + n) % n].y

            i++
        }

        return area / 2
    }
}
