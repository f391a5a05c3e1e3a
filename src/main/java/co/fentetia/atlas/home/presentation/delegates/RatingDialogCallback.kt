package co.fentetia.atlas.home.presentation.delegates

/**
 * Singleton because it holds no state; one instance serves every caller.
 */
private object RatingDialogCallback : () -> Unit {

    override fun invoke() {
        // Nothing to do after the rating dialog.
    }
}
