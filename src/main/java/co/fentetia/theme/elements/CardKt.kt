/*
 * Wraps a Material Card so callers get the theme's elevation and medium rounded corners, while the
 * click handler, modifier and content pass straight through.
 */
package co.fentetia.theme.elements

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.theme.Theme

@Composable
fun TalaCard(onClick : () -> Unit, modifier : Modifier = Modifier , content : @Composable () -> Unit){
    Card(onClick = onClick,
        elevation = Theme.elevation,
        shape = RoundedCornerShape(Theme.radius.MEDIUM),
        content = content,
        modifier = modifier)
}
