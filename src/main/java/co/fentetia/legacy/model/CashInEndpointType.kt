/*
 * Maps cash-in endpoint kinds to fixed integer ids 0 to 2, and fromId turns an id back into its
 * constant.
 */
package co.fentetia.legacy.model

enum class CashInEndpointType(val id: Int) {
    OXXO(0),
    BANK(1),
    TRANSFER(2);

    companion object {
        /**
         * Any unknown id, such as 3, throws IllegalArgumentException instead of returning null.
         */
        fun fromId(id: Int): CashInEndpointType =
                when (id) {
                    OXXO.id -> OXXO
                    BANK.id -> BANK
                    TRANSFER.id -> TRANSFER
                    else -> throw IllegalArgumentException("Unknown cashin endpoint type: $id")
                }
    }
}
