package co.fentetia.legacy.utilities

import co.fentetia.legacy.model.WebSurveyModel
import co.fentetia.legacy.model.loancard.LoanCardImprovedModel
import json.GsonProvider
import org.json.JSONObject

/** The older screens' JSON helpers. */
object JsonUtils {

    /** A loan card from its JSON (the card answer as Gson wrote it), its fields by their names. */
    @JvmStatic
    fun toLoanCardImprovedModel(json: JSONObject): LoanCardImprovedModel =
        GsonProvider.getGson().fromJson(json.toString(), LoanCardImprovedModel::class.java)

    /** A web survey card's content from its JSON, its fields by their names. */
    @JvmStatic
    fun parseWebSurveyModel(json: JSONObject): WebSurveyModel =
        GsonProvider.getGson().fromJson(json.toString(), WebSurveyModel::class.java)
}
