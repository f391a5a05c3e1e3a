/*
 * Returns its argument unchanged, so text passes through without alteration.
 */
package co.fentetia.atlas.tiab.cashout.presentation.validation.compose

internal object IdentityTransform : Function1<String, String> {
    override fun invoke(it: String): String {
        return it
    }

}
