/*
 * Holds the string identifiers that name each survey question type, so other code compares a
 * question's type against these constants instead of literals.
 */
package co.fentetia.atlas.loans.core.survey.data.model;

/**
 * <h1>Question Type</h1>
 * The type for a survey question
 */

public class QuestionType {

    public final static String RADIO = "radio";

    public final static String DROPDOWN = "dropdown";

    /**
     * The stored value is "phone", not the constant's name.
     */
    public final static String PHONE_NUMBER = "phone";

    public final static String EMAIL = "email";

    public final static String NUMBER = "number";

    public final static String TEXT_AREA = "textarea";

    /**
     * Note the camel case: Question.isQuestion uses case-sensitive equals against this value to
     * mark display-only entries.
     */
    public final static String TEXT_VIEW = "textView";

    public final static String TEXT_BOX = "textbox";

    public final static String DATEPICKER = "datepicker";

    public final static String TIMEPICKER = "timepicker";

    public final static String MONTHYEARPICKER = "monthyearpicker";

    public final static String CHECKBOX = "checkbox";

    public final static String FILE = "file";

    public final static String BANK_ACCOUNT_NUMBER = "bankaccountnumber";

    public final static String CITY_PICKER = "citypicker";

    public final static String MULTISELECT = "multiselect";

}
