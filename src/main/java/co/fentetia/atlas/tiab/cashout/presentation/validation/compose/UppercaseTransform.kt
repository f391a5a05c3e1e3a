/*
 * Converts the text to uppercase with the invariant locale, so "ab12" becomes "AB12".
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal object UppercaseTransform : Function1<String, String> {
    override fun invoke(it: String): String {
        return it.uppercase()
    }
}
