/*
 * Shows the animated loading page with a fixed list of four messages backed by string resources.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.loading

import androidx.compose.runtime.Composable

import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.pages.TalaPage

import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R

@Composable
private fun LoadingScreenPreview() {
	LoadingScreen()
}

@Composable
fun LoadingScreen() {
	// The first message is built from one resource id plus two nested texts, and the other three
	// repeat messages 2, 1 and 2. The list is converted with toImmutableList before it is passed
	// as messages.
	val items = listOf(
		ResourceDisplayText(
			mx.com.tala.R.string.underwriting_doc_upload_loading_combined_message,
			ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_loading_message_1),
			ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_loading_message_2),
		),
		ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_loading_message_2),
		ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_loading_message_1),
		ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_loading_message_2),
	)

	TalaPage.AnimatedLoadingPage(
		messages = items.toImmutableList(),
	)
}
