/*
 * Lists survey pages for review, one row per page. getView reuses or inflates a review_list_row,
 * shows the page title when present, and fills the row's answers container with review items for
 * the page's questions. City picker answers are split by CityPickerHelper and shown either in one
 * combined item or in separate state and city items, depending on expanded. Multi-answer questions
 * join their selected values with commas, and date questions are reformatted through DateUtils.
 */
package co.fentetia.atlas.survey.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.fentetia.atlas.survey.domain.model.MultipleOptions;
import co.fentetia.atlas.survey.domain.model.Question;
import co.fentetia.atlas.survey.domain.model.SurveyPage;
import co.fentetia.atlas.survey.uibuilder.CityPickerHelper;
import co.fentetia.utilities.DateUtils;

import java.util.List;

import mx.com.tala.R;

public class ReviewAnswersAdapter extends ArrayAdapter<Question> {

    /**
     * Chooses the city picker layout. True gives one combined item labelled from survey_province
     * and survey_city; false gives two items labelled survey_state and survey_city.
     */
    public final boolean expanded;
    public final List<SurveyPage> answers;

    public ReviewAnswersAdapter(@NonNull final Context context, @NonNull final List<SurveyPage> answers, boolean expanded) {
        // The base adapter gets only the row layout and no items, so its own item list stays
        // empty; the rows come from answers through the overridden getCount and getView.
        super(context, R.layout.review_list_row);

        this.answers = answers;
        this.expanded = expanded;
    }

    @Override
    public final int getCount() {
        // Row count equals the number of pages, not questions, so an empty list shows no rows.
        return answers.size();
    }

