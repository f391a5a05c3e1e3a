/*
 * Stores a survey in a local SQLite database and rebuilds domain objects from it: pages,
 * questions, answers, options, option groups, validation rules, display conditions, review state,
 * UI formats and survey metadata. insertPages and insertSurveyMetaData write a whole survey.
 * updateQuestionAnswer and storeAnswers then rewrite answers as they change. queryPage,
 * queryQuestions, queryPageOverviews and querySurveyMetaData read it back, and they issue
 * follow-up queries per question for options, groups, validation, conditions and multi-answer
 * selections. Generated row ids link the tables: a page's id becomes its questions' page_id, and a
 * question's id keys its child rows. All instances share one open helper, and the database handle
 * opens on first use.
 */
package co.fentetia.atlas.survey.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import co.fentetia.atlas.survey.data.model.PageOverview;
import co.fentetia.atlas.survey.data.model.PageType;
import co.fentetia.atlas.survey.data.model.QuestionOverview;
import co.fentetia.atlas.survey.data.model.QuestionTag;
import co.fentetia.atlas.survey.data.model.ReviewStatus;
import co.fentetia.atlas.survey.data.model.SurveyMetaData;
import co.fentetia.atlas.survey.domain.model.AnswerStatus;
import co.fentetia.atlas.survey.domain.model.Condition;
import co.fentetia.atlas.survey.domain.model.ConditionAction;
import co.fentetia.atlas.survey.domain.model.ConditionRule;
import co.fentetia.atlas.survey.domain.model.MultipleOptions;
import co.fentetia.atlas.survey.domain.model.Option;
import co.fentetia.atlas.survey.domain.model.OptionGroup;
import co.fentetia.atlas.survey.domain.model.Question;
import co.fentetia.atlas.survey.domain.model.QuestionPage;
import co.fentetia.atlas.survey.domain.model.QuestionReview;
import co.fentetia.atlas.survey.domain.model.Validation;
import co.fentetia.common.utilities.extensions.string.StringUtils;
import co.fentetia.common.utilities.logger.Logger;
import co.fentetia.gson.CachedGson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Every read looks columns up by name with getColumnIndex, which returns -1 when the result set
 * lacks that column; the annotation silences the lint check on those indexes. Every cursor read
 * below therefore needs the caller's query, or the query built here, to select columns under
 * exactly these names.
 */
@SuppressLint("Range")
public class SurveyDbDataSource {

    /**
     * The process-wide helper taken from SurveyDbOpenHelper.instance, so every data source reads
     * and writes the same database file.
     */
    public final SurveyDbOpenHelper openHelper;
    // Private, so that callers reach the database through getDatabase(), which opens it on first use.
    private volatile SQLiteDatabase database;
    public static SurveyDbDataSource instance;

    /**
     * Building a data source does not open the database; that happens in getDatabase. Only the
     * first caller's context is used to create the helper; contexts passed later are ignored.
     */
    public SurveyDbDataSource(Context context) {
        SurveyDbOpenHelper helper;
        // The open helper is shared by every data source
        synchronized (SurveyDbOpenHelper.class) {
            // The check and the assignment sit under one class-level lock, so threads constructing
            // data sources at the same time still create only one helper.
            if (SurveyDbOpenHelper.instance == null) {
                SurveyDbOpenHelper.instance = new SurveyDbOpenHelper(context, "native.db", null, 17);
            }
            helper = SurveyDbOpenHelper.instance;
        }
        this.openHelper = helper;
    }

    /**
     * Deletes every row from the eleven tables named here and keeps their schema. The database
     * handle is passed in rather than taken from getDatabase, so the method also works on any
     * handle the caller already holds. No transaction is opened here, so a caller wanting all
     * tables cleared or none must wrap the call in one.
     */
    public static void clearAllTables(SQLiteDatabase database) {
        database.execSQL("DELETE FROM " + PageTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + QuestionTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + OptionTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + OptionGroupTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + ValidationTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + ConditionTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + ConditionActionTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + MultipleOptionsTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + AdminTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + SurveyMetaDataTable.TABLE_NAME);
        database.execSQL("DELETE FROM " + UiFormatTable.TABLE_NAME);
    }

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from both opening a handle. The volatile
     * field lets other threads see the assigned handle. Reads also use this writable handle.
     */
    public final SQLiteDatabase getDatabase() {
        if (database == null) {
            synchronized (this) {
                if (database == null)
                    database = openHelper.getWritableDatabase();
            }
        }
        return database;
    }

