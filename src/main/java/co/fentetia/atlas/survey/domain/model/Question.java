/*
 * Mutable model of one survey entry, joining the stored question fields with its conditions,
 * validation, options, option groups and selected values. Most members are plain getters and
 * setters. setAnswer trims its input and stores blank text as null. isQuestion and isOptional
 * derive from the type and the validation whether the entry is an answerable question and whether
 * answering it can be skipped. getQuestionByLabel is a linear lookup over a list by label.
 */
package co.fentetia.atlas.survey.domain.model;

import android.text.TextUtils;

import co.fentetia.atlas.survey.data.model.QuestionTag;
import co.fentetia.atlas.survey.data.model.QuestionType;
import co.fentetia.atlas.survey.data.model.ReviewStatus;

import java.util.List;

public class Question {
    //region Instance Variables
    public static final String QUESTION_LABEL_DOB = "DATE_OF_BIRTH";
    public static final String QUESTION_LABEL_HOW_HEAR = "HOW_HEAR";
    public static final String QUESTION_LABEL_PROMO_CODE = "PROMO_CODE";
    /**
     * Starts as true, so a question needs confirmation unless setRequiresConfirmation(false) is
     * called. This lines up with the requires_confirmation column default of 1.
     */
    private boolean requiresConfirmation = true;

    private int questionId;
    private QuestionTag questionTag;
    private String questionServerId;
    private int pageId;
    /**
     * Must be non-null before isQuestion or isOptional is called, because isQuestion calls isEmpty
     * on it directly.
     */
    private String type;
    private int defaultYear;
    private String text;
    private String subText;
    private boolean isHidden;
    private List<Condition> conditions;
    private Validation validation;
    private List<Option> options;
    private List<OptionGroup> optionGroups;
    private List<MultipleOptions> multipleOptions;
    private String answer;
    private AnswerStatus answerStatus;
    private int multiple;
    private int questionsGroupId;
    private String hint;
    private String notes;
    private boolean readOnly;
    /**
     * hasInvalidAttempts becomes true once this is above zero.
     */
    private int invalidAttempts;
    private QuestionReview review;
    private String questionLabel;
    private String modifiedTimestamp;
    /**
     * A boxed Integer, unlike the int ids above, so it can hold null and the getter returns that
     * null unchanged.
     */
    private Integer cascadingDropdownParentQuestionId;
    private String cascadingDropdownContext;
    //endregion

    public Question() {
    }

    //region Getters
    public String getAnswer() {
        return answer;
    }

    public AnswerStatus getAnswerStatus() {
        return answerStatus;
    }

    public String getCascadingDropdownContext() {
        return cascadingDropdownContext;
    }

    public Integer getCascadingDropdownParentQuestionId() {
        return cascadingDropdownParentQuestionId;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public int getDefaultYear() {
        return defaultYear;
    }

    public String getHint() {
        return hint;
    }

    public int getInvalidAttempts() {
        return invalidAttempts;
    }

    public String getModifiedTimestamp() {
        return modifiedTimestamp;
    }

    public int getMultiple() {
        return multiple;
    }

    public List<MultipleOptions> getMultipleOptions() {
        return multipleOptions;
    }

    public String getNotes() {
        return notes;
    }

    public List<OptionGroup> getOptionGroups() {
        return optionGroups;
    }

    public List<Option> getOptions() {
        return options;
    }

    public int getPageId() {
        return pageId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestionLabel() {
        return questionLabel;
    }

    public String getQuestionServerId() {
        return questionServerId;
    }

    public QuestionTag getQuestionTag() {
        return questionTag;
    }

    public int getQuestionsGroupId() {
        return questionsGroupId;
    }

    public QuestionReview getReview() {
        return review;
    }

    public String getSubText() {
        return subText;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public Validation getValidation() {
        return validation;
    }

    public boolean hasCondition() {
        // Returns false for both a null list and an empty list.
        return conditions != null && conditions.size() > 0;
    }

    public boolean hasInvalidAttempts() {
        return invalidAttempts > 0;
    }

    public boolean hasSubtext() {
        // There is no trim here, so a subtext of only spaces still counts as present, while null
        // or an empty string does not.
        return subText != null && subText.length() > 0;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * @return True, if this is a question whose validation does not mark it as required.
     */
    public boolean isOptional() {
        // Example: a textbox with null validation is optional, and one whose validation has
        // required 1 is not. A textView is never optional, whatever its validation holds, because
        // isQuestion is false for it.
        return isQuestion() && (getValidation() == null || !getValidation().isRequired());
    }

    public boolean isQuestion() {
        // An empty type or textView gives false. Any other string gives true, including strings
        // not defined in QuestionType.
        return !type.isEmpty() && !getType().equals(QuestionType.TEXT_VIEW);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public boolean isRejectedInReview() {
        // A null review gives false. Otherwise the status must be exactly ReviewStatus.REJECTED.
        return review != null && review.getReviewStatus() == ReviewStatus.REJECTED;
    }

    public boolean requiresConfirmation() {
        return requiresConfirmation;
    }
    //endregion

    //region Static Methods
    public static Question getQuestionByLabel(String label, List<Question> questions) {
        // A null list gives null. An empty list also ends with null, after the loop finds nothing.
        if (questions == null) return null;

        for (Question question : questions) {
            // Every question checked before the match must have a non-null label, since equals is
            // called on it. When labels repeat, the first match in list order is returned.
            if (question.getQuestionLabel().equals(label)) {
                return question;
            }
        }

        return null;
    }
    //endregion

    //region Setters
    public void setAnswer(String answer) {
        // Stores trimmed text, and stores null when nothing is left. Example: "  42 " becomes
        // "42", while "   " and "" become null. TextUtils.isEmpty is true for null or zero length.
        if (answer == null) {
            this.answer = null;
        } else {
            String validAnswer = answer.trim();
            this.answer = TextUtils.isEmpty(validAnswer) ? null : validAnswer;
        }
    }

    public void setAnswerStatus(AnswerStatus answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setCascadingDropdownContext(String cascadingDropdownContext) {
        this.cascadingDropdownContext = cascadingDropdownContext;
    }

    public void setCascadingDropdownParentQuestionId(Integer cascadingDropdownParentQuestionId) {
        this.cascadingDropdownParentQuestionId = cascadingDropdownParentQuestionId;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    public void setDefaultYear(int defaultYear) {
        this.defaultYear = defaultYear;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInvalidAttempts(int invalidAttempts) {
        this.invalidAttempts = invalidAttempts;
    }

    public void setModifiedTimestamp(String modifiedTimestamp) {
        this.modifiedTimestamp = modifiedTimestamp;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setMultipleOptions(List<MultipleOptions> multipleOptions) {
        this.multipleOptions = multipleOptions;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOptionGroups(List<OptionGroup> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionLabel(String questionLabel) {
        this.questionLabel = questionLabel;
    }

    public void setQuestionServerId(String questionServerId) {
        this.questionServerId = questionServerId;
    }

    public void setQuestionTag(QuestionTag questionTag) {
        this.questionTag = questionTag;
    }

    public void setQuestionsGroupId(int questionsGroupId) {
        this.questionsGroupId = questionsGroupId;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setRequiresConfirmation(boolean requiresConfirmation) {
        this.requiresConfirmation = requiresConfirmation;
    }

    public void setReview(QuestionReview review) {
        this.review = review;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValidation(Validation validation) {
        this.validation = validation;
    }
    //endregion
}
