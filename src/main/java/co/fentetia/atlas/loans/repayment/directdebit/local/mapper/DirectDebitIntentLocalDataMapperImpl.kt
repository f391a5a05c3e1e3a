/*
 * Injectable empty implementation of the local intent data mapper.
 */
package co.fentetia.atlas.loans.repayment.directdebit.local.mapper

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.dagger.scopes.FragmentScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The repeated annotation binds the same class in both activity-scoped and fragment-scoped graphs.
 */
@ContributesBinding(boundType = DirectDebitIntentLocalDataMapper::class, scope = ActivityScope::class)
@ContributesBinding(boundType = DirectDebitIntentLocalDataMapper::class, scope = FragmentScope::class)
class DirectDebitIntentLocalDataMapperImpl @Inject constructor() : DirectDebitIntentLocalDataMapper
