/*
 * One screen of a product tour, made of display texts, a drawable resource id, a button label and
 * a flag marking the final screen; it is Parcelable through @Parcelize.
 */
package co.fentetia.atlas.producttour.domain.model

import android.os.Parcelable

import androidx.annotation.DrawableRes

import co.fentetia.m3.theme.models.DisplayText

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTourPage(
    val title: DisplayText,
    val description: DisplayText,
    @DrawableRes val imageResId: Int,
    val buttonText: DisplayText,
    val isLastPage: Boolean,
    val analyticsMessage: DisplayText,
) : Parcelable
