package co.fentetia.atlas.producttour.presentation

import co.fentetia.atlas.producttour.analytics.ProductTourAmplitudeAnalytics
import co.fentetia.atlas.producttour.analytics.ProductTourAmplitudeAnalytics_Factory
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCase
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCaseImpl_Factory
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapper
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapperImpl_Factory
import ns.Factory

/**
 * Builds the view model from the use case and mapper factories plus the shared analytics factory
 * instance.
 */
class ProductTourViewModelImpl_Factory(
    private val useCaseProvider: GetProductTourDataUseCaseImpl_Factory,
    private val mapperProvider: ProductTourUiModelMapperImpl_Factory,
) : Factory<Any> {
    /**
     * Every call creates a new view model. The casts narrow each provider's Any result to the
     * types the constructor takes.
     */
    override fun get(): Any = ProductTourViewModelImpl(
        useCase = useCaseProvider.get() as GetProductTourDataUseCase,
        mapper = mapperProvider.get() as ProductTourUiModelMapper,
        analytics = ProductTourAmplitudeAnalytics_Factory.get() as ProductTourAmplitudeAnalytics,
    )

    companion object
}
