/*
 * Holds the header text, button label and per-kind input lists for one questions screen, grouped
 * by input kind rather than in one ordered list.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class QuestionsScreenUiState(
    val title: String,
    val subTitle: String,
    val buttonText: String,
    val textBoxes: List<TextBoxUiState>,
    val radios: List<SingleSelectedGroupUiState>,
    val dropDowns: List<DropDownUIState>,
    val dobs: List<DobUiState>,
) {
    companion object {
        /**
         * Returns blank strings and empty lists for every input kind.
         */
        @Suppress("ImplicitDefault")
        fun empty(): QuestionsScreenUiState =
            QuestionsScreenUiState(
                title = "",
                subTitle = "",
                buttonText = "",
                textBoxes = emptyList(),
                radios = emptyList(),
                dropDowns = emptyList(),
                dobs = emptyList(),
            )
    }
}
