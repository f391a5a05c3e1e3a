/*
 * Builds the answer payload string from stored survey answers. getAnswerJson reads the current
 * section name from SecurePreferences and the answers from the SurveyDatabase instance, then
 * places the answer array under that section name. getAnswerJsonWithCustomData then wraps it with
 * the stored version and app info. Building the payload also resets the stored version, so these
 * steps change shared preference state rather than only reading it.
 */
package co.fentetia.legacy.survey.common.data;

import android.content.Context;
import android.content.SharedPreferences;

import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator;
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase;
import co.fentetia.legacy.survey.common.mixed.models.Question;
import co.fentetia.legacy.utilities.AppInfoHelper;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.utilities.preferences.SecurePreferences;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SurveyRepositoryLegacy
{
    private SurveyRepositoryLegacy() {

    }

    /**
     * <p> Get a string representing user answers. </p>
     *
     * @param context {@link Context}
     * @return {@link String} representing the members of user answers.
     */
    public static String getAnswerJson(Context context)
    {
        JSONObject jsonObject = new JSONObject();
        SecurePreferences sharedPreferences = new SecurePreferences(context);
        // When no section name is stored, the literal text "null" becomes the key.
        String sectionName = sharedPreferences.getString("sectionname", "null");
        SurveyDatabase surveyDatabase = SurveyDatabase.getInstance(context);
        List<Question> answeredQuestions = surveyDatabase.getAnswers();
        // With no answers the data object stays empty, but the wrapper is still built.
        if ( answeredQuestions.size() > 0 )
        {
            try
            {
                jsonObject.put(sectionName, SurveyAnswersJsonBuilder.createJson(answeredQuestions, context));
            }
            catch (JSONException exception)
            {
                // A JSON failure is only logged; the section key is then missing from data.
                Logger.debugObject(ServerNavigator.class, exception.getMessage());
            }
        }
        jsonObject = getAnswerJsonWithCustomData(context, jsonObject);
        return jsonObject.toString();
    }

    /**
     * Wraps the provided answer response JSON in to an expected format and resets the stored version
     *
     * @param jsonObject The answer JSON
     * @return formated answer response
     */
    public static JSONObject getAnswerJsonWithCustomData(Context context, JSONObject jsonObject) {
        JSONObject response = new JSONObject();
        JSONObject appInfo = new JSONObject();
        SharedPreferences sharedPreferences = new SecurePreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A stored version of 3.0 is reported as "3.0"; if none is stored it is "0.0".
        float appVersion = sharedPreferences.getFloat("version", 0.0F);

        try
        {
            response.put("version", String.valueOf(appVersion));
            response.put("data", jsonObject);
            AppInfoHelper.addAppInfo(appInfo, context, -100);
            response.put("app_info", appInfo);
        }
        catch (JSONException exception)
        {
            Logger.debugObject(ServerNavigator.class, exception.getMessage());
        }
        // The version is reset after being read, so a second call in a row reports "0.0" until
        // something stores a new value.
        editor.putFloat("version", 0.0F);
        editor.apply();
        Logger.errorObject(ServerNavigator.class, "answer response".concat(String.valueOf(response)));
        return response;
    }
}
