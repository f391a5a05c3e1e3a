package co.fentetia.legacy.survey.common.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

/**
 * Opens the older survey's database: the seven tables that SurveyDatabase reads and writes, with
 * the columns it names. Written from SurveyDatabase's statements.
 */
public class SurveyDbOpenHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "legacy_survey.db";
    private static final int DATABASE_VERSION = 1;

    private SurveyDbOpenHelper(@NonNull Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * A helper on the application context. SurveyDatabase, the one caller, keeps the database it
     * opens for the process.
     */
    public static SurveyDbOpenHelper getInstance(@NonNull Context context) {
        return new SurveyDbOpenHelper(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // status: 0 incomplete, 1 complete; condition: 1 when the page has a rule in page_condition.
        db.execSQL("CREATE TABLE page (page_id INTEGER PRIMARY KEY AUTOINCREMENT, page_num INTEGER, "
                + "condition INTEGER, status INTEGER, submit_button_label TEXT, "
                + "exclude_from_page_counter INTEGER, exclude_from_review INTEGER, "
                + "override_subsection_title_label TEXT, current_progress_tracking_subsection_number INTEGER, "
                + "override_subsection_description_label TEXT, page_type TEXT, "
                + "created_time_stamp TEXT, modified_time_stamp TEXT)");
        db.execSQL("CREATE TABLE questions (questions_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "page_id INTEGER, type TEXT, questions_server_id TEXT, rule TEXT, default_year INTEGER, "
                + "label TEXT, footer TEXT, header TEXT, subheader TEXT, action TEXT, read_only INTEGER, "
                + "style TEXT, collapsible INTEGER, condition INTEGER, multiple INTEGER, placeholder TEXT, "
                + "answer TEXT, FOREIGN KEY(page_id) REFERENCES page(page_id))");
        db.execSQL("CREATE TABLE options (options_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "questions_id INTEGER, label TEXT, value TEXT, condition_rule TEXT, "
                + "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        db.execSQL("CREATE TABLE validation (validation_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "questions_id INTEGER, required INTEGER, server_validation INTEGER, validation_type TEXT, "
                + "regex TEXT, error_message TEXT, FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        db.execSQL("CREATE TABLE multiple_options (multiple_options_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "questions_id INTEGER, selected_option TEXT, "
                + "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
        db.execSQL("CREATE TABLE page_condition (page_condition_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "page_id INTEGER, questions_server_id TEXT, rule TEXT, "
                + "FOREIGN KEY(page_id) REFERENCES page(page_id))");
        db.execSQL("CREATE TABLE question_condition (question_condition_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "questions_id INTEGER, rule TEXT, "
                + "FOREIGN KEY(questions_id) REFERENCES questions(questions_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // One version so far: nothing to migrate.
    }
}
