/*
 * Supplies a no-op callback wherever a rating dialog action is required.
 */
package co.fentetia.atlas.loans.card.delegates

internal object RatingDialogCallback : Function0<Unit> {

    override fun invoke() {
        // Intentionally does nothing.
    }
}
