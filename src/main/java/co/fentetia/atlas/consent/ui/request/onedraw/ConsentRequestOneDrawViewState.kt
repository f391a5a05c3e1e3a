/*
 * Holds the one-draw consent screen's loading flag and policy URL.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

data class ConsentRequestOneDrawViewState(
  val isLoading: Boolean,
  val policyUrl: String,
)