    @NonNull
    @Override
    public final View getView(final int position, View convertView, @NonNull final ViewGroup parent) {
        View view;
        final ViewHolder viewHolder;

        // A recycled row already carries its ViewHolder as its tag, so the findViewById lookups
        // run only when a row is first inflated.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.review_list_row, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final SurveyPage page = answers.get(position);
        final LinearLayout sectionContainer = viewHolder.sectionContainer;
        final LinearLayout answersContainer = viewHolder.answersContainer;
        final TextView sectionTitle = viewHolder.sectionTitle;

        // Stores the page id as text, so page 3 gives the content description "3".
        sectionContainer.setContentDescription(String.valueOf(page.getPageId()));
        // Visibility is set in both branches because a recycled row may still carry the state from
        // the page it showed before.
        if (page.getPageTitle().isEmpty()) {
            sectionTitle.setVisibility(View.GONE);
        } else {
            sectionTitle.setText(page.getPageTitle());
            sectionTitle.setVisibility(View.VISIBLE);
        }

        // Clears the items a recycled row holds from its earlier page; without this, old and new
        // answers would pile up together.
        answersContainer.removeAllViews();

        for (final Question currentQuestion : page.getQuestions()) {
            View inflatedView;
            // Comparing against the literal accepts a null type, which falls through to the plain
            // question branch.
            if ("citypicker".equals(currentQuestion.getType())) {
                if (expanded) {
                    inflatedView = new LinearLayout(getContext());
                    ((LinearLayout) inflatedView).setOrientation(LinearLayout.VERTICAL);

                    // Inflating with a null parent drops the item root's layout_ attributes;
                    // adding it to the LinearLayout wrapper then gives it default params.
                    View cityContainerView = LayoutInflater.from(getContext()).inflate(R.layout.item_survey_review, null);
                    TextView question = cityContainerView.findViewById(R.id.text_question);
                    String formatProvince = getContext().getString(R.string.survey_province);
                    String formatCity = getContext().getString(R.string.survey_city);
                    String preguntaCompleta = getContext().getString(R.string.survey_two_params_colon, formatProvince, formatCity);
                    question.setText(preguntaCompleta);

                    TextView answer = cityContainerView.findViewById(R.id.text_answer);
                    // The answer's second part fills the state slot of survey_two_params and its
                    // first part the city slot.
                    String state = CityPickerHelper.getSecondPart(currentQuestion.getAnswer());
                    String city = CityPickerHelper.getFirstPart(currentQuestion.getAnswer());
                    String answerText = getContext().getString(R.string.survey_two_params, state, city);
                    answer.setText(answerText);

                    ((LinearLayout) inflatedView).addView(cityContainerView);
                } else {
                    // The collapsed form builds two items in one vertical wrapper, state first and
                    // then city, reusing the same local variables for the second item.
                    inflatedView = new LinearLayout(getContext());
                    ((LinearLayout) inflatedView).setOrientation(LinearLayout.VERTICAL);

                    View cityContainerView = LayoutInflater.from(getContext()).inflate(R.layout.item_survey_review, null);
                    TextView question = cityContainerView.findViewById(R.id.text_question);
                    String preguntaFormateada = getContext().getString(R.string.survey_state);
                    String pregunta = getContext().getString(R.string.survey_colon, preguntaFormateada);
                    question.setText(pregunta);

                    TextView answer = cityContainerView.findViewById(R.id.text_answer);
                    String stateAnswer = CityPickerHelper.getSecondPart(currentQuestion.getAnswer());
                    answer.setText(stateAnswer);

                    ((LinearLayout) inflatedView).addView(cityContainerView);

                    cityContainerView = LayoutInflater.from(getContext()).inflate(R.layout.item_survey_review, null);
                    question = cityContainerView.findViewById(R.id.text_question);
                    preguntaFormateada = getContext().getString(R.string.survey_city);
                    pregunta = getContext().getString(R.string.survey_colon, preguntaFormateada);
                    question.setText(pregunta);

                    answer = cityContainerView.findViewById(R.id.text_answer);
                    String cityAnswer = CityPickerHelper.getFirstPart(currentQuestion.getAnswer());
                    answer.setText(cityAnswer);

                    ((LinearLayout) inflatedView).addView(cityContainerView);
                }

            } else {
                // Any other question gets a single item, labelled with its trimmed text formatted
                // through survey_colon.
                inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.item_survey_review, null);
                final TextView questionTv = inflatedView.findViewById(R.id.text_question);
                String pregunta = getContext().getString(R.string.survey_colon, currentQuestion.getText().trim());

                questionTv.setText(pregunta);

                final TextView answerTv = inflatedView.findViewById(R.id.text_answer);
                String respuesta = currentQuestion.getAnswer();

                // If more than one answer is allowed, the stored answer is replaced by the
                // selected values. For example, options with values A and B give "A, B".
                if (currentQuestion.getMultiple() > 1) {
                    final StringBuilder strBuilder = new StringBuilder();

                    List<MultipleOptions> multipleOptions = currentQuestion.getMultipleOptions();
                    // The separator goes before every value but the first, so no trailing comma
                    // appears; an empty options list gives an empty answer.
                    StringBuilder selectedValues = new StringBuilder();

                    for (MultipleOptions option : multipleOptions) {
                        if (selectedValues.length() > 0) selectedValues.append(", ");
                        selectedValues.append(option.getSelectedValue());
                    }

                    strBuilder.append(selectedValues);

                    respuesta = strBuilder.toString();
                } else {
                    // Date pickers are reformatted through DateUtils with the question's hint, and
                    // month-year pickers with the short_date_format string. Other types show the
                    // answer as stored.
                    if ("datepicker".equals(currentQuestion.getType()))
                        respuesta = DateUtils.INSTANCE.reformatDate(currentQuestion.getAnswer(), currentQuestion.getHint());
                    else if ("monthyearpicker".equals(currentQuestion.getType()))
                        respuesta = DateUtils.INSTANCE.reformatDate(currentQuestion.getAnswer(), getContext().getString(R.string.short_date_format));
                }

                answerTv.setText(respuesta);
            }

            // Every question adds exactly one view: the wrapper for a city picker, or the inflated
            // item otherwise.
            answersContainer.addView(inflatedView);
        }

        return view;
    }

    /**
     * Caches the three row views found once per inflated row. The casts require section_container
     * and review_answers_container to be LinearLayouts.
     */
    public static class ViewHolder {
        public final LinearLayout sectionContainer;
        public final LinearLayout answersContainer;
        public final TextView sectionTitle;

        public ViewHolder(View view) {
            this.sectionContainer = (LinearLayout) view.findViewById(R.id.section_container);
            this.answersContainer = (LinearLayout) view.findViewById(R.id.review_answers_container);
            this.sectionTitle = view.findViewById(R.id.section_title);
        }
    }
}
