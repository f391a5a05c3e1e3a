/*
 * Keeps one survey in a local SQLite database: insertSurvey writes each page with its optional
 * condition, then its questions with their validation, condition and options, and the app later
 * reads pages back, stores answers and flags pages complete. A page's status column is 0 while
 * incomplete and 1 once complete. getFirstIncompletePage walks the status-0 pages and
 * getCompletedAnswersForReview collects answered questions from the status-1 pages. Condition
 * rules are JEXL expressions evaluated against the stored answers, with each question's server id
 * bound as a variable. Multi-select answers live in a separate multiple_options table keyed by the
 * question's database id, and one shared instance owns the writable handle.
 */
package co.fentetia.legacy.survey.common.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import co.fentetia.common.utilities.logger.Logger;
import co.fentetia.common.utilities.extensions.string.StringUtils;
import co.fentetia.legacy.survey.common.mixed.QuestionType;
import co.fentetia.legacy.survey.common.mixed.models.Condition;
import co.fentetia.legacy.survey.common.mixed.models.ConditionResult;
import co.fentetia.atlas.survey.domain.model.MultipleOptions;
import co.fentetia.legacy.survey.common.mixed.models.Option;
import co.fentetia.legacy.survey.common.mixed.models.Page;
import co.fentetia.legacy.survey.common.mixed.models.Question;
import co.fentetia.legacy.survey.common.mixed.models.Validation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jexl2.Expression;
import org.apache.commons.jexl2.JexlContext;
import org.apache.commons.jexl2.JexlEngine;
import org.apache.commons.jexl2.MapContext;

/**
 * Local storage for the survey pages, questions, options, conditions and answers.
 */
public class SurveyDatabase {

    /**
     * The writable handle, opened once in the constructor and used by every query here;
     * resetInstance closes it and drops the instance, so a reference kept past that call no longer
     * works.
     */
    private @NonNull SQLiteDatabase sqLiteDatabase;

    /**
     * @param context Context used to open the database.
     */
    private SurveyDatabase(@NonNull Context context) {
        // The constructor is private, so this handle is opened only through getInstance and is
        // then shared by all reads and writes.
        sqLiteDatabase = SurveyDbOpenHelper.getInstance(context).getWritableDatabase();
    }

    /**
     * Created lazily by getInstance and cleared by resetInstance; both are synchronized on the
     * class, so two threads cannot create two instances.
     */
    private static @Nullable SurveyDatabase instance;

    /**
     * Returns true as soon as one of the page's stored rules holds against the stored answers, so
     * several rules for one page act as an OR. A page with no page_condition rows gives false.
     * evaluateConditionInDatabase returns true when a rule cannot be evaluated, so such a rule
     * also makes the page count as shown.
     */
    private boolean checkPageCondition(int pageId) {
        boolean isConditionTrue = false;

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT rule FROM page_condition WHERE page_id = ?", new String[]{String.valueOf(pageId)});

        while (cursor.moveToNext()) {
            String rule = cursor.getString(
                    cursor.getColumnIndexOrThrow("rule"));
            if (evaluateConditionInDatabase(rule)) {
                isConditionTrue = true;
                break;
            }
        }

        cursor.close();
        return isConditionTrue;
    }

    /**
     * Answers from row presence and evaluates no rule. For each condition row of the page it
     * checks whether the page has any question rows. The result is true when the page has at least
     * one condition row and at least one question. It stays false when there are no condition
     * rows, and when the page has no questions the loop stops at the first row.
     */
    private boolean checkPageConditionForReview(int pageId) {
        boolean isConditionTrue = false;
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM page_condition WHERE page_id = ?", new String[]{String.valueOf(pageId)});
        while (cursor.moveToNext()) {
            Cursor innerCursor = sqLiteDatabase.rawQuery("SELECT * FROM questions WHERE page_id = ?", new String[]{String.valueOf(pageId)});
            if (innerCursor.moveToNext()) {
                isConditionTrue = true;
                // The inner cursor is closed in both branches, so it is released whether the loop
                // moves on or stops.
                innerCursor.close();
            } else {
                innerCursor.close();
                break;
            }
        }

        cursor.close();

        return isConditionTrue;
    }

    /**
     * Nulls only the answer column for every question of the page; the multiple count column and
     * the page's multiple_options rows are left as they are.
     */
    private void clearAnswersPage(int pageId) {

        ContentValues contentValues = new ContentValues();
        contentValues.putNull("answer");

        sqLiteDatabase.update("questions", contentValues, "page_id = ?", new String[]{String.valueOf(pageId)});
    }

    private void deleteMultipleOptionsByQuestionId(long questionId) {
        // Removes every stored selection of one question, so that a caller can write the full set
        // afresh; the id is a long, so the statement text holds only digits.
        sqLiteDatabase.execSQL("DELETE FROM multiple_options where questions_id=" + questionId);
    }

