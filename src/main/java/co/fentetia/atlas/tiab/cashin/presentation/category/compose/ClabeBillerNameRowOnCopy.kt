/*
 * Binds a row label to onCopy, so that a call with no arguments reports that label together with
 * the biller-name-copied detail.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import co.fentetia.cashin.analytics.CopiedDetail

internal class ClabeBillerNameRowOnCopy(
    private val onCopy: (String, CopiedDetail) -> Unit,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        onCopy(label, CopiedDetail.VALUE_COPIED_BILLER_NAME);
    }
}
