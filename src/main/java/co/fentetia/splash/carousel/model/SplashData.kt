package co.fentetia.splash.carousel.model

import androidx.annotation.DrawableRes

/**
 * One page of the splash carousel: its title, its optional description and its background image
 * (the first commit lacks this class; the splash screens build and show it).
 */
data class SplashData(
    val title: String,
    val description: String?,
    @DrawableRes val backgroundImageResId: Int,
)
