/*
 * Turns survey questions into integer view tags so each control built for a question can be found
 * again later. Each kind of control owns a block of 1000 tags that starts at its enum ordinal
 * times 1000. The question id modulo 1000 picks the slot inside that block, and tagFor chooses the
 * block from the question's type string. A second range, starting after every type block, holds
 * per-question index tags; toTag and toIndex convert between an index and such a tag and undo each
 * other for the same question.
 */
package co.fentetia.legacy.survey.androidviewbuilders;

import androidx.annotation.NonNull;

import co.fentetia.legacy.survey.common.mixed.models.Question;

/**
 * <p>
 * We create view tags on a base and assign an index and this class is doing just that.
 */

public class QuestionsTagsGenerator {
    private static final int TEXT_VIEW_BASE = ViewTypes.TEXT_VIEW.ordinal() * 1000;
    private static final int TEXT_FIELD_BASE = ViewTypes.TEXT_FIELD.ordinal() * 1000;
    private static final int RADIO_GROUP_BASE = ViewTypes.RADIO_GROUP.ordinal() * 1000;
    private static final int CHECK_BOX_BASE = ViewTypes.CHECK_BOX.ordinal() * 1000;
    private static final int DATE_PICKER_BASE = ViewTypes.DATE_PICKER.ordinal() * 1000;
    private static final int TIME_PICKER_BASE = ViewTypes.TIME_PICKER.ordinal() * 1000;
    private static final int SPINNER_BASE = ViewTypes.SPINNER.ordinal() * 1000;
    private static final int VALIDATION_BASE = ViewTypes.VALIDATION.ordinal() * 1000;
    private static final int CITY_PICKER_BASE = ViewTypes.CITY_PICKER.ordinal() * 1000;
    private static final int BUTTON_BASE = ViewTypes.BUTTON.ordinal() * 1000;
    private static final int QUESTION_LAYOUT_BASE = ViewTypes.QUESTION_LAYOUT.ordinal() * 1000;

    // Base for index tags, placed after all view type ranges
    private static final int VIEW_TYPE_COUNT_BASE = ViewTypes.values().length * 1000;

    /**
     * The declaration order sets every base above: TEXT_VIEW is 0, TEXT_FIELD 1000, and so on up
     * to QUESTION_LAYOUT at 10000, with the index range starting at 11000, so inserting or
     * reordering a constant moves existing tags.
     */
    private enum ViewTypes {
        TEXT_VIEW,
        TEXT_FIELD,
        RADIO_GROUP,
        CHECK_BOX,
        DATE_PICKER,
        TIME_PICKER,
        SPINNER,
        VALIDATION,
        CITY_PICKER,
        BUTTON,
        QUESTION_LAYOUT
    }

    /**
     * For question id 1234 this gives 9000 + 234 = 9234; because only the last three digits are
     * kept, ids 234 and 1234 get the same tag.
     */
    public static int buttonTag(int id) {
        return BUTTON_BASE + id % 1000;
    }

    static int checkBoxTag(int id) {
        return CHECK_BOX_BASE + id % 1000;
    }

    static int cityPickerTag(int id) {
        return CITY_PICKER_BASE + id % 1000;
    }

    static int datePickerTag(int id) {
        return DATE_PICKER_BASE + id % 1000;
    }

    static int validationTag(int id) {
        return VALIDATION_BASE + id % 1000;
    }

    static int questionLayoutTag(int id) {
        return QUESTION_LAYOUT_BASE + id % 1000;
    }

    static int radioGroupTag(int id) {
        return RADIO_GROUP_BASE + id % 1000;
    }

    /**
     * Reverses toTag for the same question, for example 12852 - 11000 - 1850 = 2 for question id
     * 37.
     */
    public static int toIndex(Question question, int tag) {
        return (tag - VIEW_TYPE_COUNT_BASE) - ((question.getQuestionId() % 100 * 50));
    }

    /**
     * Each question gets a 50-wide slot chosen by its id modulo 100, and the index is added inside
     * it: id 37 with index 2 gives 11000 + 1850 + 2 = 12852, and indexes from 0 to 49 stay within
     * the question's own slot.
     */
    public static int toTag(@NonNull Question question, int index) {
        return VIEW_TYPE_COUNT_BASE + (question.getQuestionId() % 100 * 50) + index;
    }

    static int spinnerTag(int id) {
        return SPINNER_BASE + id % 1000;
    }

    static int textFieldTag(int id) {
        return TEXT_FIELD_BASE + id % 1000;
    }

    static int textViewTag(int id) {
        return TEXT_VIEW_BASE + id % 1000;
    }

    static int timePickerTag(int id) {
        return TIME_PICKER_BASE + id % 1000;
    }

    /**
     * A null type throws NullPointerException from the string switch.
     */
    static int tagFor(Question question) {
        switch (question.getType()) {
            case "textbox":
            case "textarea":
                return textFieldTag(question.getQuestionId());
            case "radio":
            case "radio_vertical":
                return radioGroupTag(question.getQuestionId());
            case "checkbox":
                return checkBoxTag(question.getQuestionId());
            case "spinner":
                return spinnerTag(question.getQuestionId());
            case "datepicker":
            case "monthyearpicker":
                return datePickerTag(question.getQuestionId());
            case "citypicker":
                return cityPickerTag(question.getQuestionId());
            case "timepicker":
                return timePickerTag(question.getQuestionId());
            case "button":
                return buttonTag(question.getQuestionId());
            // Unknown type strings fall through to the text view block together with textView.
            case "textView":
            default:
                return textViewTag(question.getQuestionId());

        }
    }
}
