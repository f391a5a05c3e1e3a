/*
 * Response type for saving cash-out input, which passes optional data and metadata straight to the
 * shared base response.
 */
package co.fentetia.atlas.cashout.confirmdetails.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import co.fentetia.atlas.datasource.model.ResponseMetaDataAtlas

class CashoutSaveInputResponse(
  data: CashoutSaveInputResponse.CashoutSaveInputData? = null,
  metadata: ResponseMetaDataAtlas? = null,
) : BaseResponseAtlas<CashoutSaveInputResponse.CashoutSaveInputData>(data, metadata) {
  /**
   * Empty data type that implements ResponseDataAtlas and serves as the base response's type
   * argument.
   */
  class CashoutSaveInputData : ResponseDataAtlas
}
