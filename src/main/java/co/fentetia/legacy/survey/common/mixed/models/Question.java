/*
 * Holds one survey question: its type string, display texts, options, the current answer with its
 * timestamps, an optional Condition and Validation, and counters. Most members are plain
 * accessors. The derived checks combine type, options and validation: isQuestion excludes
 * display-only types, isOptional builds on isQuestion and Validation.isRequired, isPinned spots a
 * single-option checkbox, and isMoneyField reads the validation type. setAnswer normalises input
 * so a stored answer is either trimmed non-empty text or null.
 */
package co.fentetia.legacy.survey.common.mixed.models;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.atlas.survey.domain.model.MultipleOptions;
import co.fentetia.legacy.survey.common.mixed.QuestionType;

import java.util.List;

public class Question {

    /**
     * Not annotated, and it starts as null because it has no initialiser.
     */
    private String action;
    private boolean collapsible;
    private List<Option> options;
    /**
     * Exposed through getMultipleAnswers and setMultipleAnswers, not through accessors named after
     * the field.
     */
    private List<MultipleOptions> multipleOptions;
    @Nullable
    private Condition condition;
    private int defaultYear;
    @Nullable
    private String header;
    @Nullable
    private String subHeader;
    @Nullable
    private String footer;
    @Nullable
    private String answer;
    @Nullable
    private String createdTimestamp;
    @Nullable
    private String modifiedTimestamp;
    @Nullable
    private String label;
    private int pageId;
    @Nullable
    private String questionServerId;
    @Nullable
    private Validation validation;
    private boolean readOnly;
    @Nullable
    private String placeHolder;
    /**
     * Read by hasInvalidAttempts, which is true for any value above 0. A negative count reads the
     * same as 0.
     */
    private int invalidAttempts;

    private int numberOfMultipleAnswers;

    @Nullable
    private String style;

    /**
     * Starts as an empty string so that type checks such as isPinned and isQuestion can call
     * methods on it. An empty type makes isQuestion false.
     */
    @NonNull
    private String type = "";

    private int questionId;

    public String getAction() {
        return action;
    }

    @Nullable
    public String getAnswer() {
        return answer;
    }

    @Nullable
    public String getAnswerCreatedTimestamp() {
        return createdTimestamp;
    }

    @Nullable
    public String getAnswerModifiedTimestamp() {
        return modifiedTimestamp;
    }

    @Nullable
    public Condition getCondition() {
        return condition;
    }

    /**
     * Returns null both when there is no condition and when the condition has no rule, so callers
     * cannot tell those two cases apart.
     */
    @Nullable
    public String getConditionRule() {
        if (condition != null) {
            return condition.getRule();
        }
        return null;
    }


    public int getDefaultYear() {
        return defaultYear;
    }

    @Nullable
    public String getFooter() {
        return footer;
    }

    @Nullable
    public String getHeader() {
        return header;
    }

