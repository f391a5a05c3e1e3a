/*
 * A singleton function taking a String that can be passed wherever a (String) -> Unit is expected.
 */
package co.fentetia.views.inputs

internal object UpToTwoDecimalFormattingTextWatcher1 : (String) -> Unit {

    override fun invoke(text: String) {
        // Intentionally does nothing.
    }
}
