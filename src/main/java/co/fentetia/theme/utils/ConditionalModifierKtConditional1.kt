/*
 * Singleton Modifier-to-Modifier function that hands back its argument unchanged, a no-op modifier
 * transform.
 */
package co.fentetia.theme.utils

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

object ConditionalModifierKtConditional1 : Lambda<Modifier>(1), Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier
}
