/*
 * Holds post-loan card content that Gson reads from snake_case JSON keys: header and banner
 * styling, title and body text, and a text and action pair for each of the two buttons.
 */
package co.fentetia.legacy.cards.postloan.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves that field null and parsing does not fail.
 */
data class PostLoanCardData(
    @SerializedName("header_icon") val headerIcon: String?,
    @SerializedName("header_color") val headerColor: String?,
    @SerializedName("banner_color") val bannerColor: String?,
    @SerializedName("banner_label") val bannerLabel: String?,
    @SerializedName("banner_title") val bannerTitle: String?,
    @SerializedName("banner_subtitle") val bannerSubtitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("primary_button_text") val primaryButtonText: String?,
    @SerializedName("primary_button_action") val primaryButtonAction: String?,
    @SerializedName("secondary_button_text") val secondaryButtonText: String?,
    @SerializedName("secondary_button_action") val secondaryButtonAction: String?
)
