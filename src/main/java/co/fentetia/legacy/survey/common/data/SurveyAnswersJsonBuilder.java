/*
 * Converts answered questions into a JSON array of a page's answers, one object per question
 * holding its server id, answer, page id and answer timestamps. The answer value is shaped by
 * question type. Checkbox answers become arrays, and datepicker answers are rewritten from the
 * answer date format string resource to the server one. Every other type's answer is copied
 * unchanged.
 */
package co.fentetia.legacy.survey.common.data;

import android.content.Context;

import androidx.annotation.NonNull;

import co.fentetia.legacy.app.R;
import co.fentetia.atlas.survey.domain.model.MultipleOptions;
import co.fentetia.legacy.survey.common.mixed.models.Question;
import co.fentetia.legacy.utilities.Utility;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveyAnswersJsonBuilder
{
    private SurveyAnswersJsonBuilder() {

    }

    /**
     * <p> Build a JSON array of the given answered questions. </p>
     *
     * @return {@link JSONArray} with one entry per question: server id, answer, page id, created time and modified time.
     * @throws JSONException in case of error building JSON object
     */
    public static JSONArray createJson(@NonNull List<Question> answeredQuestions, @NonNull Context context) throws JSONException
    {
        // An empty list yields an empty array.
        JSONArray pageAnswers = new JSONArray();
        JSONObject questionAnswer;
        for ( Question question : answeredQuestions )
        {
            questionAnswer = new JSONObject();
            questionAnswer.put("questions_server_id", question.getQuestionServerId());
            // getType must not be null here, since equals is called on it; the datepicker branch
            // compares the other way round.
            if (question.getType().equals("checkbox"))
            {
                questionAnswer.put("answer", getMultipleJson(question));
            }
            else if ("datepicker".equals(question.getType()))
            {
                questionAnswer.put("answer",
                        Utility.reformatDate(
                                question.getAnswer(),
                                context.getString(R.string.answer_date_format),
                                context.getString(R.string.server_date_format)));
            }
            else
            {
                // org.json's put drops the key when the value is null, so an unanswered question's
                // object has no answer field.
                questionAnswer.put("answer", question.getAnswer());
            }
            questionAnswer.put("page_id", question.getPageId());
            questionAnswer.put("created_timestamp", question.getAnswerCreatedTimestamp());
            questionAnswer.put("modified_timestamp", question.getAnswerModifiedTimestamp());
            pageAnswers.put(questionAnswer);
        }
        return pageAnswers;
    }

    private static JSONArray getMultipleJson(@NonNull Question question)
    {
        JSONArray array = new JSONArray();
        // With two or more selections every selected value is listed; with one or none the single
        // answer string becomes a one-element array, for example ["yes"].
        if ( question.getNumberOfMultipleAnswers() > 1 )
        {
            for ( MultipleOptions multipleOptions : question.getMultipleAnswers() )
            {
                array.put(multipleOptions.getSelectedValue());
            }
        }
        else
        {
            array.put(question.getAnswer());
        }
        return array;
    }
}
