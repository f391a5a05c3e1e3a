package co.fentetia.legacy.survey.androidviewbuilders.answerupdatelisteners;

import androidx.annotation.NonNull;

public interface SurveyCheckboxEventsListener {
    /**
     * Listener to register events on survey checkboxes, implementing classes can then act upon user action
     */
    void onCheckboxEvent(@NonNull String questionServerId, @NonNull String answerValue, @NonNull CheckboxEvent event);

    /**
     * Whether the user's action ticked or cleared the checkbox.
     */
    enum CheckboxEvent {CHECKED, UNCHECKED}
}
