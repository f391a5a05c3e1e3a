/*
 * Models a loan list response whose payload is a mutable ArrayList of LoanResponseDataAtlas
 * entries, also marked as ResponseDataAtlas so that BaseResponseAtlas can carry it.
 */
package co.fentetia.atlas.loans.core.loans.data.responses

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

class LoanListResponseAtlas: BaseResponseAtlas<LoanListResponseAtlas.LoanListResponseDataAtlas>() {
    class LoanListResponseDataAtlas: ArrayList<LoansResponseAtlas.LoanResponseDataAtlas>(), ResponseDataAtlas
}
