/*
 * Lists the two done-button click choices, HOME and OTHERS.
 */
package co.fentetia.model

enum class DoneButtonClickNavigation {
    HOME, OTHERS
}
