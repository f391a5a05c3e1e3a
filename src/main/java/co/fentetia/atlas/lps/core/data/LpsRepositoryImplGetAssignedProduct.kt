package co.fentetia.atlas.lps.core.data

/**
 * Maps with emptyResponseMapper, not a product-specific mapper like the other calls.
 */
internal suspend fun LpsRepositoryImpl.getAssignedProduct(userId: Long) =
    safeApiCall(ioDispatcher) { getAssignedProductResult(userId) }
        .mapDataOrDefineError(emptyResponseMapper)
