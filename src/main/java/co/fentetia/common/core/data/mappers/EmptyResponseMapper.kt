/*
 * Maps any input to Unit and ignores the value, so a successful response becomes Unit.
 */
package co.fentetia.common.core.data.mappers

class EmptyResponseMapper : DataToDomainMapper<Any, Unit> {
    override fun mapDataToDomain(input: Any) {
        return
    }
}
