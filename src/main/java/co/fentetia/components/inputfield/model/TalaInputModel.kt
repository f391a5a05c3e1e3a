/*
 * Immutable holder for an input's content: only value is required, and title, subTitle, hint,
 * subtext and description default to null.
 */
package co.fentetia.components.inputfield.model

import co.fentetia.m3.theme.models.DisplayText

data class TalaInputModel(
    val value: DisplayText,
    val title: DisplayText? = null,
    val subTitle: DisplayText? = null,
    val hint: DisplayText? = null,
    val subtext: InputSubtext? = null,
    val description: DisplayText? = null,
)