    /**
     * Evaluates a condition rule against the answers stored in the database.
     *
     * @param rule The condition rule that will be evaluated.
     * @return Whether any stored answer satisfies the rule. Also true when the rule
     * cannot be evaluated.
     */
    private boolean evaluateConditionInDatabase(@NonNull String rule) {
        // Both cursors are declared outside the try so the finally block can close them after an
        // exception at any step.
        Cursor cursor = null;
        Cursor cursor2 = null;
        try {
            // Reads every question in the survey, not only those of one page, so a rule can refer
            // to the answer of any question by its server id.
            cursor = sqLiteDatabase.rawQuery("SELECT questions_id , questions_server_id, answer , multiple FROM questions", null);

            // The rule is parsed once for all rows; a syntax error throws here and ends in the
            // catch block, which makes the whole check true.
            Expression jexlExpression = new JexlEngine().createExpression(rule);
            // One context is shared by all rows, so each row adds or overwrites the variable named
            // by its server id, and later evaluations still see the bindings of earlier rows.
            JexlContext jexlContext = new MapContext();

            boolean evaluationOfSingleCondition;
            boolean finalEvaluation = false;

            // The rule is evaluated after each row is bound, so the result turns true as soon as
            // the bindings seen so far satisfy it; an empty questions table returns false without
            // any evaluation.
            while (cursor.moveToNext()) {
                int dbQuestionsId = cursor.getInt(
                        cursor.getColumnIndexOrThrow("questions_id"));
                String questionId = cursor.getString(
                        cursor.getColumnIndexOrThrow("questions_server_id"));
                String answer = cursor.getString(
                        cursor.getColumnIndexOrThrow("answer"));
                int numOfMultipleAns = cursor.getInt(
                        cursor.getColumnIndexOrThrow("multiple"));

                // For a question with a count above 1, each stored selection is bound in turn as
                // the question's value, so the rule holds if any single selection satisfies it.
                // For example, with selections "a" and "b" and the rule q == 'b', the first
                // evaluation gives false, the second gives true, and the loop stops.
                if (numOfMultipleAns > 1) {
                    cursor2 = sqLiteDatabase.rawQuery("SELECT selected_option FROM multiple_options WHERE questions_id = ?",
                            new String[]{String.valueOf(dbQuestionsId)});

                    while (cursor2.moveToNext()) {
                        answer = cursor2.getString(
                                cursor2.getColumnIndexOrThrow("selected_option"));
                        jexlContext.set(questionId, answer);
                        //noinspection RedundantCast,ConstantConditions
                        evaluationOfSingleCondition = (boolean) jexlExpression.evaluate(jexlContext);
                        if (evaluationOfSingleCondition) {
                            finalEvaluation = true;
                            break;
                        }
                    }
                    cursor2.close();

                    // Once a selection has matched, this leaves the outer loop and skips the
                    // plain-answer evaluation below.
                    if (finalEvaluation) {
                        break;
                    }
                }

                // Evaluated with the plain answer, or with the last selected option
                jexlContext.set(questionId, answer);
                //noinspection RedundantCast,ConstantConditions
                evaluationOfSingleCondition = (boolean) jexlExpression.evaluate(jexlContext);
                // Any row that satisfies the rule ends the scan; after the multi-select loop the
                // variable holds the last selection read, or the plain answer when there were no
                // selections.
                if (evaluationOfSingleCondition) {
                    finalEvaluation = true;
                    break;
                }
            }

            cursor.close();

            return finalEvaluation;
        } catch (Exception e1) {
            Logger.error(this, e1, "JexlException was caught in question with rule = " + rule);
            return true;
        } finally {
            if (cursor2 != null) {
                cursor2.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * @param context Context used to open the database.
     */
    public static synchronized SurveyDatabase getInstance(@NonNull Context context) {
        // Only the first context passed is used to open the database; later calls return the same
        // instance and ignore their context.
        if (instance == null) {
            instance = new SurveyDatabase(context);
        }

        return instance;
    }

    /**
     * Replaces stored option values with their display labels, in place, on option-list questions.
     * Each selection of a multi-answer question is looked up by question id and value in options,
     * or the single answer when the count is 1 or less. A value with no matching option is left
     * unchanged. For example, an answer of "2" with an option row whose label is "Two" and value
     * is "2" becomes "Two".
     */
    private void getLabelForOption(@NonNull List<Question> questions) {
        for (Question question : questions) {
            if (question.isOptionListQuestion()) {
                if (question.getNumberOfMultipleAnswers() > 1) {
                    for (MultipleOptions mAnswers : question.getMultipleAnswers()) {
                        Cursor cursor = sqLiteDatabase.rawQuery("SELECT label FROM options WHERE questions_id = ? AND value = ?", new String[]{String.valueOf(question.getQuestionId()), mAnswers.getSelectedValue()});

                        if (cursor.moveToNext()) {
                            mAnswers.setSelectedValue(cursor.getString(0));
                        }
                        cursor.close();
                    }
                } else {
                    Cursor cursor = sqLiteDatabase.rawQuery("SELECT label FROM options WHERE questions_id = ? AND value = ?", new String[]{String.valueOf(question.getQuestionId()), question.getAnswer()});

                    if (cursor.moveToNext()) {
                        question.setAnswer(cursor.getString(0));
                    }
                    cursor.close();
                }
            }
        }
    }

    /**
     * Builds one MultipleOptions for each stored row, with only the selected value set, in the
     * order the query returns them; the result is an empty list when nothing is stored.
     */
    private @NonNull List<MultipleOptions> getMultipleByQuestId(long questionId) {
        List<MultipleOptions> multipleOptions = new ArrayList<>();
        MultipleOptions mOptions;

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT questions_id, selected_option FROM multiple_options WHERE questions_id = ?",
                new String[]{String.valueOf(questionId)});

        while (cursor.moveToNext()) {
            mOptions = new MultipleOptions();
            mOptions.setSelectedValue(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("selected_option")));

            multipleOptions.add(mOptions);
        }
        cursor.close();

        return multipleOptions;
    }

    /**
     * Returns the condition_rule of the first option row that matches both the question's database
     * id and the value; the result is null when no row matches or when that column is null.
     */
    private String getQuestionOptionCondition(int questionId, @NonNull String value) {
        String conditionRule = null;

        Cursor cursor = sqLiteDatabase.query(
                "options",
                new String[]{"condition_rule"},
                "questions_id=? AND value=?",
                new String[]{String.valueOf(questionId), value},
                null, null, null);

        if (cursor.moveToNext()) {
            conditionRule = cursor.getString(cursor.getColumnIndexOrThrow("condition_rule"));
        }

        cursor.close();

        return conditionRule;
    }

    /**
     * Replaces rather than appends: existing selections are deleted first, then one row is
     * inserted per list entry. One ContentValues object is reused and cleared after each insert.
     */
    private void insertMultipleOptions(long questionId, @NonNull List<MultipleOptions> multipleOptions) {
        deleteMultipleOptionsByQuestionId(questionId);

        ContentValues values = new ContentValues();

        for (MultipleOptions mAnswers : multipleOptions) {
            values.put("questions_id", questionId);
            values.put("selected_option", mAnswers.getSelectedValue());

            sqLiteDatabase.insert("multiple_options", null, values);
            values.clear();
        }
    }

    /**
     * Inserts one row per option with its label, value and condition rule, keyed by the question's
     * database id; loadQuestionOptions and getQuestionOptionCondition read these rows back.
     */
    private void insertOptions(Long questionId, @NonNull List<Option> options) {

        for (Option option : options) {
            ContentValues values = new ContentValues();
            values.put("questions_id", questionId);
            values.put("label", option.getLabel());
            values.put("value", option.getValue());
            values.put("condition_rule", option.getConditionRule());

            sqLiteDatabase.insert("options", null, values);
            values.clear();
        }
    }

    /**
     * Returns the new row id from insert, which insertSurvey then uses as page_id for the page's
     * condition and questions; insert returns -1 when the row cannot be written.
     */
    private long insertPage(Page page) {
        ContentValues values = new ContentValues();

        // page_num is written only when positive, so a page without a number keeps the column's
        // default and getPageIdByNumber cannot find it by 0.
        if (page.getPageNum() > 0) {
            values.put("page_num", page.getPageNum());
        }
        // Only a 1/0 flag is stored here; the rule text goes to page_condition.
        // getFirstIncompletePage and getCompletedAnswersForReview look at page_condition only when
        // this flag is set.
        values.put("condition", page.getCondition() != null ? 1 : 0);
        // Every page starts incomplete, so a freshly inserted survey is returned by
        // getFirstIncompletePage from its first page.
        values.put("status", 0);
        values.put("submit_button_label", page.getSubmitButtonLabel());
        values.put("exclude_from_page_counter", page.isExcludeFromPageCounter() ? 1 : 0);
        values.put("exclude_from_review", page.isExcludeFromReview() ? 1 : 0);
        values.put("override_subsection_title_label", page.getTitleLabel());
        values.put("current_progress_tracking_subsection_number", page.getCurrentProgressTrackingSubsectionNumber());
        values.put("override_subsection_description_label", page.getDescriptionLabel());
        values.put("page_type", page.getPageType());

        long sectionId = sqLiteDatabase.insert("page", null, values);
        values.clear();
        return sectionId;
    }

    private void insertPageCondition(long pageId, @NonNull Condition pageCondition) {
        ContentValues values = new ContentValues();

        values.put("page_id", pageId);
        values.put("questions_server_id", (String) null);
        values.put("rule", pageCondition.getRule());

        sqLiteDatabase.insert("page_condition", null, values);
        values.clear();
    }

    /**
     * Returns the new row id, which insertQuestions uses as questions_id for the validation,
     * condition and option rows. multiple is written only for counts above 1, placeholder only for
     * text types, and answer only when not empty.
     */
    private long insertQuestion(long sectionId, Question question) {

        ContentValues values = new ContentValues();

        String questionType = question.getType();

        values.put("page_id", sectionId);
        values.put("type", questionType);
        values.put("questions_server_id", question.getQuestionServerId());
        values.put("rule", question.getConditionRule());
        values.put("default_year", question.getDefaultYear());
        values.put("label", question.getLabel());
        values.put("footer", question.getFooter());
        values.put("header", question.getHeader());
        values.put("subheader", question.getSubHeader());
        values.put("action", question.getAction());
        values.put("read_only", question.isReadOnly() ? 1 : 0);
        values.put("style", question.getStyle());
        values.put("collapsible", question.isCollapsible() ? 1 : 0);
        // Records only whether a Condition object exists; the rule text used for evaluation is the
        // one stored in the rule column above, which getQuestionCondition reads.
        values.put("condition", question.getCondition() != null ? 1 : 0);

        if (question.getNumberOfMultipleAnswers() > 1) {
            values.put("multiple", question.getNumberOfMultipleAnswers());
        }

        if (QuestionType.isTextQuestion(questionType)) {
            values.put("placeholder", question.getPlaceHolder());
        }

        // The answer is stored trimmed, so "  yes " is saved as "yes"; an empty answer leaves the
        // column unset, and getAnswers and review then skip the question.
        if (!StringUtils.isEmpty(question.getAnswer())) {
            values.put("answer", question.getAnswer().trim());
        }

        long questionId = sqLiteDatabase.insert("questions", null, values);
        values.clear();
        return questionId;
    }

    /**
     * Stores the Condition object's rule in question_condition; hasQuestionCondition checks only
     * whether such a row exists.
     */
    private void insertQuestionCondition(long questionId, @NonNull Condition condition) {
        ContentValues values = new ContentValues();

        values.put("questions_id", questionId);
        values.put("rule", condition.getRule());

        sqLiteDatabase.insert("question_condition", null, values);
        values.clear();
    }

    /**
     * The question row is inserted first so its id exists before its validation, condition and
     * option rows refer to it.
     */
    private void insertQuestions(long sectionId, @NonNull List<Question> questions) {
        for (Question question : questions) {
            long quesionDbId = insertQuestion(sectionId, question);
            if (question.getValidation() != null) {
                insertValidation(quesionDbId, question.getValidation());
            }
            if (question.getCondition() != null) {
                insertQuestionCondition(quesionDbId, question.getCondition());
            }
            // Options are stored only for option-list questions, so other types load an empty
            // option list later.
            if (question.isOptionListQuestion() && question.getOptions() != null) {
                insertOptions(quesionDbId, question.getOptions());
            }
        }
    }

    /**
     * Writes one validation row per question; loadQuestionValidation later reads only the first
     * row that matches.
     */
    private void insertValidation(long questionId, @NonNull Validation validation) {
        ContentValues values = new ContentValues();

        values.put("questions_id", questionId);
        values.put("required", validation.getRequired());
        values.put("server_validation", validation.getServerValidation());
        values.put("validation_type", validation.getValidationType());
        values.put("regex", validation.getRegex());
        values.put("error_message", validation.getErrorMessage());

        sqLiteDatabase.insert("validation", null, values);
    }

    /**
     * Rebuilds each question of the page from its row, then attaches its selections, validation
     * and options with a separate query per question, and replaces the page's question list.
     * Conditions are not loaded here; checkQuestionsConditionsAndResetAnswers reads them by
     * question id.
     */
    private void loadPageQuestions(long pageId, @NonNull Page page) {
        Cursor cursor = sqLiteDatabase.rawQuery(
                "SELECT * FROM questions WHERE page_id = ?",
                new String[]{String.valueOf(pageId)});

        List<Question> questions = new ArrayList<>();
        Question question;

        while (cursor.moveToNext()) {
            question = new Question();

            question.setQuestionId(
                    cursor.getInt(
                            cursor.getColumnIndexOrThrow("questions_id")));
            question.setQuestionServerId(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("questions_server_id")));

            question.setType(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("type")));
            question.setDefaultYear(
                    cursor.getInt(
                            cursor.getColumnIndexOrThrow("default_year")));

            question.setLabel(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("label")));
            question.setFooter(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("footer")));
            question.setHeader(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("header")));
            question.setSubHeader(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("subheader")));
            question.setAnswer(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("answer")));

            question.setPlaceHolder(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("placeholder")));
            // insertQuestion writes multiple only for counts above 1, and Android's cursor reads a
            // NULL integer column as 0, so single-answer questions get 0 here.
            question.setNumberOfMultipleAnswers(
                    cursor.getInt(
                            cursor.getColumnIndexOrThrow("multiple")));

            question.setAction(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("action")));
            question.setReadOnly(
                    cursor.getInt(
                            cursor.getColumnIndexOrThrow("read_only"))
                            == 1);

            question.setStyle(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("style")));
            question.setCollapsible(
                    cursor.getInt(cursor.getColumnIndexOrThrow("collapsible"))
                            == 1);

            // A count of 1 also loads selections, and that list comes back empty, because
            // insertAnswer writes selections only for counts above 1.
            if (question.getNumberOfMultipleAnswers() > 0) {
                question.setMultipleAnswers(getMultipleByQuestId(question.getQuestionId()));
            }

            question.setValidation(loadQuestionValidation(question.getQuestionId()));

            question.setOptions(loadQuestionOptions(question.getQuestionId()));

            questions.add(question);
        }
        cursor.close();

        page.setQuestions(questions);
    }

    /**
     * Loads every option of the question whatever its type, in query order, and builds each
     * option's Condition from the stored rule through Condition.buildOptional; returns an empty
     * list when there are none.
     */
    private @NonNull List<Option> loadQuestionOptions(int questionId) {
        Cursor cursor = sqLiteDatabase.rawQuery(
                "SELECT * FROM options WHERE questions_id = ?",
                new String[]{String.valueOf(questionId)});

        List<Option> options = new ArrayList<>();
        Option option;

        while (cursor.moveToNext()) {
            option = new Option();

            option.setLabel(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("label")));
            option.setValue(
                    cursor.getString(
                            cursor.getColumnIndexOrThrow("value")));

            String conditionRule = cursor.getString(cursor.getColumnIndexOrThrow("condition_rule"));
            option.setCondition(
                    Condition.buildOptional(conditionRule));

            options.add(option);
        }
        cursor.close();

        return options;
    }

    /**
     * Returns null when the question has no validation row; when there are several, only the first
     * is read.
     */
    private @Nullable Validation loadQuestionValidation(int questionId) {
        Validation validation = null;
        Cursor cursor = sqLiteDatabase.rawQuery(
                "SELECT * FROM validation WHERE questions_id = ?",
                new String[]{String.valueOf(questionId)});

        if (cursor.moveToNext()) {
            validation = new Validation();

            validation.setRequired(
                    cursor.getInt(cursor.getColumnIndexOrThrow("required")));
            validation.setServerValidation(
                    cursor.getInt(cursor.getColumnIndexOrThrow("server_validation")));
            validation.setValidationType(
                    cursor.getString(cursor.getColumnIndexOrThrow("validation_type")));
            validation.setRegex(
                    cursor.getString(cursor.getColumnIndexOrThrow("regex")));
            validation.setErrorMessage(
                    cursor.getString(cursor.getColumnIndexOrThrow("error_message")));
        }
        cursor.close();

        return validation;
    }

    @VisibleForTesting
    public static synchronized void resetInstance() {
        if (instance != null) {
            instance.sqLiteDatabase.close();
            instance = null;
        }
    }

    /**
     * 1 marks a page complete and 0 incomplete, matching the status filters in
     * getCompletedAnswersForReview and getFirstIncompletePage.
     */
    private void setPageCompletionStatus(int pageId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        sqLiteDatabase.update("page", values,
                "page_id = ?", new String[]{String.valueOf(pageId)});
    }

    /**
     * The created_time_stamp is only set while it is still null; the modified_time_stamp
     * is updated on every call.
     *
     * @param page Section in which the answers get submitted to.
     */
    private void updatePageTimestamp(@NonNull Page page) {
        // The query only tells whether the page row still has no created time; on the first save,
        // the page's single timestamp goes into both columns.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM page WHERE page_id = ?  AND created_time_stamp IS NULL", new String[]{String.valueOf(page.getPageId())});
        ContentValues values = new ContentValues();
        if (cursor.moveToNext()) {
            values.put("created_time_stamp", page.getTimeStamp());
        }
        values.put("modified_time_stamp", page.getTimeStamp());
        sqLiteDatabase.update("page", values, "page_id = ?", new String[]{String.valueOf(page.getPageId())});
        cursor.close();
    }

    /**
     * Evaluates the conditions of the questions and of their options. Answers of questions whose
     * condition is false are cleared, and the check is repeated while answers were cleared.
     *
     * @param questions Questions whose conditions are evaluated.
     * @return List of ConditionResult.
     */
    public @NonNull List<ConditionResult> checkQuestionsConditionsAndResetAnswers(@NonNull List<Question> questions) {
        // Clearing goes through insertAnswer, which writes the null answer and deletes stored
        // selections, so later evaluations see the cleared state. For example, if q2 depends on q1
        // and q3 depends on q2, one pass clears q2, a repeated pass clears q3, and a third pass
        // clears nothing and stops. The list returned is the one built by this first pass; the
        // repeated call's list is not used.
        List<ConditionResult> conditionResults = new ArrayList<>();
        boolean updated = false;
        for (Question question : questions) {

            //check in questions table
            String conditionRule = getQuestionCondition(question.getQuestionId());
            if (conditionRule != null) {
                boolean conditionEvaluation = evaluateConditionInDatabase(conditionRule);
                conditionResults.add(
                        new ConditionResult(
                                question.getQuestionId(), conditionEvaluation));
                // Only questions that still hold an answer on the passed objects are cleared and
                // counted as an update, which is what lets the repetition stop.
                if (!conditionEvaluation && question.getAnswer() != null) {
                    question.setAnswer(null);
                    insertAnswer(question);
                    updated = true;
                }
            }
            //check in options table
            if (question.getOptions() != null) {
                for (Option option : question.getOptions()) {
                    // Option rules are looked up by value, so an option without a value has
                    // nothing to match and is skipped.
                    if (option.getValue() == null) {
                        continue;
                    }
                    conditionRule = getQuestionOptionCondition(question.getQuestionId(), option.getValue());
                    // Option results are only reported with the option's value; a false option
                    // condition never clears an answer here.
                    if (conditionRule != null) {
                        boolean conditionEvaluation = evaluateConditionInDatabase(conditionRule);
                        conditionResults.add(
                                new ConditionResult(
                                        question.getQuestionId(), conditionEvaluation, option.getValue()));
                    }
                }
            }
        }
        if (updated) {
            checkQuestionsConditionsAndResetAnswers(questions);
        }

        return conditionResults;
    }

    /**
     * Empties all seven tables with separate statements and no transaction; the handle and the
     * instance stay open for reuse.
     */
    public void clearDatabase() {
        sqLiteDatabase.execSQL("DELETE FROM page");
        sqLiteDatabase.execSQL("DELETE FROM questions");
        sqLiteDatabase.execSQL("DELETE FROM options");
        sqLiteDatabase.execSQL("DELETE FROM validation");
        sqLiteDatabase.execSQL("DELETE FROM page_condition");
        sqLiteDatabase.execSQL("DELETE FROM question_condition");
        sqLiteDatabase.execSQL("DELETE FROM multiple_options");
    }

    /**
     * Reads all answered questions together with the timestamps of their pages.
     *
     * @return List of Questions that are answered.
     */
    public @NonNull List<Question> getAnswers() {
        // The LEFT JOIN keeps answered questions whose page row is missing; their page id then
        // reads as 0 and their timestamps as null. Timestamps come from the page, so every answer
        // on one page carries the same created and modified times set by updatePageTimestamp.
        List<Question> answers = new ArrayList<>();
        Question answer;
        Cursor cursor = sqLiteDatabase.rawQuery(
                "SELECT questions_server_id, answer,  b.page_id,  b.created_time_stamp, "
                        + " b.modified_time_stamp, multiple, questions_id, type"
                        + " FROM questions a "
                        + " LEFT JOIN page b ON a.page_id = b.page_id"
                        + " WHERE answer IS NOT NULL", null);

        while (cursor.moveToNext()) {
            answer = new Question();

            answer.setPageId(cursor.getInt(
                    cursor.getColumnIndexOrThrow("page_id")));
            answer.setQuestionServerId(cursor.getString(
                    cursor.getColumnIndexOrThrow("questions_server_id")));
            answer.setAnswer(cursor.getString(
                    cursor.getColumnIndexOrThrow("answer")));
            answer.setAnswerCreatedTimestamp(cursor.getString(
                    cursor.getColumnIndexOrThrow("created_time_stamp")));
            answer.setAnswerModifiedTimestamp(cursor.getString(
                    cursor.getColumnIndexOrThrow("modified_time_stamp")));
            answer.setNumberOfMultipleAnswers(cursor.getInt(
                    cursor.getColumnIndexOrThrow("multiple")));

            // Selections are loaded for any count above 0, using the question's database id, which
            // is read only for this purpose.
            if (answer.getNumberOfMultipleAnswers() > 0) {
                answer.setMultipleAnswers(getMultipleByQuestId(
                        cursor.getInt(
                                cursor.getColumnIndexOrThrow("questions_id"))));
            }

            answer.setType(cursor.getString(
                    cursor.getColumnIndexOrThrow("type")));
            answers.add(answer);
        }

        cursor.close();

        return answers;
    }

    /**
     * Here is where we generate the Review Page List.
     *
     * @return Questions that should generate views in the Review Page.
     */
    public @NonNull List<Question> getCompletedAnswersForReview() {
        // Keeps completed pages whose condition flag is 0 or that pass
        // checkPageConditionForReview. From each kept page it collects answered questions,
        // skipping the page when its exclude_from_review flag is 1 and skipping two fixed server
        // ids. Finally it swaps the answers of option-list questions for their labels.
        List<Question> questions = new ArrayList<>();
        Question question;
        int pageId;
        boolean isConditionTrue;

        Cursor cursor = sqLiteDatabase.rawQuery(
                "SELECT * FROM page WHERE status = 1", null);

        while (cursor.moveToNext()) {
            pageId = cursor.getInt(
                    cursor.getColumnIndexOrThrow("page_id"));
            isConditionTrue = cursor.getInt(
                    cursor.getColumnIndexOrThrow("condition")) == 0
                    || checkPageConditionForReview(pageId);

            if (isConditionTrue) {
                // The page table is joined on the same id, bound to both placeholders, so
                // exclude_from_review refers to this page's own flag.
                Cursor cursor2 = sqLiteDatabase.rawQuery(
                        "SELECT questions.page_id, questions.questions_id, questions.type, "
                                + "questions.label, questions.footer, questions.header, "
                                + "questions.subheader, questions.answer, questions.multiple, "
                                + "questions.questions_server_id, questions.read_only, questions.collapsible"
                                + " FROM questions, page"
                                + " WHERE questions.page_id = ? AND page.page_id = ? AND "
                                + "answer IS NOT NULL AND "
                                + "exclude_from_review != 1 AND "
                                + "questions_server_id NOT IN ('device_oath' , 'different_mailing_address')",
                        new String[]{String.valueOf(pageId), String.valueOf(pageId)});

                while (cursor2.moveToNext()) {
                    question = new Question();
                    int questionId = cursor2.getInt(cursor2.getColumnIndexOrThrow("questions_id"));
                    question.setQuestionId(questionId);
                    question.setQuestionServerId(cursor2.getString(cursor2.getColumnIndexOrThrow("questions_server_id")));
                    question.setPageId(cursor2.getInt(cursor2.getColumnIndexOrThrow("page_id")));
                    question.setType(cursor2.getString(cursor2.getColumnIndexOrThrow("type")));
                    question.setLabel(cursor2.getString(cursor2.getColumnIndexOrThrow("label")));
                    question.setFooter(cursor2.getString(cursor2.getColumnIndexOrThrow("footer")));
                    question.setHeader(cursor2.getString(cursor2.getColumnIndexOrThrow("header")));
                    question.setSubHeader(cursor2.getString(cursor2.getColumnIndexOrThrow("subheader")));
                    question.setAnswer(cursor2.getString(cursor2.getColumnIndexOrThrow("answer")));
                    question.setNumberOfMultipleAnswers(cursor2.getInt(cursor2.getColumnIndexOrThrow("multiple")));
                    question.setReadOnly(cursor2.getInt(cursor2.getColumnIndexOrThrow("read_only")) == 1);
                    question.setCollapsible(cursor2.getInt(cursor2.getColumnIndexOrThrow("collapsible")) == 1);

                    // Selections are attached only for counts above 1, matching what insertAnswer
                    // stores.
                    if (question.getNumberOfMultipleAnswers() > 1) {
                        question.setMultipleAnswers(getMultipleByQuestId(questionId));
                    }

                    question.setValidation(loadQuestionValidation(question.getQuestionId()));

                    questions.add(question);
                }
                cursor2.close();
            }
        }
        cursor.close();

        // Runs after all cursors are closed. The returned questions hold labels instead of stored
        // values, and nothing writes those labels back to the database.
        getLabelForOption(questions);

        return questions;
    }

    /**
     * Returns the first incomplete page whose condition holds, with its questions loaded.
     * Incomplete pages passed over because their condition fails get their answers cleared.
     *
     * @return The first incomplete page to display.
     */
    public @NonNull Page getFirstIncompletePage() {
        // Always returns a Page. If no page qualifies, it carries the id of the last page examined
        // and no loaded questions, and with no incomplete pages it is an empty Page. No ORDER BY
        // is given, so pages come in whatever order SQLite returns.
        int pageId;
        Page page;
        boolean isConditionTrue;
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM page WHERE status = 0", null);
        page = new Page();

        while (cursor.moveToNext()) {
            pageId = cursor.getInt(
                    cursor.getColumnIndexOrThrow("page_id"));
            // The id is set before the condition check, which is why a page returned after every
            // page was skipped still carries the last examined id.
            page.setPageId(pageId);
            // Tests != 1 where review tests == 0; both agree for the 0/1 flags that insertPage
            // writes.
            isConditionTrue = cursor.getInt(
                    cursor.getColumnIndexOrThrow("condition")) != 1
                    || checkPageCondition(pageId);

            if (isConditionTrue) {
                page.setPageNum(
                        cursor.getInt(cursor.getColumnIndexOrThrow("page_num")));
                page.setSubmitButtonLabel(
                        cursor.getString(cursor.getColumnIndexOrThrow("submit_button_label")));
                page.setExcludeFromPageCounter(
                        cursor.getInt(cursor.getColumnIndexOrThrow("exclude_from_page_counter"))
                                == 1);
                page.setExcludeFromReview(
                        cursor.getInt(cursor.getColumnIndexOrThrow("exclude_from_review"))
                                == 1);
                page.setTitleLabel(
                        cursor.getString(cursor.getColumnIndexOrThrow("override_subsection_title_label")));
                page.setCurrentProgressTrackingSubsectionNumber(
                        cursor.getInt(cursor.getColumnIndexOrThrow(
                                "current_progress_tracking_subsection_number")));
                page.setDescriptionLabel(
                        cursor.getString(cursor.getColumnIndexOrThrow("override_subsection_description_label")));

                page.setPageType(
                        cursor.getString(cursor.getColumnIndexOrThrow("page_type")));

                // Questions are loaded only for the first page that qualifies, and the scan stops
                // there.
                loadPageQuestions(pageId, page);
                break;
            } else {
                // A skipped page loses its answers but keeps status 0, so it is checked again on
                // the next call and can return once its condition holds.
                clearAnswersPage(pageId);
            }
        }
        cursor.close();

        return page;
    }

    /**
     * @param sectionNumber PageIndex or page_num
     * @return The id of the fetched section
     */
    @VisibleForTesting
    public int getPageIdByNumber(int sectionNumber) {
        // Returns 0 when no page has that number, and the first matching row when several share
        // it.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM page WHERE page_num = ?", new String[]{String.valueOf(sectionNumber)});
        int pageId = 0;
        if (cursor.moveToNext()) {
            pageId = cursor.getInt(cursor.getColumnIndexOrThrow("page_id"));
        }
        cursor.close();

        return pageId;
    }


    /**
     * Returns 0 when no row has that id; a page stored without page_num also reads as 0.
     */
    public int getPageNumberById(int sectionId) {
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM page WHERE page_id = ?", new String[]{String.valueOf(sectionId)});
        int pageNum = 0;
        if (cursor.moveToNext()) {
            pageNum = cursor.getInt(cursor.getColumnIndexOrThrow("page_num"));
        }
        cursor.close();

        return pageNum;
    }

    /**
     * @param questionId Database Id of the question element.
     * @return The condition rule of the question, or null if there is none.
     */
    public @Nullable String getQuestionCondition(int questionId) {
        // Reads the rule column of questions, not the question_condition table; if several rows
        // match, the loop keeps the last one.
        String conditionRule = null;

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT rule FROM questions WHERE questions_id = ?",
                new String[]{String.valueOf(questionId)});

        while (cursor.moveToNext()) {
            conditionRule = cursor.getString(cursor.getColumnIndexOrThrow("rule"));
        }

        cursor.close();

        return conditionRule;
    }

    /**
     * @param questionId Server Id of the question.
     * @return Database Id of the question element.
     */
    @VisibleForTesting
    public int getQuestionIdByServerId(@NonNull String questionId) {
        // Returns 0 when no question has that server id; when several do, the loop keeps the last
        // row read.
        int databaseId = 0;
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM questions WHERE questions_server_id = ?", new String[]{questionId});
        while (cursor.moveToNext()) {
            databaseId = cursor.getInt(cursor.getColumnIndexOrThrow("questions_id"));
        }
        cursor.close();
        return databaseId;
    }

    /**
     * @param pageId Database id of the page element.
     * @return If there is a PageCondition at all.
     */
    public boolean hasPageCondition(int pageId) {
        // Checks the page_condition table itself rather than the page's condition flag column, and
        // true means at least one row exists.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT page_id FROM page_condition WHERE page_id= ?",
                new String[]{String.valueOf(pageId)});
        boolean exists = cursor.moveToNext();
        cursor.close();

        return exists;
    }

    /**
     * @param questionId Database id of the question element.
     * @return If there is a QuestionCondition at all.
     */
    public boolean hasQuestionCondition(int questionId) {
        // Counts rows in question_condition, which insertQuestions fills only when the question
        // had a Condition object.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM question_condition"
                + " WHERE questions_id = ?", new String[]{String.valueOf(questionId)});
        boolean exists = cursor.getCount() > 0;
        cursor.close();

        return exists;
    }

    /**
     * @param question Question object that contains the answer or a null is it is not answered or
     *                 its answer is cleared.
     */
    public void insertAnswer(@NonNull Question question) {
        // Stored selections are always deleted first, so lowering the count to 1 or 0 drops old
        // selections. They are rewritten only for counts above 1, one row per list entry whatever
        // the count says. The answer is written as given, without the trimming insertQuestion
        // applies, and a null answer clears the column.
        ContentValues values = new ContentValues();
        deleteMultipleOptionsByQuestionId(question.getQuestionId());
        values.put("answer", question.getAnswer());
        values.put("multiple", question.getNumberOfMultipleAnswers());
        List<MultipleOptions> mOptions = question.getMultipleAnswers();

        if (question.getNumberOfMultipleAnswers() > 1) {
            insertMultipleOptions(question.getQuestionId(), mOptions);
        }

        sqLiteDatabase.update("questions", values,
                "questions_id = ?", new String[]{String.valueOf(question.getQuestionId())});

        values.clear();
    }

    /**
     * Loops through every question in the page and calls insertAnswer
     * on it.
     *
     * @param page Populated Page object or Section.
     */
    public void insertPageAnswers(@NonNull Page page) {
        // Writes every question's answer, then stamps the page. Completion is not changed here, so
        // a caller marks the page complete separately through markPageComplete.
        for (Question question : page.getQuestions()) {
            insertAnswer(question);
        }

        updatePageTimestamp(page);
    }

    /**
     * Loops through each page and builds every page and its contents
     * within the database.
     *
     * @param sections Unpopulated Pages. The complete list of pages.
     */
    public void insertSurvey(@NonNull List<Page> sections) {
        // Pages are written in list order with no transaction around them; if an insert fails part
        // way, the earlier pages stay stored.
        for (Page section : sections) {
            long sectionId = insertPage(section);
            if (section.getCondition() != null) {
                insertPageCondition(sectionId, section.getCondition());
            }
            if (section.getQuestions() != null) {
                insertQuestions(sectionId, section.getQuestions());
            }
        }
    }

    /**
     * The number of subsections that the survey's progress markers count: the highest subsection
     * number of its pages, 0 when none has one.
     */
    public int getSubsectionCount() {
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT MAX(current_progress_tracking_subsection_number) FROM page", null);
        // MAX over an empty table still returns one row holding NULL, which getInt reads as 0, so
        // the fallback matters only if no row comes back at all.
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    public boolean isQuestionsTableEmpty() {
        boolean empty;
        // Selects every question row only to count them; true means insertSurvey has not stored
        // any questions yet or clearDatabase has emptied the table.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM questions", null);
        empty = cursor.getCount() == 0;
        cursor.close();
        return empty;
    }

    public void markPageComplete(int pageId) {
        // After this the page is skipped by getFirstIncompletePage and picked up by
        // getCompletedAnswersForReview.
        setPageCompletionStatus(pageId, 1);
    }

    public void markPageIncomplete(int pageId) {
        // Puts the page back in the set that getFirstIncompletePage scans and takes it out of
        // review.
        setPageCompletionStatus(pageId, 0);
    }

}
