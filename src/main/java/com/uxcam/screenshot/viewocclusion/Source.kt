/*
 * Tells whether a registry entry came in as MANUAL or AUTO.
 */
package com.uxcam.screenshot.viewocclusion

enum class Source { MANUAL, AUTO }
