/*
 * Holds an agreement's HTML body plus an optional file name and document handle.
 */
package co.fentetia.useragreement.domain.models

data class Agreement(
    val htmlContent: String,
    val fileName: String?,
    val documentHandle: String?,
)
