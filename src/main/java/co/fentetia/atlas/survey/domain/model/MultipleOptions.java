/*
 * Holds one selected value tied to a question by questionId. It carries the same pair that the
 * multiple_options table stores as questions_id and selected_option. A Question keeps a list of
 * these.
 */
package co.fentetia.atlas.survey.domain.model;

public class MultipleOptions {
    private int questionId;
    private String selectedValue;

    public int getQuestionId() {
        return questionId;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}
