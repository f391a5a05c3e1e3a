/*
 * Immutable, serializable content for one splash page: background drawable id, title and text
 * lines.
 */
package co.fentetia.legacy.auth.animatedgreetingsplash.domain

import java.io.Serializable

data class SplashData(
    val backgroundImageResId: Int,
    val title: String,
    val descriptionOrTestimonials: List<String>,
    val isTestimonialHolder: Boolean
) : Serializable
