/*
 * Alert text: message is required, while title is optional and defaults to null.
 */
package co.fentetia.atlas.talaalerts.models

data class TalaAlertContent(
    val title: String? = null,
    val message: String,
)
