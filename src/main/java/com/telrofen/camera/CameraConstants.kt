/*
 * Holds one compile-time integer, 60, shared through a singleton object.
 */
package com.telrofen.camera

object CameraConstants {
    const val CAMERA_HORIZONTAL_VIEW_ANGLE_NARROW_WIDE_THRESHOLD = 60
}
