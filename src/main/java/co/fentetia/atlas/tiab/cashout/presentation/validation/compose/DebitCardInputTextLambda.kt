/*
 * Stores one DebitCardInputText call and repeats it on invoke. Unlike the account and CLABE
 * variants, it carries a Modifier instead of a FocusRequester and a second flag value,
 * defaultFlags. The Composer comes from the caller, and every other argument is fixed at
 * construction.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.fentetia.components.inputfield.model.InputSubtext
import co.fentetia.m3.theme.models.DisplayText
import l3.p_2

internal class DebitCardInputTextLambda(
    private val value: DisplayText?,
    private val header: DisplayText?,
    private val subHeader: DisplayText?,
    private val hint: DisplayText?,
    private val error: InputSubtext.Error?,
    private val onValueChange: (String) -> Unit,
    private val key: Int,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedFlags is adjusted, with its lowest bit set and then passed through p_2.z.
        // defaultFlags is passed on exactly as stored, and the changed parameter of invoke is
        // unused.
        DebitCardInputText(value, header, subHeader, hint, error, onValueChange, key, modifier, composer, p_2.z(changedFlags or 1), defaultFlags)
    }

}
