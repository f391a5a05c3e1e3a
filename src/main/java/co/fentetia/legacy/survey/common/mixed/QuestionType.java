/*
 * Defines the question type strings and static checks that sort a type into groups: whether it can
 * be rendered at all, whether it shows a title, whether it offers a list of options, and whether
 * it takes free text. The two switch-based checks need a non-null type. The equals-based checks
 * accept null and return false for it.
 */
package co.fentetia.legacy.survey.common.mixed;

import androidx.annotation.Nullable;

public class QuestionType {
    public static final String SPINNER = "spinner";
    public static final String RADIO = "radio";
    public static final String CHECKBOX = "checkbox";
    public static final String TEXT_BOX = "textbox";
    public static final String TEXT_AREA = "textarea";
    public static final String TEXT_VIEW = "textView";
    public static final String BUTTON = "button";
    public static final String CITY_PICKER = "citypicker";
    public static final String AMOUNT_SLIDER = "amount_slider";
    public static final String DATEPICKER = "datepicker";
    public static final String MONTHYEARPICKER = "monthyearpicker";
    public static final String RADIO_VERTICAL = "radio_vertical";
    public static final String TIMEPICKER = "timepicker";

    /**
     * Returns whether a question type is one of the supported types
     *
     * @param questionType The question type as received.
     *
     * @return Whether the type is supported
     */
    public static boolean isTypeSupported(String questionType)
    {
        // Matching is exact and case-sensitive, so "TextBox" or "textview" returns false because
        // TEXT_VIEW is "textView". A null argument makes the switch on a String throw
        // NullPointerException.
        switch (questionType)
        {
            case SPINNER:
            case RADIO:
            case CHECKBOX:
            case TEXT_BOX:
            case TEXT_VIEW:
            case TEXT_AREA:
            case BUTTON:
            case CITY_PICKER:
            case DATEPICKER:
            case MONTHYEARPICKER:
            case TIMEPICKER:
            case RADIO_VERTICAL:
            case AMOUNT_SLIDER:
                return true;
            default:
                return false;
        }
    }

    public static boolean doesTypeSupportTitle(String questionType)
    {
        // BUTTON, DATEPICKER, MONTHYEARPICKER and AMOUNT_SLIDER are supported but fall to default
        // here, so they return false. Like isTypeSupported, a null type throws.
        switch (questionType)
        {
            case CHECKBOX:
            case SPINNER:
            case RADIO:
            case RADIO_VERTICAL:
            case TEXT_BOX:
            case TEXT_VIEW:
            case TEXT_AREA:
            case CITY_PICKER:
            case TIMEPICKER:
                return true;

            default:
                return false;
        }
    }

    /**
     * Each constant's equals is called with the argument, so a null type gives false instead of
     * throwing. AMOUNT_SLIDER is grouped with the choice types here. Question.isOptionListQuestion
     * delegates to this method.
     */
    public static boolean isOptionListQuestion(@Nullable String type) {
        return RADIO.equals(type)
                || RADIO_VERTICAL.equals(type)
                || SPINNER.equals(type)
                || CHECKBOX.equals(type)
                || AMOUNT_SLIDER.equals(type);
    }


    /**
     * TEXT_VIEW is not counted as a text question, so only the two input kinds match. Null yields
     * false.
     */
    public static boolean isTextQuestion(@Nullable String type) {
        return TEXT_BOX.equals(type)
                || TEXT_AREA.equals(type);
    }

}
