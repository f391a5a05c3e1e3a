/*
 * Dialog title and description, Serializable so it can travel in the argument Bundle.
 */
package co.fentetia.views.dialogue

import java.io.Serializable

data class CorrectDayDialogModel(val title: String, val description: String) : Serializable
