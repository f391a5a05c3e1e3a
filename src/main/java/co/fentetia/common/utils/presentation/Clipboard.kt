/*
 * Contract for placing plain text on the system clipboard.
 */
package co.fentetia.common.utils.presentation

interface Clipboard {
    fun copyText(text: String)
}
