/*
 * A serializable bill input field holding a type, title, editable value, optional regex validation
 * and an update flag.
 */
package co.fentetia.billpay.domain.model

import java.io.Serializable

/**
 * value is the only var, so updating it in place changes the results of equals and hashCode.
 */
data class BillField(
    val type: Type,
    val title: String,
    var value: String?,
    val validation: Validation?,
    val updateAllowed: Boolean
) : Serializable {

    enum class Type {
        NUMERIC,
        ALPHA_NUMERIC
    }

    data class Validation(
        val regex: String,
        val errorMessage: String?
    ) : Serializable {
        companion object {
            private const val serialVersionUID = -1829190189L
        }
    }

    companion object {
        private const val serialVersionUID = -48L
    }
}
