/*
 * Stores every argument of one AccountInputText call and repeats that call whenever it is invoked
 * with a Composer. This lets the account field be composed again later from the same value,
 * header, hint, error, callback, key and focus requester.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composer
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText
import androidx.compose.ui.focus.FocusRequester
import l3.p_2

internal class AccountInputTextLambda(
    private val value: DisplayText?,
    private val header: DisplayText?,
    private val hint: DisplayText?,
    private val error: InputSubtext.Error?,
    private val onValueChange: (String) -> Unit,
    private val key: Int,
    private val focusRequester: FocusRequester,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. Its place is taken by changedFlags with the
        // lowest bit forced on (for example 4 becomes 5), passed through p_2.z.
        AccountInputText(value, header, hint, error, onValueChange, key, focusRequester, composer, p_2.z(changedFlags or 1))
    }

}
