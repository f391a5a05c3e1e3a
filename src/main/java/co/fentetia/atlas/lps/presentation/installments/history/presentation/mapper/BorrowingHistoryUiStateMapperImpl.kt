/*
 * Supplies the class bound to the mapper interface, which adds no members of its own.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation.mapper

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = BorrowingHistoryUiStateMapper::class,
)
class BorrowingHistoryUiStateMapperImpl @Inject constructor() : BorrowingHistoryUiStateMapper
