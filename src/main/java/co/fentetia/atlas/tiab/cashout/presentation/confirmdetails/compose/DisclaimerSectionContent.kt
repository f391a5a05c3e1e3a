/*
 * A composable function object that draws DisclaimerSection; it takes no inputs, so every instance
 * renders the same way.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.runtime.Composable

// Disclaimer section
internal class DisclaimerSectionContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DisclaimerSection()
    }
}
