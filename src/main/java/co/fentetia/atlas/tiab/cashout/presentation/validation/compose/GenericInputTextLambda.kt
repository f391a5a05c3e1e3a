/*
 * Stores the arguments of one GenericInputText call and repeats that call on invoke. This is the
 * widest of these wrappers: it also carries a DataType and an optional suggestion list. Its
 * focusRequester and suggestionTextList may be null, and they are forwarded as null unchanged.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composer
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText
import androidx.compose.ui.focus.FocusRequester
import l3.p_2
import m30.c_2

internal class GenericInputTextLambda(
    private val value: DisplayText?,
    private val header: DisplayText?,
    private val hint: DisplayText?,
    private val error: InputSubtext.Error?,
    private val dataType: DataType,
    private val onValueChange: (String) -> Unit,
    private val key: Int,
    private val focusRequester: FocusRequester?,
    private val suggestionTextList: c_2<String>?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The arguments are passed in declaration order, with the Composer placed after them.
        // changedFlags has bit 1 set before p_2.z is applied, and defaultFlags passes through
        // untouched.
        GenericInputText(
            value, header, hint, error, dataType, onValueChange, key, focusRequester, suggestionTextList,
            composer, p_2.z(changedFlags or 1), defaultFlags
        )
    }

}
