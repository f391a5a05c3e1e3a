/*
 * Holds one survey page: its id and number, optional title, description and submit labels, a page
 * type, an optional Condition, the list of questions it contains, and flags that leave it out of
 * the page counter or the review. It is a mutable holder with no logic of its own. Getters return
 * fields as stored, so callers receive the same question list instance the page holds, not a copy.
 */
package co.fentetia.legacy.survey.common.mixed.models;

import androidx.annotation.Nullable;

import java.util.List;

public class Page {

    /**
     * Separate from pageNum. Both ints default to 0 when not set. Question also carries its own
     * pageId, and nothing in this class keeps the two in step.
     */
    private int pageId;
    @Nullable
    private String titleLabel = null;
    @Nullable
    private String descriptionLabel = null;
    @Nullable
    private String pageType = null;
    private int pageNum;
    /**
     * Plain int with no range check here. It defaults to 0 until the setter is called.
     */
    private int currentProgressTrackingSubsectionNumber;
    /**
     * Defaults to false, so a page is counted and reviewed unless one of these setters turns the
     * flag on.
     */
    private boolean excludeFromPageCounter = false;
    private boolean excludeFromReview=false;
    @Nullable
    private Condition condition;
    /**
     * May be null, which is distinct from an empty list, so callers must check for null before
     * iterating.
     */
    @Nullable
    private List<Question> questions;
    /**
     * Kept as raw text with no parsing or format check.
     */
    @Nullable
    private String timeStamp;
    @Nullable
    private String submitButtonLabel;

    @Nullable
    public Condition getCondition() {
        return condition;
    }

    public int getCurrentProgressTrackingSubsectionNumber() {
        return currentProgressTrackingSubsectionNumber;
    }

    @Nullable
    public String getDescriptionLabel() {
        return descriptionLabel;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageNum() {
        return pageNum;
    }

    @Nullable
    public String getPageType() {
        return pageType;
    }

    @Nullable
    public List<Question> getQuestions() {
        return questions;
    }

    @Nullable
    public String getSubmitButtonLabel() {
        return submitButtonLabel;
    }

    @Nullable
    public String getTimeStamp() {
        return timeStamp;
    }

    @Nullable
    public String getTitleLabel() {
        return titleLabel;
    }

    public boolean isExcludeFromPageCounter() {
        return excludeFromPageCounter;
    }

    public boolean isExcludeFromReview(){ return excludeFromReview;}

    public void setCondition(@Nullable Condition condition) {
        this.condition = condition;
    }

    public void setCurrentProgressTrackingSubsectionNumber(int currentProgressTrackingSubsectionNumber) {
        this.currentProgressTrackingSubsectionNumber = currentProgressTrackingSubsectionNumber;
    }

    public void setDescriptionLabel(@Nullable String descriptionLabel) {
        this.descriptionLabel = descriptionLabel;
    }

    public void setExcludeFromPageCounter(boolean excludeFromPageCounter) {
        this.excludeFromPageCounter = excludeFromPageCounter;
    }

    public void setExcludeFromReview(boolean excludeFromReview) { this.excludeFromReview = excludeFromReview;}

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageType(@Nullable String pageType) {
        this.pageType = pageType;
    }

    public void setQuestions(@Nullable List<Question> questions) {
        this.questions = questions;
    }

    public void setSubmitButtonLabel(@Nullable String submitButtonLabel) {
        this.submitButtonLabel = submitButtonLabel;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTitleLabel(@Nullable String titleLabel) {
        this.titleLabel = titleLabel;
    }
}
