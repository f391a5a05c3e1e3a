package co.fentetia.atlas.data.common

import co.fentetia.atlas.datasource.model.ResponseDataAtlas

/**
 * A class that maps [ResponseDataAtlas] from a data source into a domain model
 *
 * This interface should be implemented for each mapping of a single [ResponseDataAtlas]
 * from a data source to a single domain model.
 */
interface DataSourceToDomainMapper<in I : ResponseDataAtlas, out O> {

    /**
     * Maps an [ResponseDataAtlas] data source object into a domain model
     *
     * @param input A data source object as an [ResponseDataAtlas]
     * @return A domain model object
     */
    fun map(input: I): O
}
