/*
 * Names each kind of public occlusion setting, and the repository uses it to remove rules by type.
 */
package com.uxcam.screenshot.occlusion

enum class OcclusionType {
    OVERLAY,
    BLUR,
    OCCLUDE_ALL_TEXT_FIELDS,
    AI_TEXT
}
