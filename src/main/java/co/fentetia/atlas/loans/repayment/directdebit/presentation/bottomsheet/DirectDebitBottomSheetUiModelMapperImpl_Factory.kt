/*
 * Builds DirectDebitBottomSheetUiModelMapperImpl on demand from a provider of
 * StringResourceResolver that it holds.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.bottomsheet

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ss.d_2
import ss.i_2

class DirectDebitBottomSheetUiModelMapperImpl_Factory(
    private val stringResourceResolverProvider: i_2<StringResourceResolver>
) : d_2<DirectDebitBottomSheetUiModelMapperImpl> {
    /**
     * Each call asks the provider for a resolver and returns a new mapper; no instance is kept
     * here.
     */
    override fun get(): DirectDebitBottomSheetUiModelMapperImpl = DirectDebitBottomSheetUiModelMapperImpl(
        stringResourceResolver = stringResourceResolverProvider.get()
    )

    companion object {
        // JvmStatic lets Java callers call create on the class itself instead of through
        // Companion.
        @JvmStatic
        fun create(
            stringResourceResolver: StringResourceResolver_Factory
        ): DirectDebitBottomSheetUiModelMapperImpl_Factory =
            DirectDebitBottomSheetUiModelMapperImpl_Factory(stringResourceResolver)
    }
}
