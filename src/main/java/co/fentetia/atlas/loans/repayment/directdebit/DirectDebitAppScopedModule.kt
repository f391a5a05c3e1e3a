/*
 * Empty Dagger module contributed to the app scope through Anvil.
 */
package co.fentetia.atlas.loans.repayment.directdebit

import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(AppScope::class)
public class DirectDebitAppScopedModule
