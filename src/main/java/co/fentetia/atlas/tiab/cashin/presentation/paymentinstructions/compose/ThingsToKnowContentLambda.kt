/*
 * Passes an ItemCollection of things-to-know entries and a modifier by name to ThingsToKnowContent
 * whenever this object is invoked as a composable lambda.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import collections.ItemCollection

class ThingsToKnowContentLambda(
    private val thingsToKnowList: ItemCollection,
    private val modifier: Modifier,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ThingsToKnowContent(thingsToKnowList = thingsToKnowList, modifier = modifier)
    }
}
