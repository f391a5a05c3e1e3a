/*
 * Holds one survey entry's description and the user's current answer as a mutable bean. Plain
 * getters and setters move each field in and out, and the list setters keep the caller's list
 * reference. A few read-only checks derive behaviour from the stored fields: isQuestion and
 * isOptional read type and validation, hasCondition reads conditions, hasInvalidAttempts reads the
 * counter and isRejectedInReview reads the review. setAnswer is the one setter that rewrites its
 * input, so blank answers are stored as null.
 */
package co.fentetia.atlas.loans.core.survey.domain.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import co.fentetia.atlas.loans.core.survey.data.model.QuestionTag;
import co.fentetia.atlas.loans.core.survey.data.model.QuestionType;
import co.fentetia.atlas.loans.core.survey.data.model.ReviewStatus;

import java.util.List;

/**
 * <h1>Question</h1>
 * <p>
 * The model for survey question
 */

public class Question {

    /**
     * Null means no answer; when set through setAnswer it is never blank and has no leading or
     * trailing whitespace.
     */
    @Nullable
    private String answer;

    private AnswerStatus answerStatus;
    private List<Condition> conditions;
    private int defaultYear;
    private String hint;
    /**
     * Only compared against zero by hasInvalidAttempts; any positive value counts, and negatives
     * count as none.
     */
    private int invalidAttempts;
    private boolean isHidden;
    private String modifiedTimestamp;
    private int multiple;
    private List<MultipleOptions> multipleOptions;
    private String notes;
    private List<Option> options;
    private int pageId;
    private int questionId;
    private String questionLabel;
    private String questionServerId;
    private QuestionTag questionTag;
    private int questionsGroupId;
    private boolean readOnly;
    /**
     * Starts as true, so a question asks for confirmation unless setRequiresConfirmation(false) is
     * called.
     */
    private boolean requiresConfirmation = true;
    private QuestionReview review;
    private String subText;
    private String text;
    /**
     * Matched case-sensitively against the QuestionType constants; isQuestion and isOptional
     * dereference it, so it must be set before they are called.
     */
    private String type;
    private Validation validation;

    @Nullable
    public String getAnswer() {
        return answer;
    }

    public AnswerStatus getAnswerStatus() {
        return answerStatus;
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
        return this.text;
    }

    public String getType() {
        return type;
    }

    public Validation getValidation() {
        return validation;
    }

    /**
     * False for both a null list and an empty one.
     */
    public boolean hasCondition() {
        return conditions != null && conditions.size() > 0;
    }

    public boolean hasInvalidAttempts() {
        return invalidAttempts > 0;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * Entries that are not questions are never optional. A question with no Validation is
     * optional, and since Validation.isRequired is true only for required == 1, a required value
     * of 0 or 2 also makes it optional.
     */
    public boolean isOptional() {
        return isQuestion() && (getValidation() == null || !getValidation().isRequired());
    }

    /**
     * An empty type or the "textView" type marks a display-only entry; any other type, including
     * unknown strings, counts as a question.
     */
    public boolean isQuestion() {
        return !type.isEmpty() && !getType().equals(QuestionType.TEXT_VIEW);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * False when no review is attached; otherwise true only if the review status is REJECTED.
     */
    public boolean isRejectedInReview() {
        return review != null && review.getReviewStatus() == ReviewStatus.REJECTED;
    }

    public boolean requiresConfirmation() {
        return requiresConfirmation;
    }

    /**
     * Null clears the answer. Otherwise the text is trimmed and stored, and a string that trims to
     * empty is stored as null, e.g. "  42 " gives "42" and "   " gives null.
     */
    public void setAnswer(@Nullable String answer) {
        if (answer == null) {
            this.answer = null;
            return;
        }

        answer = answer.trim();
        this.answer = !TextUtils.isEmpty(answer) ? answer : null;
    }

    public void setAnswerStatus(AnswerStatus answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    public void setDefaultYear(int defaultYear) {
        this.defaultYear = defaultYear;
    }

    public void setHidden(boolean hidden) {
        this.isHidden = hidden;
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

    /**
     * Keeps the given list itself, so later changes to that list show through getMultipleOptions.
     */
    public void setMultipleOptions(List<MultipleOptions> multipleOptions) {
        this.multipleOptions = multipleOptions;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    /**
     * Changing the validation changes what isOptional reports.
     */
    public void setValidation(Validation validation) {
        this.validation = validation;
    }
}
