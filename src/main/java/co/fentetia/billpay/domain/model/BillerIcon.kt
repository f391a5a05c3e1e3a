/*
 * Icon choices for individual billers, each a named provider plus a DEFAULT entry, sharing the
 * CategoryAndBillerIcons marker type with category icons.
 */
package co.fentetia.billpay.domain.model

/**
 * Representation of the different icons supported
 */
@Suppress("EnumNaming")
enum class BillerIcon : CategoryAndBillerIcons {
    GLOBE,
    SMART,
    DITO,
    NAIROBI_WATER,
    DSTV,
    GOTV,
    KPLC,
    STARTIMES,
    ZUKU,
    SAFARICOM,
    AIRTEL,
    TELKOM,
    JTL,
    JTL_DATA,
    DEFAULT,
}
