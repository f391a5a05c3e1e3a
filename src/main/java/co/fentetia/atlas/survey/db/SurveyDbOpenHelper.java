/*
 * Creates and migrates the local SQLite schema for surveys. The schema covers pages, their
 * questions, each question's options, option groups, validation rules, conditions with their
 * actions and selected values, plus the people, surveys and ui_format tables. The framework calls
 * onCreate for a new database and onUpgrade when the stored version is below the one given to the
 * constructor. onUpgrade either drops everything and rebuilds it through onCreate, or applies
 * version steps 13 to 17 in ascending order. A failing step is logged and skipped rather than
 * thrown.
 */
package co.fentetia.atlas.survey.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import co.fentetia.common.utilities.logger.Logger;

public class SurveyDbOpenHelper extends SQLiteOpenHelper {
    public enum QueryResult {SUCCESS, FAILED}

    public static SurveyDbOpenHelper instance;

    /**
     * The version given here decides which callback runs. SQLiteOpenHelper calls onCreate when the
     * database file is new and onUpgrade when the stored version is lower. This class does not
     * override onDowngrade, so a lower version falls to the framework default.
     */
    public SurveyDbOpenHelper(Context context, String DATABASE_NAME, SQLiteDatabase.CursorFactory factory, int surveyDbVersion) {
        super(context, DATABASE_NAME, factory, surveyDbVersion);
    }

    /**
     * Builds the full current schema in one pass. It runs only for a new database or after
     * onUpgrade has dropped every table. A column added here therefore also needs its own step in
     * onUpgrade, or databases already at version 12 or above never receive it.
     */
    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Create tables
        String CREATE_TABLE_PAGE = "CREATE TABLE page (" +
                "page_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "status INTEGER, " +
                "created_time_stamp TEXT, " +
                "modified_time_stamp TEXT, " +
                "page_num INTEGER, " +
                "pageTitle TEXT, " +
                "pageHeader TEXT, " +
                "pageHeaderText TEXT, " +
                "pageHidden INTEGER, " +
                "allowPartialSubmission INTEGER, " +
                "button_label TEXT, " +
                "pageType TEXT, " +
                "serverValidationRequired INTEGER" +
                ")";
        // Flags such as pageHidden and allowPartialSubmission are stored as INTEGER, since SQLite
        // has no separate boolean type. Timestamps are stored as TEXT. page_id is the key that
        // questions.page_id points to.
        sqLiteDatabase.execSQL(CREATE_TABLE_PAGE);

        // Each question row belongs to a page through page_id. requires_confirmation defaults to
        // 1, so a row inserted without it reads as requiring confirmation, which matches
        // Question.requiresConfirmation starting as true. SQLite checks FOREIGN KEY clauses only
        // when foreign key support is switched on for the connection, and this class does not
        // switch it on.
        String CREATE_TABLE_QUESTIONS = "CREATE TABLE questions (questions_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " question_tag TEXT, page_id INTEGER, questions_server_id INTEGER, rule TEXT, type TEXT, default_year INTEGER, text TEXT, subtext TEXT, hidden TEXT," +
                " answer TEXT, answer_status TEXT, multiple INTEGER, questions_group_id INTEGER, group_icon_id INTEGER, hint TEXT, notes TEXT, read_only INTEGER, " +
                "review_status TEXT, review_reasons TEXT, question_label TEXT, " +
                "cascading_dropdown_parent_question_id INTEGER, " +
                "cascading_dropdown_context TEXT, " +
                "requires_confirmation INTEGER DEFAULT 1, " +
                "FOREIGN KEY(page_id) REFERENCES page(page_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_QUESTIONS);

        // Options hang off a question through questions_id. option_group_id is TEXT so that it
        // matches the TEXT primary key of option_groups.
        String CREATE_TABLE_OPTIONS = "CREATE TABLE options (options_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " questions_id INTEGER, text TEXT, subtext TEXT, value TEXT, option_group_id TEXT," +
                " FOREIGN KEY(questions_id) REFERENCES questions(questions_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_OPTIONS);

