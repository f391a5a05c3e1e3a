package co.fentetia.legacy.model

import com.google.gson.annotations.SerializedName

/**
 * The older home's web survey card's content (no file held it; written from the card's calls): the survey, its texts,
 * the link that its button opens and the names of the drawables behind and beside it.
 */
data class WebSurveyModel(
    @SerializedName("survey_id") val surveyId: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("url") val url: String,
    @SerializedName("background_image") val backgroundImage: String,
    @SerializedName("side_image") val sideImage: String
) : BaseModel()
