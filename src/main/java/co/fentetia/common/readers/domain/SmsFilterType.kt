/*
 * The filter kinds a config can name: Empty, None or RegexBased.
 */
package co.fentetia.common.readers.domain

sealed class SmsFilterType {

    data object Empty : SmsFilterType()

    data object None : SmsFilterType()

    data object RegexBased : SmsFilterType()

}
