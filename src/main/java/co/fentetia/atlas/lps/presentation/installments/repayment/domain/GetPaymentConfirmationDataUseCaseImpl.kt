/*
 * Anvil binds this abstract, memberless class to GetPaymentConfirmationDataUseCase in the
 * ActivityScope dependency graph.
 */
package co.fentetia.atlas.lps.presentation.installments.repayment.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, GetPaymentConfirmationDataUseCase::class)
internal abstract class GetPaymentConfirmationDataUseCaseImpl : GetPaymentConfirmationDataUseCase
