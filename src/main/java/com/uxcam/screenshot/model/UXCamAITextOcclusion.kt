/*
 * Describes an AI text occlusion setting that can only be made through its Builder. The Builder
 * collects gesture, screen, exclusion and language choices, and build() freezes them into the
 * immutable result. OcclusionAdapter then reads these values to turn the setting into internal
 * rules.
 */
package com.uxcam.screenshot.model

class UXCamAITextOcclusion private constructor(
    private val withoutGesture: Boolean,
    private val toScreens: List<String>?,
    private val excludeMentionedScreens: Boolean,
    val language: MLKitLanguage
) : UXCamOcclusion {

    override fun isWithoutGesture(): Boolean = withoutGesture

    override fun getScreens(): List<String>? = toScreens

    override fun getExcludeMentionedScreens(): Boolean = excludeMentionedScreens

    class Builder {
        /**
         * Starts as true, so a built setting reports isWithoutGesture() as true unless the caller
         * changes it.
         */
        private var withoutGesture: Boolean = true
        /**
         * Stays null unless screens() is called; OcclusionAdapter.toRules then makes one
         * DefaultRule with no screen list.
         */
        private var toScreens: List<String>? = null
        /**
         * When true, the screen list names screens to leave out instead of the screens to target.
         */
        private var excludeMentionedScreens: Boolean = false
        private var language: MLKitLanguage = MLKitLanguage.LATIN

        fun withoutGesture(withoutGesture: Boolean) = apply {
            this.withoutGesture = withoutGesture
        }

        fun screens(screens: List<String>) = apply {
            this.toScreens = screens
        }

        fun excludeMentionedScreens(exclude: Boolean) = apply {
            this.excludeMentionedScreens = exclude
        }

        fun language(language: MLKitLanguage) = apply {
            this.language = language
        }

        fun build(): UXCamAITextOcclusion {
            return UXCamAITextOcclusion(
                withoutGesture,
                toScreens,
                excludeMentionedScreens,
                language
            )
        }
    }
}
