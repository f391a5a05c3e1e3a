package co.fentetia.atlas.sardine.domain.usecase

/**
 * Reports the text of an input field to Sardine once it runs.
 */
interface TrackTextChangeUseCase {
    fun trackText(id: String, text: String)
}
