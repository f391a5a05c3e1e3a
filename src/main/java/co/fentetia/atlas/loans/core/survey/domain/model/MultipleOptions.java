package co.fentetia.atlas.loans.core.survey.domain.model;

/**
 * <h1>MultipleOptions</h1>
 * <p>
 * The Model for survey question multiple options
 */

public class MultipleOptions {
    /**
     * questionId is 0 and selectedValue is null until their setters are called.
     */
    private int questionId;
    private String selectedValue;

    /**
     * Gets question id.
     *
     * @return the question id
     */
    public int getQuestionId() {
        return questionId;
    }

    /**
     * Gets selected value.
     *
     * @return the selected value
     */
    public String getSelectedValue() {
        return selectedValue;
    }

    /**
     * Sets question id.
     *
     * @param questionId the question id
     */
    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    /**
     * Sets selected value.
     *
     * @param selectedValue the selected value
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
