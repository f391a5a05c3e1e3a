/*
 * Binds an implementation that only exposes the invoice repository and person id storage as public
 * properties. It has no behaviour of its own; HasAccountStatementsUseCaseImpl casts to it and
 * reads those properties.
 */
package co.fentetia.atlas.invoice.core.domain

import co.fentetia.atlas.invoice.core.data.InvoiceRepo
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.PersonIdStorage
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = GetAccountStatementsUseCase::class)
class GetAccountStatementsUseCaseImpl @Inject constructor(
    val invoiceRepo: InvoiceRepo,
    val personIdStorage: PersonIdStorage,
) : GetAccountStatementsUseCase
