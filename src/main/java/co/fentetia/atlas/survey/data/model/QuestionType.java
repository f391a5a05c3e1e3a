/*
 * Holds the string codes that a question's type field is compared against. They are plain String
 * constants, not an enum, so a Question can still store any other string as its type.
 * Question.isQuestion treats such an unknown type as a real question.
 */
package co.fentetia.atlas.survey.data.model;

public class QuestionType {
    /**
     * Question.isQuestion returns false for this type. Question.isOptional is therefore false for
     * it too, whatever its validation holds.
     */
    public static final String TEXT_VIEW = "textView";
    public static final String DROPDOWN = "dropdown";
    public static final String DROPDOWN_WITHOUT_OPTIONS = "dropdown_without_options";
    public static final String ZIP_CODE = "zip_code";
    public static final String CASCADING_DROPDOWN = "cascading_dropdown";
    public static final String BANK_ACCOUNT_NUMBER = "bankaccountnumber";
    public static final String RADIO = "radio";
    public static final String CHECKBOX = "checkbox";
    public static final String CITY_PICKER = "citypicker";
    public static final String DATEPICKER = "datepicker";
    public static final String TEXT_BOX = "textbox";
    public static final String TEXT_AREA = "textarea";
    public static final String MONTHYEARPICKER = "monthyearpicker";
    public static final String EMAIL = "email";
    public static final String PHONE_NUMBER = "phone";
    public static final String FILE = "file";
    public static final String TIMEPICKER = "timepicker";
    public static final String MULTISELECT = "multiselect";
    public static final String GROUP_SET_ICON = "groupseticon";
    public static final String NUMBER = "number";
}
