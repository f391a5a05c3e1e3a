/*
 * Copied payment details, each carrying a string value; logDetailCopied takes them.
 */
package co.fentetia.cashin.analytics

enum class CopiedDetail(val value: String){
    VALUE_COPIED_BILLER_NAME("Acme Lending"),
    VALUE_COPIED_REFERENCE_NUMBER("reference number"),
    VALUE_COPIED_AMOUNT("amount"),
    VALUE_COPIED_ALIAS("alias"),
}
