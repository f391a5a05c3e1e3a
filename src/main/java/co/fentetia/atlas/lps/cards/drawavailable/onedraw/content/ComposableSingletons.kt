/*
 * Holds two fixed composable lambdas, each rendering LpsDrawAvailableOneDrawContent with a
 * hard-coded icon, title and amount, a no-op click handler and full width. Each is built by
 * composableLambdaInstance with tracked set to false, then cast to a plain Function2 taking a
 * Composer and an Int.
 */
package co.fentetia.atlas.lps.cards.drawavailable.onedraw.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.cards.drawavailable.onedraw.model.LpsDrawAvailableOneDrawUiModel
import co.fentetia.atlas.lps.core.LpsDrawables

/**
 * As a Kotlin object, both lambdas are created once on first access and shared by every caller.
 */
object ComposableSingletons {

	// Preview content with a Kenyan shilling amount
	@Suppress("UNCHECKED_CAST")
	val firstLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
		key = -370693263,
		tracked = false,
	) @Composable {
		// The empty onClick means tapping this content does nothing.
		LpsDrawAvailableOneDrawContent(
			uiModel = LpsDrawAvailableOneDrawUiModel(
				icon = LpsDrawables.kenyaIcon,
				title = "Congratulations! Your approved Tala Limit is:",
				amount = "KSh 2,000"
			),
			onClick = {},
			modifier = Modifier.fillMaxWidth()
		)
	} as Function2<Composer, Int, Unit>

	// Preview content with a Philippine peso amount
	@Suppress("UNCHECKED_CAST")
	val secondLambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
		key = 2009351443,
		tracked = false,
	) @Composable {
		// The amount string uses a Unicode escape for the peso sign, followed by 2,000.
		LpsDrawAvailableOneDrawContent(
			uiModel = LpsDrawAvailableOneDrawUiModel(
				icon = LpsDrawables.philippinesIcon,
				title = "Congratulations! Approved for",
				amount = "\u20b12,000"
			),
			onClick = {},
			modifier = Modifier.fillMaxWidth()
		)
	} as Function2<Composer, Int, Unit>
}
