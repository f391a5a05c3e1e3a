/*
 * Holds an image Int and a text Int as one comparable value.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

internal data class ImageText(
    val image: Int,
    val text: Int
)
