/*
 * Wraps a single PaymentMapperType in a data class and offers one shared preset per enum constant
 * as companion fields, so callers choose a configuration by name instead of building one; presets
 * compare equal to any config built with the same type.
 */
package co.fentetia.atlas.cashin.data.config

data class CashInDataConfig(
    val mapperType: PaymentMapperType
) {

    companion object {
        @JvmField
        val mapperForDo = CashInDataConfig(PaymentMapperType.MapperForDo)
        @JvmField
        val mapperForGt = CashInDataConfig(PaymentMapperType.MapperForGt)
        @JvmField
        val mapperForIn = CashInDataConfig(PaymentMapperType.MapperForIn)
        @JvmField
        val mapperForKe = CashInDataConfig(PaymentMapperType.MapperForKe)
        @JvmField
        val mapperForPa = CashInDataConfig(PaymentMapperType.MapperForPa)
        @JvmField
        val mapperForPh = CashInDataConfig(PaymentMapperType.MapperForPh)
        @JvmField
        val mapperForVn = CashInDataConfig(PaymentMapperType.MapperForVn)
        @JvmField
        val notImplemented = CashInDataConfig(PaymentMapperType.NotImplemented)
    }
}
