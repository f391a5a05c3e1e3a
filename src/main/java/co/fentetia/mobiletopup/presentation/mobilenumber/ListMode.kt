package co.fentetia.mobiletopup.presentation.mobilenumber

/**
 * How the saved numbers list shows: all numbers, or the delete mode that leaves out the selected ones.
 */
enum class ListMode {
    ShowAll,
    DeleteMode,
}