        // Option groups are keyed by a caller-supplied TEXT id instead of an autoincrement number,
        // so inserting the same option_group_id twice fails on the primary key.
        String CREATE_TABLE_OPTION_GROUPS = "CREATE TABLE option_groups (" +
                "option_group_id TEXT PRIMARY KEY, " +
                "label TEXT, " +
                "questions_id INTEGER, " +
                "FOREIGN KEY(questions_id) REFERENCES questions(questions_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_OPTION_GROUPS);

        // required and server_validation are INTEGER columns, matching the int fields of
        // Validation, where only required equal to 1 counts as required.
        String CREATE_TABLE_VALIDATION = "CREATE TABLE validation (" +
                "validation_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " questions_id INTEGER, required INTEGER, server_validation INTEGER, validation_type TEXT, regex TEXT, error_message TEXT," +
                " FOREIGN KEY(questions_id) REFERENCES questions(questions_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_VALIDATION);

        // Conditions belong to a question, and condition_action rows in turn belong to a condition
        // through condition_id, giving a question-to-condition-to-action chain.
        String CREATE_TABLE_QUESTION_CONDITION = "CREATE TABLE question_condition (" +
                "condition_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " questions_id INTEGER, criterion TEXT," +
                " FOREIGN KEY(questions_id) REFERENCES questions(questions_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_QUESTION_CONDITION);

        // Each action names a destination question and a destination page by id, and carries a
        // hidden flag and an options string.
        String CREATE_TABLE_CONDITION_ACTION = "CREATE TABLE condition_action (" +
                "action_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " condition_id INTEGER, destination_question_id INTEGER, destination_page_id INTEGER, hidden INTEGER, options TEXT," +
                " FOREIGN KEY(condition_id) REFERENCES question_condition(condition_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_CONDITION_ACTION);

        // Holds one row per selected value, the same questions_id and selected_option pair that
        // MultipleOptions carries as questionId and selectedValue.
        String CREATE_TABLE_MULTIPLE_OPTIONS = "CREATE TABLE multiple_options (" +
                "multiple_options_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                " questions_id INTEGER, selected_option TEXT," +
                " FOREIGN KEY(questions_id) REFERENCES questions(questions_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_MULTIPLE_OPTIONS);

        // The people table has no foreign key, so its rows are not tied to any survey or question
        // table.
        String CREATE_TABLE_PEOPLE_DATA = "CREATE TABLE people (people_id INTEGER " +
                "PRIMARY KEY AUTOINCREMENT, device_id TEXT, " +
                "name TEXT, phone_no TEXT, email TEXT)";
        sqLiteDatabase.execSQL(CREATE_TABLE_PEOPLE_DATA);

        // The primary key is the pair (survey_id, survey_version), so one survey id can be stored
        // once per version. Inserting the same pair twice fails. With no AUTOINCREMENT, both ids
        // must come from the caller.
        String CREATE_TABLE_SURVEYS = "CREATE TABLE surveys (survey_id INTEGER " +
                ", survey_instance_id INTEGER " +
                ", survey_version INTEGER" +
                ", survey_submit_url TEXT" +
                ", show_confiration INTEGER DEFAULT 1" +
                ", total_pages INTEGER" +
                ", PRIMARY KEY (survey_id,survey_version)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_SURVEYS);