    public int getInvalidAttempts() {
        return invalidAttempts;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public List<MultipleOptions> getMultipleAnswers() {
        return multipleOptions;
    }

    public int getNumberOfMultipleAnswers() {
        return numberOfMultipleAnswers;
    }

    /**
     * Returns the position of the first option whose value equals optionValue, or -1 when there
     * are no options or none match. For example, with option values ["a","b","b"] and input "b",
     * the result is 1. An option with a null value never matches, because equals is called on the
     * argument.
     */
    public int getOptionIndex(@NonNull String optionValue) {
        if (this.options == null) {
            return -1;
        }
        for (int idx = 0; idx < options.size(); idx++) {
            if (optionValue.equals(options.get(idx).getValue())) {
                return idx;
            }
        }
        return -1;
    }

    @Nullable
    public List<Option> getOptions() {
        return options;
    }

    public int getPageId() {
        return pageId;
    }

    @Nullable
    public String getPlaceHolder() {
        return placeHolder;
    }

    public int getQuestionId() {
        return questionId;
    }

    @Nullable
    public String getQuestionServerId() {
        return questionServerId;
    }

    @Nullable
    public String getStyle() {
        return style;
    }

    @Nullable
    public String getSubHeader() {
        return subHeader;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @Nullable
    public Validation getValidation() {
        return validation;
    }

    public boolean hasInvalidAttempts() {
        return invalidAttempts > 0;
    }

    public boolean isCollapsible() {
        return collapsible;
    }

    /**
     * @return true if the question is validated as an amount of money type, false otherwise
     */
    public boolean isMoneyField() {
        // Same literal as QuestionInputType.MONEY. A missing validation or a null validation type
        // yields false without throwing.
        return (validation != null
                && validation.getValidationType() != null
                && validation.getValidationType().equals("amount_of_money"));
    }

    public boolean isOptionListQuestion() {
        return QuestionType.isOptionListQuestion(this.type);
    }

    /**
     * @return true if current question is optional
     */
    public boolean isOptional() {
        // Display-only types are never optional, because isQuestion is false for them. A real
        // question with no Validation is optional. For example, a "radio" question whose
        // Validation has required 1 returns false, and one with required 0 returns true.
        return isQuestion() && (this.getValidation() == null || !this.getValidation().isRequired());
    }

    /**
     * @return true if this question is a pinned question
     */
    public boolean isPinned() {
        // True only for a "checkbox" with exactly one option. Two options, or a radio with one
        // option, give false.
        return type.equals(QuestionType.CHECKBOX) && options != null && options.size() == 1;
    }

    /**
     * @return true if current question is of question type
     */
    public boolean isQuestion() {
        // The empty default type and the display types TEXT_VIEW and BUTTON are not questions. Any
        // other non-empty string counts, including types that QuestionType.isTypeSupported
        // rejects.
        return !type.isEmpty()
                && !getType().equals(QuestionType.TEXT_VIEW)
                && !getType().equals(QuestionType.BUTTON);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setAction(@Nullable String action) {
        this.action = action;
    }

    /**
     * Trims the input and stores null for blank text. For example, "  12 " is stored as "12", and
     * "   " or "" is stored as null, so getAnswer never returns whitespace-only text.
     */
    public void setAnswer(@Nullable String answer) {
        if (answer == null) {
            this.answer = null;
        } else {
            answer = answer.trim();
            this.answer = !TextUtils.isEmpty(answer) ? answer : null;
        }
    }

    public void setAnswerCreatedTimestamp(@Nullable String createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setAnswerModifiedTimestamp(@Nullable String modifiedTimestamp) {
        this.modifiedTimestamp = modifiedTimestamp;
    }

    public void setCollapsible(boolean collapsible) {
        this.collapsible = collapsible;
    }

    public void setCondition(@Nullable Condition condition) {
        this.condition = condition;
    }

    public void setDefaultYear(int defaultYear) {
        this.defaultYear = defaultYear;
    }

    public void setFooter(@Nullable String footer) {
        this.footer = footer;
    }

    public void setHeader(@Nullable String header) {
        this.header = header;
    }

    public void setInvalidAttempts(int invalidAttempts) {
        this.invalidAttempts = invalidAttempts;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
    }

    public void setMultipleAnswers(@Nullable List<MultipleOptions> multipleOptions) {
        this.multipleOptions = multipleOptions;
    }

    public void setNumberOfMultipleAnswers(int numberOfMultipleAnswers) {
        this.numberOfMultipleAnswers = numberOfMultipleAnswers;
    }

    public void setOptions(@Nullable List<Option> options) {
        this.options = options;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPlaceHolder(@Nullable String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * Despite its parameter name, this sets questionServerId and leaves questionId unchanged.
     */
    public void setQuestionServerId(@Nullable String questionId) {
        this.questionServerId = questionId;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setStyle(@Nullable String style) {
        this.style = style;
    }

    public void setSubHeader(@Nullable String subHeader) {
        this.subHeader = subHeader;
    }

    /**
     * No null check is made here. A null stored here would make isPinned and isQuestion throw when
     * they call methods on type.
     */
    public void setType(@NonNull String type) {
        this.type = type;
    }

    public void setValidation(@Nullable Validation validation) {
        this.validation = validation;
    }
}
