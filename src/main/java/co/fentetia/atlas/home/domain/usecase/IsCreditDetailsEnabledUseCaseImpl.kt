/*
 * Decides credit tab eligibility from the user's synced LPS product type. It gets the user id,
 * runs the Rx sync on the injected dispatcher, suspends until it completes, and then maps the
 * resulting product type to a Boolean.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.SyncLpsProductUseCase
import co.fentetia.common.core.domain.GetUserIdUseCase
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Use case to determine if the Credit details tab should be enabled.
 * It syncs the LPS product for the current user and then checks the product type.
 */
@ContributesBinding(ActivityScope::class, boundType = IsCreditDetailsEnabledUseCase::class)
class IsCreditDetailsEnabledUseCaseImpl
    @Inject
    constructor(
        private val syncLpsProductUseCase: SyncLpsProductUseCase,
        private val getUserIdUseCase: GetUserIdUseCase,
        private val dispatcher: CoroutineDispatcher,
    ) : IsCreditDetailsEnabledUseCase {
        override suspend fun isEnabled(): Boolean {
            val productSyncStatus =
                getUserIdUseCase.getUserId()?.let {
                    // The rx2 await suspends until the Rx result arrives. A sync error is thrown
                    // from isEnabled, and with no user id an IllegalArgumentException is thrown
                    // instead. Both reach GetVisibleTabsUseCaseImpl.execute through its
                    // coroutineScope.
                    syncLpsProductUseCase.syncRx(dispatcher, it).await()
                } ?: throw IllegalArgumentException("User ID is required to determine if credit details are enabled.")
            // The when must cover every ProductType to compile, so adding a new type forces a
            // decision here. INSTALLMENTS and ONE_DRAW enable the tab, and LOAN does not.
            return when (productSyncStatus) {
                ProductType.INSTALLMENTS,
                ProductType.ONE_DRAW,
                -> true
                ProductType.LOAN -> false
            }
        }
    }
