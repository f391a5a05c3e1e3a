/*
 * Bundles a list of top-up accounts with one SelectPhoneInfo value.
 */
package co.fentetia.atlas.topup.data.model

data class SelectPhoneViewData(
  val accounts: List<TopUpAccount>,
  val selectPhoneInfo: SelectPhoneInfo,
)
