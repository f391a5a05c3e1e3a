/*
 * Lists the mapper choices that CashInDataConfig wraps, one preset per constant.
 */
package co.fentetia.atlas.cashin.data.config

enum class PaymentMapperType {
    MapperForDo,
    MapperForGt,
    MapperForIn,
    MapperForKe,
    MapperForPa,
    MapperForPh,
    MapperForVn,
    NotImplemented;
}
