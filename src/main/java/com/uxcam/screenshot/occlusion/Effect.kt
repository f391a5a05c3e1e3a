/*
 * Tells whether a full-screen occlusion blocks capture or transforms it.
 */
package com.uxcam.screenshot.occlusion

enum class Effect {
    BLOCKING,
    TRANSFORM
}
