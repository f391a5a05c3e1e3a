/*
 * Domain-side source of mapped SnackbarData, which it returns wrapped in y.
 */
package co.fentetia.legacy.cards.snackbar.domain

import co.fentetia.legacy.cards.snackbar.domain.model.SnackbarData

import m.b.y

interface SnackbarRepository {
    fun getCardData(): y<SnackbarData>
}
