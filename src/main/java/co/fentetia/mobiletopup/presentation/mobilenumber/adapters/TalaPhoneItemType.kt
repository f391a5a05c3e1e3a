/*
 * Adapter view-type ids follow declaration order, so reordering changes them.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber.adapters

internal enum class TalaPhoneItemType {
  TALA_PHONE_VIEW_TYPE,
  ADD_TALA_PHONE_VIEW_TYPE;

  val id = ordinal
}
