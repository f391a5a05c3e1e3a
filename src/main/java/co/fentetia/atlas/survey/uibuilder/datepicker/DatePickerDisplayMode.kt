package co.fentetia.atlas.survey.uibuilder.datepicker

/**
 * This chooses whether a picker button is shown beside the input field.
 */
enum class DatePickerDisplayMode {
    /**
     * In this mode, the date picker will only essentially provide an input field, without a picker button
     */
    Input,

    /**
     * In this mode, the date picker will contain both an input field and a picker button that opens the
     * dialog to help us make selections
     */
    Picker
}
