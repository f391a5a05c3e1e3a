/*
 * Holds a line-agreements navigator and a borrowing-agreements navigator behind
 * LpsLineAgreementsViewerUseCase, adds no methods of its own, and Anvil binds it to that interface
 * in ActivityScope.
 */
package co.fentetia.atlas.lps.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.LpsLineAgreementsViewerUseCase
import co.fentetia.atlas.lps.presentation.agreements.LpsLineAgreementsNavigator
import co.fentetia.atlas.lps.presentation.borrowingagreements.navigation.LpsBorrowingAgreementsNavigator
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Both navigators are internal, so code in the same module reads them straight from this object.
 */
@ContributesBinding(boundType = LpsLineAgreementsViewerUseCase::class, scope = ActivityScope::class)
class LpsLineAgreementsViewerUseCaseImpl @Inject constructor(
        internal val lineAgreementsNavigator: LpsLineAgreementsNavigator,
        internal val borrowingAgreementsNavigator: LpsBorrowingAgreementsNavigator
) : LpsLineAgreementsViewerUseCase
