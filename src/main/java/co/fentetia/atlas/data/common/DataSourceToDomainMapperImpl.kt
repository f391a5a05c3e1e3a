package co.fentetia.atlas.data.common

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.common.core.domain.exceptions.InvalidResponseException

/**
 * Base implementation of a [DataSourceToDomainMapper] that turns mapping failures
 * into an [InvalidResponseException].
 * @param I The [ResponseDataAtlas], must implement [ResponseDataAtlas]
 * @param O The domain model.
 */
abstract class DataSourceToDomainMapperImpl<in I : ResponseDataAtlas, out O> : DataSourceToDomainMapper<I, O> {
    /**
     * Final, so no subclass can skip this translation.
     */
    final override fun map(input: I): O {
        // Only IllegalArgumentException, as thrown by require(), becomes InvalidResponseException;
        // any other exception, such as IllegalStateException from check(), passes through
        // unchanged.
        return try {
            mapDataToDomain(input)
        } catch (error: IllegalArgumentException) {
            throw InvalidResponseException(error.message, error)
        }
    }

    /**
     * Entry point for the mapper.
     * @throws IllegalArgumentException in case the input cannot be mapped
     */
    abstract fun mapDataToDomain(input: I): O
}