    /**
     * Runs the caller's query against the page table and builds a QuestionPage from its first row,
     * then loads that page's questions through readQuestion. When the query matches nothing, an
     * empty QuestionPage comes back instead of null, so callers must tell the two apart by its
     * contents.
     */
    public final QuestionPage queryPage(String query, String[] args) {

        SQLiteDatabase database = getDatabase();
        Cursor cursor = database.rawQuery(query, args);

        try {
            QuestionPage questionPage = new QuestionPage();
            // Only the first matching row is read; any further rows are ignored.
            if (cursor.moveToNext()) {

                PageType pageType;
                // A NULL page type stays null; insertPages writes the column only when the page
                // had a type.
                if (!cursor.isNull(cursor.getColumnIndex(PageTable.COLUMN_PAGE_TYPE)))
                    pageType = PageType.toPageType(cursor.getString(cursor.getColumnIndex(PageTable.COLUMN_PAGE_TYPE)));
                else
                    pageType = null;

                int status = cursor.getInt(cursor.getColumnIndex(PageTable.COLUMN_PAGE_STATUS));

                String pageTitle = cursor.getString(cursor.getColumnIndex(PageTable.COLUMN_PAGE_PAGE_TITLE));
                String pageNumber = cursor.getString(cursor.getColumnIndex(PageTable.COLUMN_PAGE_NUMBER));
                // The generated page_id, not the page number, is what each question row stores as
                // its page_id, so the question lookup keys on it.
                int tableId = cursor.getInt(cursor.getColumnIndex(PageTable.COLUMN_TABLE_ID));
                List<Question> pageQuestions;
                String getPageQuestionsQuery = "SELECT * FROM " + QuestionTable.TABLE_NAME
                        + " WHERE " + QuestionTable.COLUMN_PAGE_ID + " = ?";
                // The question cursor is opened while the page cursor is still open; both use the
                // same handle, and the inner one is closed before the page fields are read on.
                try (Cursor questionCursor = database.rawQuery(getPageQuestionsQuery,
                        new String[]{String.valueOf((long) tableId)})) {

                    pageQuestions = new ArrayList<>();

                    while (questionCursor.moveToNext()) {
                        Question question = readQuestion(questionCursor);
                        pageQuestions.add(question);
                    }
                }

                questionPage.setQuestions(pageQuestions);
                questionPage.setPageNumber(pageNumber);
                questionPage.setPageTitle(pageTitle);
                questionPage.setPageType(pageType);
                questionPage.setPageHeader(cursor.getString(cursor.getColumnIndex(PageTable.COLUMN_PAGE_HEADER)));
                questionPage.setPageHeaderText(cursor.getString(cursor.getColumnIndex(PageTable.COLUMN_PAGE_HEADER_TEXT)));
                questionPage.setPageId(tableId);
                // insertPages stores these flags as 1 or 0, so only the value 1 reads back as
                // true.
                questionPage.setHidden(cursor.getInt(cursor.getColumnIndex(PageTable.COLUMN_HIDDEN)) == 1);
                questionPage.setAllowPartialSubmission(cursor.getInt(cursor.getColumnIndex(PageTable.COLUMN_ALLOW_PARTIAL_SUBMISSION)) == 1);
                questionPage.setServerValidationRequired(cursor.getInt(cursor.getColumnIndex(PageTable.COLUMN_SERVER_VALIDATION)) == 1);
                questionPage.setStatus(status);

            }
            return questionPage;
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a full Question from the row the cursor is on, without moving it, so callers drive
     * the iteration. Besides the columns of this row it issues several queries of its own:
     * selections when multiple is above zero, conditions plus two action queries per condition,
     * then validation, options and option groups. Loading a page of n questions therefore costs
     * several queries per question.
     */
    public final Question readQuestion(Cursor questionCursor) {
        Question question = new Question();
        question.setQuestionId(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_QUESTIONS_ID)));
        String questionTag = questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_QUESTION_TAG));
        // A NULL tag leaves the question untagged; a non-null string must match a QuestionTag
        // constant or Enum.valueOf throws.
        if(questionTag != null) question.setQuestionTag(QuestionTag.valueOf(questionTag));
        question.setQuestionServerId(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_QUESTIONS_SERVER_ID)));
        question.setType(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_TYPE)));
        question.setDefaultYear(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_DEFAULT_YEAR)));
        question.setText(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_TEXT)));
        question.setSubText(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_SUBTEXT)));
        question.setHidden(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_HIDDEN)) == 1);
        question.setAnswer(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_ANSWER)));
        // The answer status column must hold a valid AnswerStatus name; Enum.valueOf throws on
        // NULL or an unknown name. insertPages always writes this column, so rows it created
        // satisfy this.
        question.setAnswerStatus(AnswerStatus.valueOf(
                questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_ANSWER_STATUS))
        ));
        question.setMultiple(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_MULTIPLE)));
        question.setQuestionsGroupId(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_QUESTION_GROUP_ID)));
        question.setHint(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_HINT)));
        question.setNotes(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_NOTES)));
        question.setReadOnly(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_READ_ONLY)) == 1);
        question.setRequiresConfirmation(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_REQUIRES_CONFIRMATION)) == 1);

        // Selections live in their own table and are loaded only when the stored multiple count is
        // above zero.
        if (question.getMultiple() > 0)
            question.setMultipleOptions(queryMultipleOptions(question.getQuestionId()));

        QuestionReview review = readQuestionReview(questionCursor);
        question.setReview(review);

        question.setPageId(questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_PAGE_ID)));

        ArrayList<Condition> conditions = new ArrayList<>();

        Cursor conditionCursor = getDatabase().rawQuery("SELECT * FROM " + ConditionTable.TABLE_NAME +
                " WHERE " + ConditionTable.COLUMN_QUESTIONS_ID + " = ?", new String[] { String.valueOf(question.getQuestionId()) });

        try {
            while (conditionCursor.moveToNext()) {
                // The condition's own generated id is the key that both action queries filter on.
                long conditionId = conditionCursor.getLong(conditionCursor.getColumnIndex(ConditionTable.COLUMN_CONDITION_ID));
                ConditionRule rule = new ConditionRule(
                        conditionCursor.getString(conditionCursor.getColumnIndex(ConditionTable.COLUMN_CRITERION))
                );
                ArrayList<ConditionAction> conditionActions = new ArrayList<>();
                // Question-targeted actions are added first and page-targeted actions after them,
                // so the list groups actions by kind whatever order they were stored in.
                conditionActions.addAll(queryQuestionConditionActions(conditionId));
                conditionActions.addAll(queryPageConditionActions(conditionId));
                conditions.add(new Condition(rule, conditionActions));
            }
        } finally {
            conditionCursor.close();
        }

        question.setConditions(conditions);

        question.setQuestionLabel(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_QUESTION_LABEL)));

        int dropDownQuestionId = questionCursor.getInt(questionCursor.getColumnIndex(QuestionTable.COLUMN_DROPDOWN_PARENT_QUESTION_ID));
        // A stored 0 is read as no parent and becomes null, so a real parent id of 0 cannot be
        // expressed.
        question.setCascadingDropdownParentQuestionId(dropDownQuestionId == 0 ? null : dropDownQuestionId);
        question.setCascadingDropdownContext(questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_DROPDOWN_CONTEXT)));

        String questionId = String.valueOf(question.getQuestionId());

        // Validation, option and option group cursors are opened in try-with-resources and are all
        // closed on return or on an exception, inner ones first.
        try (Cursor validationCursor = getDatabase().rawQuery("SELECT * FROM " + ValidationTable.TABLE_NAME + " WHERE " + ValidationTable.COLUMN_QUESTIONS_ID + " = ?", new String[]{questionId})) {


            try (Cursor queryOptions = getDatabase().rawQuery("SELECT * FROM " + OptionTable.TABLE_NAME +
                            " WHERE " + OptionTable.COLUMN_QUESTIONS_ID + " = ?",
                    new String[]{questionId});
                Cursor queryOptionGroups = getDatabase().rawQuery("SELECT * FROM " + OptionGroupTable.TABLE_NAME +
                                " WHERE " + OptionGroupTable.COLUMN_QUESTIONS_ID + " = ?",
                        new String[]{questionId})) {


                // At most one validation row is read per question; with no row the question keeps
                // whatever validation it was constructed with.
                if (validationCursor.moveToNext()) {
                    Validation validation = new Validation();
                    validation.setRequired(validationCursor.getInt(validationCursor.getColumnIndex(ValidationTable.COLUMN_REQUIRED)));
                    validation.setServerValidation(validationCursor.getInt(validationCursor.getColumnIndex(ValidationTable.COLUMN_SERVER_VALIDATION_REQUIRED)));
                    validation.setValidationType(validationCursor.getString(validationCursor.getColumnIndex(ValidationTable.COLUMN_VALIDATION_TYPE)));
                    validation.setRegex(validationCursor.getString(validationCursor.getColumnIndex(ValidationTable.COLUMN_REGEX)));
                    validation.setErrorMessage(validationCursor.getString(validationCursor.getColumnIndex(ValidationTable.COLUMN_ERROR_MESSAGE)));
                    question.setValidation(validation);
                }

                List<Option> optionList = new ArrayList<>();

                while (queryOptions.moveToNext()) {
                    Option option = new Option();
                    // The group id ties each option to an OptionGroup loaded below with the same
                    // option_group_id.
                    option.setGroupId(queryOptions.getString(queryOptions.getColumnIndex(OptionTable.COLUMN_OPTION_GROUP_ID)));
                    option.setLabel(queryOptions.getString(queryOptions.getColumnIndex(OptionTable.COLUMN_TEXT)));
                    option.setValue(queryOptions.getString(queryOptions.getColumnIndex(OptionTable.COLUMN_VALUE)));
                    optionList.add(option);
                }

                question.setOptions(optionList);

                List<OptionGroup> optionGroupsArray = new ArrayList<>();

                while (queryOptionGroups.moveToNext()) {
                    OptionGroup option = new OptionGroup(
                            queryOptionGroups.getString(queryOptionGroups.getColumnIndex(OptionGroupTable.COLUMN_LABEL)),
                            queryOptionGroups.getString(queryOptionGroups.getColumnIndex(OptionGroupTable.COLUMN_OPTION_GROUP_ID))
                    );
                    optionGroupsArray.add(option);
                }

                question.setOptionGroups(optionGroupsArray);
            }

            // Returning from inside the try still closes the validation cursor after the option
            // cursors have closed.
            return question;
        }
    }

    /**
     * Static so any cursor holding the review status and review reasons columns can be read,
     * including the lighter rows of queryQuestions. A NULL status gives a null ReviewStatus here,
     * unlike the overview readers, which map NULL to NOT_REVIEWED.
     */
    public static QuestionReview readQuestionReview(Cursor questionCursor) {

        String reviewStatusString = questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_REVIEW_STATUS));
        ReviewStatus reviewStatus = reviewStatusString != null ? ReviewStatus.valueOf(reviewStatusString) : null;
        String reasonsString = questionCursor.getString(questionCursor.getColumnIndex(QuestionTable.COLUMN_REVIEW_REASONS));
        // The reasons are decoded as a raw ArrayList, so Gson picks element types from the JSON
        // itself; JSON strings come back as String. A NULL column makes Gson return null reasons.
        List<String> reasons = CachedGson.gson.fromJson(reasonsString, ArrayList.class);
        return new QuestionReview(reviewStatus, reasons);
    }

    /**
     * Loads the question-targeted actions of one condition. The join matches the stored
     * destination against questions_server_id, but each result carries the target's local
     * questions_id. For example, an action stored with destination "Q12", where question row 40
     * has server id "Q12", comes back with id 40. Actions whose destination matches no question,
     * which includes page-targeted actions with no destination question, are left out by the join.
     */
    public final ArrayList<ConditionAction.QuestionConditionAction> queryQuestionConditionActions(long conditionId) {

        ArrayList<ConditionAction.QuestionConditionAction> conditionActions = new ArrayList<>();

        try (Cursor actionCursor = getDatabase().rawQuery("SELECT q." + QuestionTable.COLUMN_QUESTIONS_ID +
                ", a." + ConditionActionTable.COLUMN_HIDDEN +
                ", a." + ConditionActionTable.COLUMN_OPTIONS +
                " FROM " + ConditionActionTable.TABLE_NAME + " a " +
                ", " + QuestionTable.TABLE_NAME + " q " +
                " WHERE a." + ConditionActionTable.COLUMN_DESTINATION_QUESTION_ID +
                " = q." + QuestionTable.COLUMN_QUESTIONS_SERVER_ID +
                " AND " + ConditionActionTable.COLUMN_CONDITION_ID +
                " = ?", new String[]{String.valueOf(conditionId)})) {

            while (actionCursor.moveToNext()) {
                int destinationQuestionId = actionCursor.getInt(actionCursor.getColumnIndex(QuestionTable.COLUMN_QUESTIONS_ID));
                boolean hidden = actionCursor.getInt(actionCursor.getColumnIndex(ConditionActionTable.COLUMN_HIDDEN)) == 1;
                String optionsString = actionCursor.getString(actionCursor.getColumnIndex(ConditionActionTable.COLUMN_OPTIONS));
                // The TypeToken makes Gson build Option objects rather than generic maps, so
                // callers get typed options.
                List<Option> options = CachedGson.gson.fromJson(
                        optionsString,
                        new TypeToken<List<Option>>() {
                        }.getType()
                );
                conditionActions.add(new ConditionAction.QuestionConditionAction(destinationQuestionId, hidden, options));
            }
        }

        return conditionActions;
    }

    /**
     * Loads the page-targeted actions of one condition. An action is joined to the page whose
     * page_num equals its destination_page_id, and the result carries that page number, not the
     * generated page_id. The condition filter sits in the ON clause; for an inner join that drops
     * the same rows a WHERE would. Actions without a matching page are left out.
     */
    public final ArrayList<ConditionAction.PageConditionAction> queryPageConditionActions(long conditionId) {

        ArrayList<ConditionAction.PageConditionAction> conditionActions = new ArrayList<>();

        try (Cursor actionCursor = getDatabase().rawQuery("SELECT " + PageTable.COLUMN_PAGE_NUMBER +
                ", " + ConditionActionTable.COLUMN_HIDDEN +
                ", " + ConditionActionTable.COLUMN_OPTIONS +
                " FROM " + ConditionActionTable.TABLE_NAME +
                " INNER JOIN " + PageTable.TABLE_NAME +
                " ON " + ConditionActionTable.COLUMN_DESTINATION_PAGE_ID + "=" +
                PageTable.COLUMN_PAGE_NUMBER +
                " and " + ConditionActionTable.COLUMN_CONDITION_ID +
                " = ?", new String[]{String.valueOf(conditionId)})) {

            while (actionCursor.moveToNext()) {
                // The destination is the page number string, for example "3", which callers must
                // match against page numbers, not page ids.
                String destinationPageId = actionCursor.getString(actionCursor.getColumnIndex(PageTable.COLUMN_PAGE_NUMBER));
                boolean hidden = actionCursor.getInt(actionCursor.getColumnIndex(ConditionActionTable.COLUMN_HIDDEN)) == 1;
                String optionsString = actionCursor.getString(actionCursor.getColumnIndex(ConditionActionTable.COLUMN_OPTIONS));
                List<Option> options = CachedGson.gson.fromJson(
                        optionsString,
                        new TypeToken<List<Option>>() {
                        }.getType()
                );
                conditionActions.add(new ConditionAction.PageConditionAction(destinationPageId, hidden, options));
            }
        }

        return conditionActions;
    }

    /**
     * Runs a caller-supplied query and builds lightweight questions from its rows: page id, server
     * id, answer, modified timestamp, multiple, type and selections. No options, conditions or
     * validation are loaded. The query must select every column read unconditionally here, and the
     * local questions_id whenever a row's multiple is above zero.
     */
    public final ArrayList<Question> queryQuestions(String query) {

        ArrayList<Question> allQuestions = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(query, null);
        try {
            while (cursor.moveToNext()) {

                Question question = new Question();
                question.setPageId(cursor.getInt(cursor.getColumnIndex(QuestionTable.COLUMN_PAGE_ID)));
                question.setQuestionServerId(cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_QUESTIONS_SERVER_ID)));
                question.setAnswer(cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_ANSWER)));
                question.setModifiedTimestamp(cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_MODIFIED_TIMESTAMP)));
                question.setMultiple(cursor.getInt(cursor.getColumnIndex(QuestionTable.COLUMN_MULTIPLE)));


                if (question.getMultiple() > 0)
                    question.setMultipleOptions(queryMultipleOptions(cursor.getInt(cursor.getColumnIndex(QuestionTable.COLUMN_QUESTIONS_ID))));
                question.setType(cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_TYPE)));

                // Review data and answer status are read only when the query selected both
                // columns, so a query may leave both out; selecting just one of them skips both.
                if (cursor.getColumnIndex(QuestionTable.COLUMN_REVIEW_STATUS) != -1 && cursor.getColumnIndex(QuestionTable.COLUMN_ANSWER_STATUS) != -1) {
                    question.setReview(readQuestionReview(cursor));
                    question.setAnswerStatus(AnswerStatus.valueOf(
                            cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_ANSWER_STATUS))
                    ));
                }

                allQuestions.add(question);

            }
        } finally {
            cursor.close();
        }

        return allQuestions;
    }

    /**
     * Replaces stored option values with their option text, in place, for radio, multiselect and
     * dropdown questions. For example, an answer "2" on a question whose option row has value "2"
     * and text "Yes" becomes "Yes". A value with no matching option is left as it was. Afterwards
     * the objects hold labels, so passing them back to updateQuestionAnswer would store labels in
     * the answer column.
     */
    public final void resolveAnswerLabels(ArrayList<Question> allQuestions) {

        for (Question question : allQuestions) {

            // The type must be non-null, since equals is called on it.
            String questionType = question.getType();

            if (questionType.equals("radio") || questionType
                    .equals("multiselect") || questionType.equals("dropdown")) {

                // Selects the option's display text column, read below by position 0, for one
                // question and one stored value.
                String query = "SELECT text FROM " + OptionTable.TABLE_NAME +
                        " WHERE " + OptionTable.COLUMN_QUESTIONS_ID + " = ? AND " +
                        OptionTable.COLUMN_VALUE + " = ?";
                String questionId = String.valueOf(question.getQuestionId());

                // Questions with multiple above 1 resolve each selection; all others resolve the
                // single answer, and are skipped when that answer is null.
                if (question.getMultiple() > 1) {
                    List<MultipleOptions> multipleOptions = question.getMultipleOptions();
                    for (MultipleOptions optionSelection : multipleOptions) {

                        try (Cursor cursor = getDatabase().rawQuery(query,
                                new String[]{questionId, optionSelection.getSelectedValue()})) {
                            if (cursor.moveToNext()) {
                                String label = cursor.getString(0);
                                optionSelection.setSelectedValue(label);
                            }
                        }

                    }
                } else if (question.getAnswer() != null) {
                    try (Cursor cursor = getDatabase().rawQuery(query,
                            new String[]{questionId, question.getAnswer()})) {
                        if (cursor.moveToNext()) {
                            String label = cursor.getString(0);
                            question.setAnswer(label);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns one MultipleOptions per stored selection of the question, in cursor order, or an
     * empty list when there are none.
     */
    public final ArrayList<MultipleOptions> queryMultipleOptions(long questionId) {

        ArrayList<MultipleOptions> multipleOptions = new ArrayList<>();

        try (Cursor multipleOptionCursor = getDatabase().rawQuery("SELECT " +
                        MultipleOptionsTable.COLUMN_QUESTIONS_ID + ", " +
                        MultipleOptionsTable.COLUMN_SELECTED_OPTION +
                        " FROM " + MultipleOptionsTable.TABLE_NAME +
                        " WHERE " + MultipleOptionsTable.COLUMN_QUESTIONS_ID + " = ?",
                new String[]{String.valueOf(questionId)})) {

            while (multipleOptionCursor.moveToNext()) {
                MultipleOptions selectedOption = new MultipleOptions();
                selectedOption.setQuestionId(multipleOptionCursor.getInt(multipleOptionCursor.getColumnIndex(MultipleOptionsTable.COLUMN_QUESTIONS_ID)));
                selectedOption.setSelectedValue(multipleOptionCursor.getString(multipleOptionCursor.getColumnIndex(MultipleOptionsTable.COLUMN_SELECTED_OPTION)));
                multipleOptions.add(selectedOption);
            }

            return multipleOptions;
        }
    }

    /**
     * Builds one PageOverview per page that has at least one question, keyed by page id in a
     * TreeMap so pages iterate in ascending id order; the inner join leaves out pages without
     * questions. The first question of a page sets its review status. After that, a REJECTED page
     * stays REJECTED, and otherwise the page takes the status of its latest question. For example,
     * APPROVED, REJECTED, APPROVED ends REJECTED, while APPROVED, NOT_REVIEWED, APPROVED ends
     * APPROVED.
     */
    public final TreeMap<Integer, PageOverview> queryPageOverviews() {

        // page_id is qualified with the questions table because both joined tables have a column
        // of that name; the other columns are unique across the two tables.
        String query = "SELECT " +
                QuestionTable.TABLE_NAME + "." + QuestionTable.COLUMN_PAGE_ID + ", " +
                PageTable.COLUMN_PAGE_PAGE_TITLE + ", " +
                PageTable.COLUMN_PAGE_HEADER + ", " +
                QuestionTable.COLUMN_QUESTIONS_ID + ", " +
                QuestionTable.COLUMN_QUESTION_TAG + ", " +
                QuestionTable.COLUMN_ANSWER + ", " +
                QuestionTable.COLUMN_TEXT + ", " +
                QuestionTable.COLUMN_SUBTEXT + ", " +
                QuestionTable.COLUMN_HIDDEN + ", " +
                QuestionTable.COLUMN_ANSWER_STATUS + ", " +
                QuestionTable.COLUMN_REVIEW_STATUS + " " +
                "FROM " + QuestionTable.TABLE_NAME + " INNER JOIN " + PageTable.TABLE_NAME +
                " ON " + PageTable.TABLE_NAME + "." + PageTable.COLUMN_TABLE_ID + " = " + QuestionTable.TABLE_NAME + "." + QuestionTable.COLUMN_PAGE_ID + " ORDER BY " + QuestionTable.TABLE_NAME + "." + QuestionTable.COLUMN_PAGE_ID + " ASC ";


        TreeMap<Integer, PageOverview> pageTitlesAndText = new TreeMap<>();

        try (Cursor cursor = getDatabase().rawQuery(query, null)) {

            while (cursor.moveToNext()) {

                // The result column keeps the name page_id, so it can be looked up by the bare
                // column name even though the SELECT qualified it.
                int pageId = cursor.getInt(cursor.getColumnIndex(QuestionTable.COLUMN_PAGE_ID));
                String pageTitle = cursor.getString(cursor.getColumnIndex(PageTable.COLUMN_PAGE_PAGE_TITLE));

                // Each overview row triggers its own options query inside readQuestionOverview.
                QuestionOverview questionOverview = readQuestionOverview(cursor);

                String rawReviewStatus = cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_REVIEW_STATUS));
                // A NULL review status counts as NOT_REVIEWED when pages are rolled up.
                ReviewStatus reviewStatus = rawReviewStatus != null ? ReviewStatus.valueOf(rawReviewStatus) : ReviewStatus.NOT_REVIEWED;

                if (!pageTitlesAndText.containsKey(pageId)) {
                    List<QuestionOverview> list = new ArrayList<>();
                    list.add(questionOverview);
                    pageTitlesAndText.put(pageId, new PageOverview(pageId, pageTitle, list, reviewStatus));
                } else {
                    PageOverview pageOverview = pageTitlesAndText.get(pageId);
                    pageOverview.getListQuestionOverview().add(questionOverview);

                    switch (pageOverview.getReviewStatus()){
                        case APPROVED:
                            pageOverview.setReviewStatus(reviewStatus);
                            break;
                        case REJECTED:
                            pageOverview.setReviewStatus(ReviewStatus.REJECTED);
                            break;
                        default:
                            pageOverview.setReviewStatus(reviewStatus);
                            break;

                    }

                }
            }

            return pageTitlesAndText;
        }
    }

    /**
     * Builds a QuestionOverview from the current row plus an options query for the question.
     * Options here carry only label and value, without group ids. The answer status column must
     * hold a valid AnswerStatus name, since Enum.valueOf throws otherwise.
     */
    public final QuestionOverview readQuestionOverview(Cursor cursor) {

        int questionId = cursor.getInt(cursor.getColumnIndex(QuestionTable.COLUMN_QUESTIONS_ID));
        String questionTagString = cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_QUESTION_TAG));
        String answer = cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_ANSWER));
        String text = cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_TEXT));
        String subText = cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_SUBTEXT));
        boolean hidden = cursor.getInt(cursor.getColumnIndex(QuestionTable.COLUMN_HIDDEN)) == 1;
        AnswerStatus answerStatus = AnswerStatus.valueOf(cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_ANSWER_STATUS)));
        String rawReviewStatus = cursor.getString(cursor.getColumnIndex(QuestionTable.COLUMN_REVIEW_STATUS));
        ReviewStatus reviewStatus = rawReviewStatus != null ? ReviewStatus.valueOf(rawReviewStatus) : ReviewStatus.NOT_REVIEWED;
        List<Option> optionsList = new ArrayList<>();
        Cursor queryOptions = getDatabase().rawQuery("SELECT * FROM " + OptionTable.TABLE_NAME +
                " WHERE " + OptionTable.COLUMN_QUESTIONS_ID + " = ?", new String[]{String.valueOf(questionId)});
        try {
            while (queryOptions.moveToNext()) {
                Option option = new Option();
                option.setLabel(queryOptions.getString(queryOptions.getColumnIndex(OptionTable.COLUMN_TEXT)));
                option.setValue(queryOptions.getString(queryOptions.getColumnIndex(OptionTable.COLUMN_VALUE)));
                optionsList.add(option);
            }

            QuestionTag questionTag = null;
            // Unlike readQuestion, both NULL and an empty tag string mean no tag here.
            if (questionTagString != null && !questionTagString.isEmpty()) {
                questionTag = QuestionTag.valueOf(questionTagString);
            }

            return new QuestionOverview(questionId, questionTag, text, subText, hidden, optionsList, answer, answerStatus, reviewStatus);

        } finally {
            queryOptions.close();
        }
    }

    /**
     * Reads the first row of the surveys table and returns null when the table is empty.
     * insertSurveyMetaData only appends, and this query has no ORDER BY, so with several rows the
     * row returned is whichever SQLite yields first.
     */
    public final SurveyMetaData querySurveyMetaData() {

        SQLiteDatabase database = getDatabase();

        String surveyMetaDataQuery = "SELECT * FROM " + SurveyMetaDataTable.TABLE_NAME;

        try (Cursor surveyMetaDataCursor = database.rawQuery(surveyMetaDataQuery, null)) {

            SurveyMetaData surveyMetaData = null;
            if (surveyMetaDataCursor.moveToNext()) {

                int surveyId = surveyMetaDataCursor.getInt(surveyMetaDataCursor.getColumnIndex(SurveyMetaDataTable.COLUMN_SURVEY_ID));
                int surveyInstanceId = surveyMetaDataCursor.getInt(surveyMetaDataCursor.getColumnIndex(SurveyMetaDataTable.COLUMN_SURVEY_INSTANCE_ID));
                int surveyVersion = surveyMetaDataCursor.getInt(surveyMetaDataCursor.getColumnIndex(SurveyMetaDataTable.COLUMN_SURVEY_VERSION));
                String surveySubmitUrl = surveyMetaDataCursor.getString(surveyMetaDataCursor.getColumnIndex(SurveyMetaDataTable.COLUMN_SURVEY_SUBMIT_URL));
                int showConfirmationInt = surveyMetaDataCursor.getInt(surveyMetaDataCursor.getColumnIndex(SurveyMetaDataTable.COLUMN_SHOW_CONFIRMATION));
                // Any non-zero stored value counts as true; insertSurveyMetaData writes 1 or 0.
                boolean showConfirmation = (showConfirmationInt != 0);
                int totalPages = surveyMetaDataCursor.getInt(surveyMetaDataCursor.getColumnIndex(SurveyMetaDataTable.COLUMN_TOTAL_PAGES));
                surveyMetaData = new SurveyMetaData(surveyVersion, surveyId, surveyInstanceId, surveySubmitUrl, showConfirmation, totalPages);

            }

            return surveyMetaData;
        }
    }

    /**
     * Deletes the question's stored selections, writes answer, answer status and multiple onto its
     * row, and reinserts selections only when multiple is above 1. With multiple of 1, for
     * example, old selections are removed and none are written. SUCCESS means at least one
     * question row had this id. No transaction wraps the steps, so the selection delete has
     * already run when the update matches no row. The answer status must be non-null, because its
     * name is stored.
     */
    public final SurveyDbOpenHelper.QueryResult updateQuestionAnswer(Question question) {

        SurveyDbOpenHelper.QueryResult result = SurveyDbOpenHelper.QueryResult.FAILED;
        ContentValues contentValues = new ContentValues();

        long id = question.getQuestionId();
        getDatabase().execSQL("DELETE FROM " + MultipleOptionsTable.TABLE_NAME + " where " +
                MultipleOptionsTable.COLUMN_QUESTIONS_ID + " = ?", new String[]{String.valueOf(id)});

        contentValues.put(QuestionTable.COLUMN_ANSWER, question.getAnswer());
        contentValues.put(QuestionTable.COLUMN_ANSWER_STATUS, question.getAnswerStatus().name());
        contentValues.put(QuestionTable.COLUMN_MULTIPLE, question.getMultiple());


        List<MultipleOptions> multipleOptions = question.getMultipleOptions();
        if (question.getMultiple() > 1) {
            insertMultipleOptions(question.getQuestionId(), multipleOptions);
        }

        // update returns the number of rows changed, which decides the result below.
        int rowUpdated = getDatabase().update(QuestionTable.TABLE_NAME, contentValues,
                QuestionTable.COLUMN_QUESTIONS_ID + " = ?",
                new String[]{String.valueOf(question.getQuestionId())});

        contentValues.clear();

        if (rowUpdated > 0) {
            result = SurveyDbOpenHelper.QueryResult.SUCCESS;
        }

        return result;
    }

    /**
     * Writes every question of the page through updateQuestionAnswer and ignores each result. A
     * null question list is reported to the logger and nothing is written. Each question is its
     * own write, so a failure partway through leaves earlier questions updated.
     */
    public final void storeAnswers(QuestionPage questionPage) {

        if (questionPage.getQuestions() == null) {

            Logger.INSTANCE.reportMessage("Attempt to store answers when questions == null", null, this);

        } else {

            for (Question question : questionPage.getQuestions()) {
                updateQuestionAnswer(question);
            }
        }

    }

    /**
     * One row per selected value of a multi-answer question, keyed by the question's local id.
     */
    private static class MultipleOptionsTable {
        static final String TABLE_NAME = "multiple_options";
        static final String COLUMN_QUESTIONS_ID = "questions_id";
        static final String COLUMN_SELECTED_OPTION = "selected_option";
    }

    /**
     * Replaces a question's selections: existing rows are deleted first, then one row is inserted
     * per selection, so an empty list leaves none. The list must be non-null. One ContentValues is
     * reused and cleared after each row.
     */
    public final void insertMultipleOptions(long questionId, List<MultipleOptions> multipleOptions) {

        getDatabase().execSQL("DELETE FROM " + MultipleOptionsTable.TABLE_NAME + " where " +
                MultipleOptionsTable.COLUMN_QUESTIONS_ID + " = ?", new String[]{String.valueOf(questionId)});

        ContentValues contentValues = new ContentValues();

        for (MultipleOptions multipleOption : multipleOptions) {
            contentValues.put(MultipleOptionsTable.COLUMN_QUESTIONS_ID, questionId);
            contentValues.put(MultipleOptionsTable.COLUMN_SELECTED_OPTION, multipleOption.getSelectedValue());
            getDatabase().insert(MultipleOptionsTable.TABLE_NAME, null, contentValues);
            contentValues.clear();
        }
    }

    /**
     * Appends one option row per option and deletes nothing first, so calling it twice for a
     * question stores each option twice. The list must be non-null.
     */
    public final void insertOptions(Long questionId, List<Option> optionList) {
        ContentValues optionContentValues = new ContentValues();
        for (Option option : optionList) {
            optionContentValues.put(OptionTable.COLUMN_QUESTIONS_ID, questionId);
            optionContentValues.put(OptionTable.COLUMN_TEXT, option.getLabel());
            optionContentValues.put(OptionTable.COLUMN_VALUE, option.getValue());
            optionContentValues.put(OptionTable.COLUMN_OPTION_GROUP_ID, option.getGroupId());
            getDatabase().insert(OptionTable.TABLE_NAME, null, optionContentValues);
            optionContentValues.clear();
        }
    }

    /**
     * Stores the given pages with their questions, validations, conditions and options,
     * and the UI formats of the survey when they are given.
     */
    public final void insertPages(int surveyId, String pageTypeUIFormats, List<QuestionPage> pages) {
        // One ContentValues is reused for every page. The page number, header text and page type
        // are only put when non-null, so the clear at the end of each page is what keeps a
        // previous page's value from being written into the next page's row.
        ContentValues questionPageContentValues = new ContentValues();

        for (QuestionPage page : pages) {

            // Every page is stored with status 0, whatever status the page object holds.
            questionPageContentValues.put(PageTable.COLUMN_PAGE_STATUS, 0);

            if (page.getPageNumber() != null)
                questionPageContentValues.put(PageTable.COLUMN_PAGE_NUMBER, page.getPageNumber());

            questionPageContentValues.put(PageTable.COLUMN_PAGE_PAGE_TITLE, page.getPageTitle());
            questionPageContentValues.put(PageTable.COLUMN_PAGE_HEADER, page.getPageHeader());
            if (page.getPageHeaderText() != null) {
                questionPageContentValues.put(PageTable.COLUMN_PAGE_HEADER_TEXT, page.getPageHeaderText());
            }
            questionPageContentValues.put(PageTable.COLUMN_HIDDEN, page.isHidden() ? 1 : 0);
            questionPageContentValues.put(PageTable.COLUMN_ALLOW_PARTIAL_SUBMISSION, page.getAllowPartialSubmission() ? 1 : 0);
            questionPageContentValues.put(PageTable.COLUMN_SERVER_VALIDATION, page.getServerValidationRequired() ? 1 : 0);

            if (page.getPageType() != null)
                questionPageContentValues.put(PageTable.COLUMN_PAGE_TYPE, page.getPageType().name());

            // The generated row id links this page's questions to it; SQLiteDatabase.insert
            // returns -1 when the insert fails, and that value would then be stored as each
            // question's page_id.
            long pageId = getDatabase().insert(PageTable.TABLE_NAME, null, questionPageContentValues);

            // The page's question list must be non-null for the loop below.
            List<Question> questions = page.getQuestions();
            // Reused for every question of this page and cleared after each one, so that optional
            // columns such as the tag and multiple do not carry over to the next question.
            ContentValues questionContentValues = new ContentValues();

            for (Question question : questions) {
                questionContentValues.put(QuestionTable.COLUMN_PAGE_ID, pageId);
                questionContentValues.put(QuestionTable.COLUMN_QUESTIONS_SERVER_ID, question.getQuestionServerId());
                if (question.getQuestionTag() != null)
                    questionContentValues.put(QuestionTable.COLUMN_QUESTION_TAG, question.getQuestionTag().name());

                String type = question.getType();
                questionContentValues.put(QuestionTable.COLUMN_TYPE, type);
                questionContentValues.put(QuestionTable.COLUMN_DEFAULT_YEAR, question.getDefaultYear());
                questionContentValues.put(QuestionTable.COLUMN_TEXT, question.getText());
                questionContentValues.put(QuestionTable.COLUMN_SUBTEXT, question.getSubText());
                questionContentValues.put(QuestionTable.COLUMN_HIDDEN, question.isHidden() ? 1 : 0);
                questionContentValues.put(QuestionTable.COLUMN_QUESTION_GROUP_ID, question.getQuestionsGroupId());
                questionContentValues.put(QuestionTable.COLUMN_HINT, question.getHint());
                questionContentValues.put(QuestionTable.COLUMN_NOTES, question.getNotes());
                questionContentValues.put(QuestionTable.COLUMN_READ_ONLY, question.isReadOnly() ? 1 : 0);
                questionContentValues.put(QuestionTable.COLUMN_REQUIRES_CONFIRMATION, question.requiresConfirmation() ? 1 : 0);
                questionContentValues.put(QuestionTable.COLUMN_DROPDOWN_PARENT_QUESTION_ID, question.getCascadingDropdownParentQuestionId());
                questionContentValues.put(QuestionTable.COLUMN_DROPDOWN_CONTEXT, question.getCascadingDropdownContext());
                // Default to required
                questionContentValues.put(QuestionTable.COLUMN_ANSWER_STATUS, AnswerStatus.REQUIRED.name());

                // A non-blank answer is stored trimmed and marks the question as submitted
                if (!StringUtils.INSTANCE.isBlank(question.getAnswer())) {
                    questionContentValues.put(QuestionTable.COLUMN_ANSWER, question.getAnswer().trim());
                    questionContentValues.put(QuestionTable.COLUMN_ANSWER_STATUS, AnswerStatus.SUBMITTED.name());
                }

                // A question arriving with a review has its status and JSON reasons stored, and
                // its answer status forced back to REQUIRED, even after a non-blank answer set
                // SUBMITTED. For example, answer "abc" with a review is stored as "abc" with
                // REQUIRED. The review status must be non-null, since its name is stored.
                if (question.getReview() != null) {
                    questionContentValues.put(QuestionTable.COLUMN_REVIEW_STATUS, question.getReview().getReviewStatus().name());
                    questionContentValues.put(QuestionTable.COLUMN_REVIEW_REASONS, CachedGson.gson.toJson(question.getReview().getRejectionReasons()));
                    questionContentValues.put(QuestionTable.COLUMN_ANSWER_STATUS, AnswerStatus.REQUIRED.name());
                }

                // Multiple is written only above 1; for other values the column is not set in this
                // insert.
                if (question.getMultiple() > 1)
                    questionContentValues.put(QuestionTable.COLUMN_MULTIPLE, question.getMultiple());

                questionContentValues.put(QuestionTable.COLUMN_QUESTION_LABEL, question.getQuestionLabel());

                // This generated id keys the validation, condition, option, option group and
                // selection rows written below, and it is the questions_id the read methods look
                // children up by.
                long questionId = getDatabase().insert(QuestionTable.TABLE_NAME, null, questionContentValues);

                // At most one validation row is written per question, which matches readQuestion
                // reading only the first.
                if (question.getValidation() != null) {
                    Validation validation = question.getValidation();
                    ContentValues validationContentValues = new ContentValues();
                    validationContentValues.put(ValidationTable.COLUMN_QUESTIONS_ID, questionId);
                    validationContentValues.put(ValidationTable.COLUMN_REQUIRED, validation.getRequired());
                    validationContentValues.put(ValidationTable.COLUMN_SERVER_VALIDATION_REQUIRED, validation.getServerValidation());
                    validationContentValues.put(ValidationTable.COLUMN_VALIDATION_TYPE, validation.getValidationType());
                    validationContentValues.put(ValidationTable.COLUMN_REGEX, validation.getRegex());
                    validationContentValues.put(ValidationTable.COLUMN_ERROR_MESSAGE, validation.getErrorMessage());
                    getDatabase().insert(ValidationTable.TABLE_NAME, null, validationContentValues);
                }

                if (question.getConditions() != null && question.getConditions().size() > 0) {

                    List<Condition> conditions = question.getConditions();
                    ContentValues conditionValues = new ContentValues();

                    for (Condition condition : conditions) {

                        conditionValues.put(ConditionTable.COLUMN_QUESTIONS_ID, questionId);
                        // The rule is stored as its answer string, and readQuestion rebuilds
                        // ConditionRule from that same string.
                        conditionValues.put(ConditionTable.COLUMN_CRITERION, condition.getConditionRule().getAnswer());
                        long insertedConditionId = getDatabase().insert(ConditionTable.TABLE_NAME, null, conditionValues);

                        List<ConditionAction> actions = condition.getConditionActions();
                        ContentValues actionValues = new ContentValues();

                        for (ConditionAction action : actions) {
                            actionValues.put(ConditionActionTable.COLUMN_CONDITION_ID, insertedConditionId);
                            // This value is later joined against questions_server_id, so a
                            // question action must carry the target's server id to be found again.
                            if (action instanceof ConditionAction.QuestionConditionAction)
                                actionValues.put(ConditionActionTable.COLUMN_DESTINATION_QUESTION_ID,
                                        ((ConditionAction.QuestionConditionAction) action).getQuestionId());
                            // This value is later joined against page_num, so a page action must
                            // carry the target's page number to be found again.
                            if (action instanceof ConditionAction.PageConditionAction)
                                actionValues.put(ConditionActionTable.COLUMN_DESTINATION_PAGE_ID,
                                        ((ConditionAction.PageConditionAction) action).getPageId());
                            actionValues.put(ConditionActionTable.COLUMN_HIDDEN,
                                    action.getHidden() ? 1 : 0);
                            actionValues.put(ConditionActionTable.COLUMN_OPTIONS,
                                    CachedGson.gson.toJson(action.getOptions()));
                            getDatabase().insert(ConditionActionTable.TABLE_NAME, null, actionValues);
                            // Clearing after each action keeps a destination column set for one
                            // action subtype from being written onto the next action.
                            actionValues.clear();
                        }

                        conditionValues.clear();
                    }

                }

                // Options are stored only for these four types, and the options of any other type
                // are dropped. The type must be non-null.
                if (type.equals("radio") || type.equals("dropdown") ||
                        type.equals("multiselect") || type.equals("groupseticon")) {

                    List<Option> optionList = question.getOptions();

                    if (optionList != null && !optionList.isEmpty()) {
                        insertOptions(questionId, question.getOptions());
                    }

                }

                // Option groups are stored for any question type that has them.
                if (question.getOptionGroups() != null && !question.getOptionGroups().isEmpty()) {

                    Long multipleQuestionId = questionId;
                    List<OptionGroup> optionGroups = question.getOptionGroups();
                    ContentValues groupOptionValues = new ContentValues();

                    for (OptionGroup groupOption : optionGroups) {

                        groupOptionValues.put(OptionGroupTable.COLUMN_QUESTIONS_ID, multipleQuestionId);
                        groupOptionValues.put(OptionGroupTable.COLUMN_OPTION_GROUP_ID, groupOption.getGroupId());
                        groupOptionValues.put(OptionGroupTable.COLUMN_LABEL, groupOption.getLabel());
                        getDatabase().insert(OptionGroupTable.TABLE_NAME, null, groupOptionValues);
                        groupOptionValues.clear();

                    }

                }

                // Selections are written whenever the list is non-null, whatever the multiple
                // count; readQuestion loads them back only when multiple is above zero.
                if (question.getMultipleOptions() != null)
                    insertMultipleOptions(questionId, question.getMultipleOptions());


                questionContentValues.clear();
            }

            questionPageContentValues.clear();
        }


        // At most one UI format row per call, written only when the formats string is non-null and
        // tagged with the survey id.
        ContentValues uiFormatContentValues = new ContentValues();
        if (pageTypeUIFormats != null) {
            uiFormatContentValues.put(UiFormatTable.COLUMN_PAGE_TYPE_UI_FORMATS, pageTypeUIFormats);
            uiFormatContentValues.put(UiFormatTable.COLUMN_SURVEY_ID, surveyId);
            getDatabase().insert(UiFormatTable.TABLE_NAME, null, uiFormatContentValues);
        }

        uiFormatContentValues.clear();
    }


    /**
     * Appends one metadata row; querySurveyMetaData reads only the first row, so clearing the
     * tables before storing a new survey keeps the one read back current. The flag is stored as 1
     * or 0.
     */
    public final void insertSurveyMetaData(SurveyMetaData surveyMetaData) {

        ContentValues surveyMetaDataContentValues = new ContentValues();
        surveyMetaDataContentValues.put(SurveyMetaDataTable.COLUMN_SURVEY_ID, surveyMetaData.getSurveyId());
        surveyMetaDataContentValues.put(SurveyMetaDataTable.COLUMN_SURVEY_INSTANCE_ID, surveyMetaData.getSurveyInstanceId());
        surveyMetaDataContentValues.put(SurveyMetaDataTable.COLUMN_SURVEY_VERSION, surveyMetaData.getSurveyVersion());
        surveyMetaDataContentValues.put(SurveyMetaDataTable.COLUMN_SURVEY_SUBMIT_URL, surveyMetaData.getSurveySubmitUrl());
        surveyMetaDataContentValues.put(SurveyMetaDataTable.COLUMN_SHOW_CONFIRMATION, (surveyMetaData.getShowConfirmation() ? 1 : 0));
        surveyMetaDataContentValues.put(SurveyMetaDataTable.COLUMN_TOTAL_PAGES, surveyMetaData.getTotalPages());
        getDatabase().insert(SurveyMetaDataTable.TABLE_NAME, null, surveyMetaDataContentValues);
    }

    /**
     * page_id is the generated key that questions reference; page_num is the separate page number
     * string that page-targeted condition actions point at.
     */
    private static class PageTable {
        static final String TABLE_NAME = "page";
        static final String COLUMN_TABLE_ID = "page_id";
        static final String COLUMN_PAGE_STATUS = "status";
        static final String COLUMN_PAGE_NUMBER = "page_num";
        static final String COLUMN_PAGE_PAGE_TITLE = "pageTitle";
        static final String COLUMN_PAGE_HEADER = "pageHeader";
        static final String COLUMN_PAGE_HEADER_TEXT = "pageHeaderText";
        static final String COLUMN_HIDDEN = "pageHidden";
        static final String COLUMN_SERVER_VALIDATION = "serverValidationRequired";
        static final String COLUMN_PAGE_TYPE = "pageType";
        static final String COLUMN_ALLOW_PARTIAL_SUBMISSION = "allowPartialSubmission";
    }

    /**
     * One row per answer option of a question, keyed by the question's local id;
     * resolveAnswerLabels maps value to text through it.
     */
    private static class OptionTable {
        static final String TABLE_NAME = "options";
        static final String COLUMN_QUESTIONS_ID = "questions_id";
        static final String COLUMN_TEXT = "text";
        static final String COLUMN_VALUE = "value";
        static final String COLUMN_OPTION_GROUP_ID = "option_group_id";
    }

    /**
     * Group labels that options refer to through option_group_id.
     */
    private static class OptionGroupTable {
        static final String TABLE_NAME = "option_groups";
        static final String COLUMN_QUESTIONS_ID = "questions_id";
        static final String COLUMN_OPTION_GROUP_ID = "option_group_id";
        static final String COLUMN_LABEL = "label";
    }

    /**
     * At most one row per question is written and read.
     */
    private static class ValidationTable {
        static final String TABLE_NAME = "validation";
        static final String COLUMN_QUESTIONS_ID = "questions_id";
        static final String COLUMN_REQUIRED = "required";
        static final String COLUMN_SERVER_VALIDATION_REQUIRED = "server_validation";
        static final String COLUMN_VALIDATION_TYPE = "validation_type";
        static final String COLUMN_REGEX = "regex";
        static final String COLUMN_ERROR_MESSAGE = "error_message";
    }

    /**
     * questions_id is the local generated key that child tables use, while questions_server_id is
     * the id that question-targeted condition actions are joined on.
     */
    private static class QuestionTable {
        static final String TABLE_NAME = "questions";
        static final String COLUMN_PAGE_ID = "page_id";
        static final String COLUMN_QUESTIONS_ID = "questions_id";
        static final String COLUMN_QUESTION_TAG = "question_tag";
        static final String COLUMN_QUESTIONS_SERVER_ID = "questions_server_id";
        static final String COLUMN_TYPE = "type";
        static final String COLUMN_DEFAULT_YEAR = "default_year";
        static final String COLUMN_TEXT = "text";
        static final String COLUMN_SUBTEXT = "subtext";
        static final String COLUMN_HIDDEN = "hidden";
        static final String COLUMN_ANSWER = "answer";
        static final String COLUMN_ANSWER_STATUS = "answer_status";
        static final String COLUMN_MULTIPLE = "multiple";
        static final String COLUMN_QUESTION_GROUP_ID = "questions_group_id";
        static final String COLUMN_HINT = "hint";
        static final String COLUMN_NOTES = "notes";
        static final String COLUMN_READ_ONLY = "read_only";
        static final String COLUMN_REQUIRES_CONFIRMATION = "requires_confirmation";
        static final String COLUMN_DROPDOWN_CONTEXT = "cascading_dropdown_context";
        static final String COLUMN_DROPDOWN_PARENT_QUESTION_ID = "cascading_dropdown_parent_question_id";
        static final String COLUMN_REVIEW_STATUS = "review_status";
        static final String COLUMN_REVIEW_REASONS = "review_reasons";
        static final String COLUMN_MODIFIED_TIMESTAMP = "modified_time_stamp";
        static final String COLUMN_QUESTION_LABEL = "question_label";
    }

    /**
     * One row per condition of a question; condition_id is the generated key its actions refer to.
     */
    private static class ConditionTable {
        static final String TABLE_NAME = "question_condition";
        static final String COLUMN_CONDITION_ID = "condition_id";
        static final String COLUMN_QUESTIONS_ID = "questions_id";
        static final String COLUMN_CRITERION = "criterion";
    }

    /**
     * Each action row sets one destination column, question or page, and the two action queries
     * split them back apart through their joins.
     */
    private static class ConditionActionTable {
        static final String TABLE_NAME = "condition_action";
        static final String COLUMN_CONDITION_ID = "condition_id";
        static final String COLUMN_DESTINATION_QUESTION_ID = "destination_question_id";
        static final String COLUMN_DESTINATION_PAGE_ID = "destination_page_id";
        static final String COLUMN_HIDDEN = "hidden";
        static final String COLUMN_OPTIONS = "options";
    }

    /**
     * Only its table name is needed, because its rows are only ever cleared here.
     */
    private static class AdminTable {
        static final String TABLE_NAME = "people";
    }

    /**
     * One row per insertPages call that had formats, tagged with the survey id.
     */
    private static class UiFormatTable {
        static final String TABLE_NAME = "ui_format";
        static final String COLUMN_SURVEY_ID = "survey_id";
        static final String COLUMN_PAGE_TYPE_UI_FORMATS = "page_type_ui_formats";
    }


    /**
     * Column names here must match the schema the open helper creates, since all SQL is built from
     * these constants and renaming one changes the query sent.
     */
    private static class SurveyMetaDataTable {
        static final String TABLE_NAME = "surveys";
        static final String COLUMN_SURVEY_ID = "survey_id";
        static final String COLUMN_SURVEY_INSTANCE_ID = "survey_instance_id";
        static final String COLUMN_SURVEY_VERSION = "survey_version";
        static final String COLUMN_SURVEY_SUBMIT_URL = "survey_submit_url";
        static final String COLUMN_SHOW_CONFIRMATION = "show_confiration";
        static final String COLUMN_TOTAL_PAGES = "total_pages";
    }
}
