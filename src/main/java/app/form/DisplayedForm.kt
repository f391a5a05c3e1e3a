/*
 * Holds a form id and its displayed fields, keyed by Int in insertion order.
 */
package app.form

import zendesk.ui.android.conversation.form.DisplayedField

data class DisplayedForm(
    val formId: String,
    val fields: LinkedHashMap<Int, DisplayedField>
)
