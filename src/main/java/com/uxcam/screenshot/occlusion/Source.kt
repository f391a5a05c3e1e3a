/*
 * Origins an occlusion rule can carry: API, MANUAL or CONFIG.
 */
package com.uxcam.screenshot.occlusion

enum class Source { API, MANUAL, CONFIG }
