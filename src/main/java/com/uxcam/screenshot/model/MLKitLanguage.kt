/*
 * Lists the language choices carried by AI text occlusion settings and their builder.
 */
package com.uxcam.screenshot.model

enum class MLKitLanguage {
    LATIN,
    CHINESE,
    DEVANAGARI,
    JAPANESE,
    KOREAN,
}
