/*
 * Declares a memberless interface; ActivityScope requests for it resolve to
 * PaymentChannelCategoriesResponseMapperImpl.
 */
package co.fentetia.atlas.cashin.data.datasource.mapper

interface PaymentChannelCategoriesResponseMapper {
}
