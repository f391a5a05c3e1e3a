/*
 * Converts one network data type into a domain type inside mapToResult.
 */
package co.fentetia.wallet.common.data.network

interface DataToDomainMapper<in I, out O> {
    fun mapDataToDomain(input: I): O
}
