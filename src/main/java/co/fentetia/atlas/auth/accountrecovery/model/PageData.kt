/*
 * Holds one page's title, subtitle, button text and list of questions.
 */
package co.fentetia.atlas.auth.accountrecovery.model

data class PageData(
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val questions: List<ComponentQuestion>,
)
