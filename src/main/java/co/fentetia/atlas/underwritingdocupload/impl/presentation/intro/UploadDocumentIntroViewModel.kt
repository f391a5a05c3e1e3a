/*
 * Declares the contract between the intro screen and its ViewModel. Events are the user actions
 * passed to onEvent, and Effects are one-off commands exposed through state, a Flow the screen
 * collects.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.intro

import android.net.Uri

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.Flow

abstract class UploadDocumentIntroViewModel : ViewModel() {
	abstract val state: Flow<Effect>

	abstract fun onEvent(event: Event)

	abstract fun reset()
	sealed interface Event {
		data object OnCloseClicked : Event
		data class OnDocumentPicked(val uri: Uri) : Event
		data object OnUploadClicked : Event
	}

	sealed interface Effect {
		data object Close : Effect
		data object OpenDocumentChooser : Effect
		data class NavigateToReview(val uri: Uri) : Effect
	}
}
