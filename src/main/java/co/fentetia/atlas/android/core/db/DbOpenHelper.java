/*
 * Creates and versions the local SQLite schema for paged forms. Pages hold questions; options,
 * validation rules, conditions and multi-select answers hang off questions by questions_id, and
 * condition actions hang off conditions. Separate tables hold people, surveys and UI formats. One
 * shared helper is handed out through getInstance. SQLiteOpenHelper calls onCreate for a new
 * database file and onUpgrade when the stored version is below 12. An upgrade drops every table
 * this helper creates and builds them again, so stored rows do not survive a version bump.
 */
package co.fentetia.atlas.android.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbOpenHelper extends SQLiteOpenHelper {

    /**
     * Lazily built shared helper; getInstance is synchronized, so concurrent first calls still
     * build only one.
     */
    private static DbOpenHelper instance;

    private DbOpenHelper(Context context) {
        // Opens native.db with the default cursor factory at schema version 12; raising this
        // number makes SQLiteOpenHelper run onUpgrade, which wipes all tables.
        super(context, "native.db", null, 12);
    }

    public static synchronized DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context instead of the caller's stops a short-lived Activity
            // from being held by the static field; the context passed to any later call is
            // ignored.
            instance = new DbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    public enum QueryResult {
        SUCCESS, FAILED
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created parents first, so each FOREIGN KEY clause names a table that already
        // exists.
        db.execSQL("CREATE TABLE page " +
                "(page_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "status INTEGER, " +
                "created_time_stamp TEXT, " +
                "modified_time_stamp TEXT, " +
                "page_num INTEGER, " +
                "pageTitle TEXT, " +
                "pageHeader TEXT, " +
                "pageHidden INTEGER, " +
                "allowPartialSubmission INTEGER, " +
                "button_label TEXT, " +
                "pageType TEXT)");
        // A question points at its page through page_id; requires_confirmation is 1 whenever an
        // insert leaves it out.
        db.execSQL("CREATE TABLE questions " +
                "(questions_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "question_tag TEXT, " +
                "page_id INTEGER, " +
                "questions_server_id INTEGER, " +
                "rule TEXT, " +
                "type TEXT, " +
                "default_year INTEGER, " +
                "text TEXT, " +
                "subtext TEXT, " +
                "hidden TEXT, " +
                "answer TEXT, " +
                "answer_status TEXT, " +
                "multiple INTEGER, " +
                "questions_group_id INTEGER, " +
                "group_icon_id INTEGER, " +
                "hint TEXT, " +
                "notes TEXT, " +
                "read_only INTEGER, " +
                "review_status TEXT, " +
                "review_reasons TEXT, " +
                "question_label TEXT, " +
                "requires_confirmation INTEGER DEFAULT 1, " +
                "FOREIGN KEY(page_id) REFERENCES page(page_id))");
        db.execSQL("CREATE TABLE options " +
                "(options_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "questions_id INTEGER, " +
                "text TEXT, " +
                "subtext TEXT, " +
                "value TEXT, " +
                "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        db.execSQL("CREATE TABLE validation " +
                "(validation_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "questions_id INTEGER, " +
                "required INTEGER, " +
                "server_validation INTEGER, " +
                "validation_type TEXT, " +
                "regex TEXT, " +
                "error_message TEXT, " +
                "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        db.execSQL("CREATE TABLE question_condition " +
                "(condition_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "questions_id INTEGER, " +
                "criterion TEXT, " +
                "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        // destination_question_id and destination_page_id carry no foreign key, so the schema does
        // not tie them to existing rows.
        db.execSQL("CREATE TABLE condition_action " +
                "(action_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "condition_id INTEGER, " +
                "destination_question_id INTEGER, " +
                "destination_page_id INTEGER, " +
                "hidden INTEGER, " +
                "options TEXT, " +
                "FOREIGN KEY(condition_id) REFERENCES question_condition(condition_id))");
        db.execSQL("CREATE TABLE multiple_options " +
                "(multiple_options_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "questions_id INTEGER, " +
                "selected_option TEXT, " +
                "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        db.execSQL("CREATE TABLE people " +
                "(people_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "device_id TEXT, " +
                "name TEXT, " +
                "phone_no TEXT, " +
                "email TEXT)");
        // A survey is keyed by the pair (survey_id, survey_version), so one id can appear once per
        // version; show_confiration is 1 unless an insert sets it.
        db.execSQL("CREATE TABLE surveys " +
                "(survey_id INTEGER , " +
                "survey_version INTEGER, " +
                "survey_submit_url TEXT, " +
                "show_confiration INTEGER DEFAULT 1, " +
                "total_pages INTEGER, " +
                "PRIMARY KEY (survey_id,survey_version))");
        // page_type_ui_formats is the primary key, so each format string can be stored at most
        // once.
        db.execSQL("CREATE TABLE ui_format " +
                "(page_type_ui_formats TEXT PRIMARY KEY, " +
                "survey_id INTEGER, " +
                "FOREIGN KEY(survey_id) REFERENCES surveys(survey_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every drop uses IF EXISTS, so a table absent from the old schema does not make the
        // upgrade fail; page_condition is one such name, since onCreate never makes it.
        db.execSQL("DROP TABLE IF EXISTS page");
        db.execSQL("DROP TABLE IF EXISTS options");
        db.execSQL("DROP TABLE IF EXISTS validation");
        db.execSQL("DROP TABLE IF EXISTS questions");
        db.execSQL("DROP TABLE IF EXISTS page_condition");
        db.execSQL("DROP TABLE IF EXISTS question_condition");
        db.execSQL("DROP TABLE IF EXISTS condition_action");
        db.execSQL("DROP TABLE IF EXISTS multiple_options");
        db.execSQL("DROP TABLE IF EXISTS people");
        db.execSQL("DROP TABLE IF EXISTS surveys");
        db.execSQL("DROP TABLE IF EXISTS ui_format");
        // Rebuilds the current schema on the now empty database, so upgraded installs end with the
        // same tables as fresh ones and none of their earlier rows.
        onCreate(db);
    }
}
