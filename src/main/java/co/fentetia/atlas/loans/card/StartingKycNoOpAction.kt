/*
 * Single shared click action whose invocation does nothing at all.
 */
package co.fentetia.atlas.loans.card

private object StartingKycNoOpAction : () -> Unit {
    override fun invoke() {
        // NO_OP
    }
}