        // Keyed by the page_type_ui_formats text, with survey_id stored alongside it.
        String CREATE_TABLE_UI_FORMAT = "CREATE TABLE ui_format (" +
                "page_type_ui_formats TEXT PRIMARY KEY, " +
                "survey_id INTEGER, " +
                "FOREIGN KEY(survey_id) REFERENCES surveys(survey_id)" +
                ")";
        sqLiteDatabase.execSQL(CREATE_TABLE_UI_FORMAT);
    }

    /**
     * Takes one of two paths depending on oldVersion. Below 12, every table is dropped and
     * rebuilt, so all stored rows are lost. Otherwise each version after oldVersion up to
     * newVersion runs its own step. Example: with oldVersion 14 and newVersion 17, i takes the
     * values 15, 16 and 17, and steps 13 and 14 are skipped as already applied. Values of i above
     * 17 match no block and change nothing.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < 12) {
            // Drop all the tables.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS page");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS options");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS option_groups");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS validation");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS questions");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS page_condition");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS question_condition");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS condition_action");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS multiple_options");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS people");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS surveys");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS ui_format");

            // Creating tables again
            onCreate(sqLiteDatabase);
        } else {
            // Steps run in ascending version order. Only the block whose number equals i runs on
            // each pass.
            for (int i = oldVersion + 1; i <= newVersion; i++) {
                if (i == 13) {
                    // Each step catches SQLiteException, logs it and carries on. A statement that
                    // fails, for example adding a column that already exists, does not stop the
                    // later steps. onUpgrade then returns normally, so the framework still records
                    // newVersion.
                    try {
                        String SERVER_VALIDATIONS_NEEDED = "ALTER TABLE page ADD COLUMN serverValidationRequired INTEGER";
                        sqLiteDatabase.execSQL(SERVER_VALIDATIONS_NEEDED);
                    } catch (SQLiteException e) {
                        Logger.INSTANCE.e(this, e);
                    }
                }
                if (i == 14) {
                    try {
                        String SERVER_VALIDATIONS_NEEDED = "ALTER TABLE page ADD COLUMN pageHeaderText TEXT";
                        sqLiteDatabase.execSQL(SERVER_VALIDATIONS_NEEDED);
                    } catch (SQLiteException e) {
                        Logger.INSTANCE.e(this, e);
                    }
                }
                if (i == 15) {
                    try {
                        String SURVEY_INSTANCE_ID = "ALTER TABLE surveys ADD COLUMN survey_instance_id INTEGER";
                        sqLiteDatabase.execSQL(SURVEY_INSTANCE_ID);
                    } catch (SQLiteException e) {
                        Logger.INSTANCE.e(this, e);
                    }
                }
                // Both statements share one try block. If CREATE TABLE fails, for instance because
                // option_groups already exists, the ALTER on options is skipped as well.
                if (i == 16) {
                    try {
                        String CREATE_TABLE_OPTION_GROUPS = "CREATE TABLE option_groups (" +
                                "option_group_id TEXT PRIMARY KEY, " +
                                "label TEXT, " +
                                "questions_id INTEGER, " +
                                "FOREIGN KEY(questions_id) REFERENCES questions(questions_id)" +
                                ")";
                        sqLiteDatabase.execSQL(CREATE_TABLE_OPTION_GROUPS);

                        String ALTER_TABLE_OPTIONS = "ALTER TABLE options ADD COLUMN option_group_id TEXT";
                        sqLiteDatabase.execSQL(ALTER_TABLE_OPTIONS);
                    } catch (SQLiteException e) {
                        Logger.INSTANCE.e(this, e);
                    }
                }
                // The two ALTER statements share one try block, so if the first fails the second
                // is never run.
                if (i == 17) {
                    try {
                        String ADD_CASCADING_DROPDOWN_PARENT = "ALTER TABLE questions ADD COLUMN cascading_dropdown_parent_question_id INTEGER";
                        sqLiteDatabase.execSQL(ADD_CASCADING_DROPDOWN_PARENT);

                        String ADD_CASCADING_DROPDOWN_CONTEXT = "ALTER TABLE questions ADD COLUMN cascading_dropdown_context TEXT";
                        sqLiteDatabase.execSQL(ADD_CASCADING_DROPDOWN_CONTEXT);
                    } catch (SQLiteException e) {
                        Logger.INSTANCE.e(this, e);
                    }
                }
            }
        }
    }
}
