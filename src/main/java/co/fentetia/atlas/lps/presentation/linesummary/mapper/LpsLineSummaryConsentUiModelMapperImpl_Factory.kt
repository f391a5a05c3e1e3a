/*
 * Builds LpsLineSummaryConsentUiModelMapperImpl by hand from a string resolver factory. Each get()
 * call asks the stored provider for a resolver and passes it through newInstance. Every call
 * therefore yields a new mapper rather than a shared instance.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import ns.d_2
import ns.i_2

class LpsLineSummaryConsentUiModelMapperImpl_Factory(
    resolverFactory: StringResourceResolver_Factory
) : d_2<LpsLineSummaryConsentUiModelMapperImpl> {
    private val resolverProvider: i_2<StringResourceResolver> = resolverFactory

    override fun get(): LpsLineSummaryConsentUiModelMapperImpl {
        return newInstance(resolverProvider.get())
    }

    companion object {
        fun newInstance(resolver: StringResourceResolver): LpsLineSummaryConsentUiModelMapperImpl {
            return LpsLineSummaryConsentUiModelMapperImpl(resolver)
        }
    }
}
