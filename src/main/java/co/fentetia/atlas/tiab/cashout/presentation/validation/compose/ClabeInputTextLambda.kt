/*
 * Stores the arguments of one ClabeInputText call, including the subHeader that the account
 * variant lacks, and repeats that call each time it is invoked with a Composer. Every field is
 * fixed when the object is built, so each invocation draws the same CLABE field again.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composer
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText
import androidx.compose.ui.focus.FocusRequester
import l3.p_2

internal class ClabeInputTextLambda(
    private val value: DisplayText?,
    private val header: DisplayText?,
    private val subHeader: DisplayText?,
    private val hint: DisplayText?,
    private val error: InputSubtext.Error?,
    private val onValueChange: (String) -> Unit,
    private val key: Int,
    private val focusRequester: FocusRequester,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The argument order must match ClabeInputText exactly. The incoming changed value is
        // dropped and replaced by p_2.z applied to changedFlags with bit 1 set.
        ClabeInputText(value, header, subHeader, hint, error, onValueChange, key, focusRequester, composer, p_2.z(changedFlags or 1))
    }

}
