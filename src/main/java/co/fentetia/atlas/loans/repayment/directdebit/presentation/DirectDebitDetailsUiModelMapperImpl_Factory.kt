/*
 * Supplies DirectDebitDetailsUiModelMapperImpl instances to Dagger. get delegates to
 * provideInstance, which takes a StringResourceResolver from its provider and constructs
 * GetRepaymentBalanceUseCaseImpl and ClabeMaskerImpl directly, so every call returns a new mapper
 * with new collaborators.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCaseImpl
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.Factory
import dagger.internal.Provider

class DirectDebitDetailsUiModelMapperImpl_Factory(
    private val stringResourceResolverProvider: Provider<StringResourceResolver>,
) : Factory<DirectDebitDetailsUiModelMapperImpl> {

    override fun get(): DirectDebitDetailsUiModelMapperImpl =
        provideInstance(stringResourceResolverProvider)

    companion object {
        // create only wraps the provider; nothing is resolved until get is called.
        @JvmStatic
        fun create(stringResourceResolver: Provider<StringResourceResolver>): DirectDebitDetailsUiModelMapperImpl_Factory =
            DirectDebitDetailsUiModelMapperImpl_Factory(stringResourceResolver)

        @JvmStatic
        fun provideInstance(stringResourceResolverProvider: Provider<StringResourceResolver>): DirectDebitDetailsUiModelMapperImpl =
            DirectDebitDetailsUiModelMapperImpl(
                stringResourceResolverProvider.get(),
                GetRepaymentBalanceUseCaseImpl(),
                ClabeMaskerImpl(),
            )
    }
}
