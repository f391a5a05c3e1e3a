/*
 * Holds only a nested callback interface for the start-KYC tap.
 */
package co.fentetia.atlas.loans.card

class StartKycButton {
    interface OnStartKycClickListener {
        fun onStartKycClick()
    }
}
