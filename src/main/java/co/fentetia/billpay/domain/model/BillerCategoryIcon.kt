/*
 * Icon choices for biller categories, including DEFAULT, grouped with biller icons under the
 * CategoryAndBillerIcons marker type.
 */
package co.fentetia.billpay.domain.model

@Suppress("EnumNaming")
enum class BillerCategoryIcon : CategoryAndBillerIcons {
    CREDIT_CARDS,
    EDUCATION,
    ELECTRICITY,
    HEART,
    HOUSE,
    INTERNET,
    LOCATION,
    GOVERNMENT,
    PHONE,
    SHIELD,
    SHOPPING,
    WATER,
    DEFAULT,
}
