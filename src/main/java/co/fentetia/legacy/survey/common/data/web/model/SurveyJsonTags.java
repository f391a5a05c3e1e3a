/*
 * Holds the fixed JSON key names and values used to read and build survey payloads: server-side
 * question identifiers, page and question structure, validation and error fields, display options
 * and flag values. Every field is a compile-time String constant and the class cannot be
 * instantiated, so it carries no state and needs no call order.
 */
package co.fentetia.legacy.survey.common.data.web.model;

public class SurveyJsonTags {

    // QUESTION_SERVER_IDS
    public static final String QUESTION_SERVER_ID_LAST_NAME = "last_name";
    public static final String QUESTION_ID_FIRST_NAME = "first_name";
    public static final String QUESTION_SERVER_ID_DATE_OF_BIRTH = "dob";
    public static final String QUESTION_SERVER_ID_SEX = "sex";
    public static final String QUESTION_SERVER_ID_EMAIL = "email";
    /**
     * The key string is "device_oath", which is not the same as the constant's name; payloads must
     * use the string as written.
     */
    public static final String QUESTION_SERVER_ID_DEVICE_OAUTH = "device_oath";
    public static final String QUESTION_SERVER_ID_ADDRESS_CITY = "address_city";
    public static final String QUESTION_SERVER_ID_DIFFERENT_ADDRESS = "different_mailing_address";

    public static final String ERROR_MESSAGE = "error_message";
    public static final String SERVER_VALIDATION = "server_validation";

    public static final String TOTAL_PAGES = "total_page_count";

    public static final String ANSWER = "answer";

    public static final String LABEL = "label";
    public static final String ACTION = "action";
    public static final String EXCLUDE_FROM_REVIEW = "exclude_from_review";
    public static final String EXCLUDE_FROM_PAGE_COUNTER = "exclude_from_page_counter";

    public static final String REGEX = "regex";
    public static final String VALIDATION = "validation";
    public static final String PAGES = "pages";
    public static final String QUESTIONS = "questions";
    public static final String TOTAL_PROGRESS_TRACKING_SUBSECTIONS = "total_progress_tracking_subsections";
    /**
     * Despite the constant's name, the key is "current_progress_tracking_subsection_number", which
     * differs from the total key above.
     */
    public static final String TOTAL_PROGRESS_TRACKING_SUBSECTIONS_NUMBER = "current_progress_tracking_subsection_number";

    /**
     * VALIDATION_TYPE and QUESTION_TYPE share the key "type", so the object it is read from
     * decides which meaning applies.
     */
    public static final String VALIDATION_TYPE = "type";
    public static final String QUESTION_TYPE = "type";
    public static final String REQUIRED = "required";
    public static final String VALID = "valid";
    public static final String DUPLICATED = "duplicated";
    /**
     * Built from DUPLICATED, this evaluates to ` == "duplicated"`. Appending it to an operand such
     * as `email` gives the rule text `email == "duplicated"`.
     */
    public static final String DUPLICATED_RULE_SUFFIX = " == \"" + DUPLICATED + "\"";
    public static final String QUESTION_SERVER_ID = "question_server_id";
    public static final String ERROR = "error";
    public static final String PAGE_ID = "page_id";
    public static final String PAGE_NUM = "page_num";
    public static final String PAGE_TYPE = "page_type";
    public static final String OPTIONS = "options";
    public static final String VALUE = "value";
    public static final String CONDITION = "condition";
    public static final String FOOTER = "footer_label";
    public static final String TOOLBAR_ENABLED = "toolbar_enabled";
    public static final String HEADER = "header_label";
    public static final String SUB_HEADER = "subheader_label";
    public static final String COLLAPSIBLE = "collapsible";
    public static final String SHOW_CONFIRMATION = "showconfirmation";
    public static final String STYLE = "style";
    public static final String READ_ONLY = "read_only";
    public static final String PLACEHOLDER = "placeholder";
    public static final String DEFAULT_YEAR = "default_year";
    public static final String IS_TERMS_APPROVAL_REQUIRED = "terms_approval_required";
    public static final String TERMS_URL = "terms_url";

    /**
     * Flags are sent as the strings "1" and "0", not JSON booleans, so they must be compared as
     * strings.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";

    public static final String SECTION_NAME = "sectionname";
    /**
     * The value is the same as the constant's name rather than a snake_case key like the others.
     */
    public static final String SPLIT_PH_UO_APPLICATION_PROGRESS = "SPLIT_PH_UO_APPLICATION_PROGRESS";
    public static final String SUBSECTION_TITLE = "override_subsection_title_label";
    public static final String SUBSECTION_DESCRIPTION = "override_subsection_description_label";
    public static final String SUBMIT_BUTTON_LABEL = "override_submit_button_label";

    /**
     * The private constructor stops the class from being instantiated; it is only used through its
     * static fields.
     */
    private SurveyJsonTags() {
    }
}
