/*
 * Builds ClabeVerificationResultToUiModelMapper for the dependency graph: get takes a
 * StringResourceResolver from the provider and hands it to newInstance, which runs the
 * constructor.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory
import dagger.internal.Factory
import dagger.internal.Provider

class ClabeVerificationResultToUiModelMapper_Factory(
    stringResourceResolverProvider: StringResourceResolver_Factory
) : Factory<ClabeVerificationResultToUiModelMapper> {
    /**
     * Typed as a Provider of StringResourceResolver, so get depends only on Provider.get and not
     * on the concrete resolver factory.
     */
    private val stringResourceResolverProvider: Provider<out StringResourceResolver> = stringResourceResolverProvider

    override fun get(): ClabeVerificationResultToUiModelMapper {
        // Each call builds a new mapper around whatever resolver the provider returns.
        return newInstance(stringResourceResolverProvider.get())
    }

    companion object {
        fun newInstance(stringResourceResolver: StringResourceResolver): ClabeVerificationResultToUiModelMapper {
            return ClabeVerificationResultToUiModelMapper(stringResourceResolver)
        }
    }
}
