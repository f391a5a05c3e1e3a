package co.fentetia.loan.ui.acceptance.pricingtest.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// How-it-works screen with every callback left as a no-op
val pricingTestHowItWorksScreenContent: @Composable () -> Unit = {
	PricingTestHowItWorksScreenComposable(Modifier, {}, {}, {})
}
