/*
 * Tells whether the stored sign request belongs to a given product item. hasSignRequest reads the
 * id straight from the preferences of SignRequestLocalDataSourceImpl. It gets there by casting the
 * injected use case, its repo and that repo's signRequestLocalDataSource to their concrete
 * classes, so each must have that concrete type.
 */
package co.fentetia.useragreement.domain.usecase

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = HasSignRequestForProductItemIdUseCase::class, scope = ActivityScope::class)
class HasSignRequestForProductItemIdUseCaseImpl @Inject constructor(
    private val getSignRequestProductItemIdUseCase: GetSignRequestProductItemIdUseCase
) : HasSignRequestForProductItemIdUseCase {

    override fun hasSignRequest(productItemId: Long): Boolean {
        // -1 marks that no product item id is stored
        val signRequestProductItemId = (
            ((getSignRequestProductItemIdUseCase as GetSignRequestProductItemIdUseCaseImpl)
                .repo as UserAgreementRepoImpl)
                .signRequestLocalDataSource as SignRequestLocalDataSourceImpl
            )
            .preferences
            .getLong("co.fentetia.useragreement.sign_request.product_item_id", -1L).takeIf { it != -1L }

        // The result is true only when an id is stored and equals productItemId. For example, a
        // stored 42 with an argument of 42 gives true, and nothing stored gives false. An argument
        // of -1 never matches, because takeIf turns -1 into null.
        return signRequestProductItemId != null && signRequestProductItemId == productItemId
    }
}
