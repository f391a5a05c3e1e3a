package co.fentetia.atlas.loans.card.domain.config

import androidx.annotation.StringRes
import mx.com.tala.R

data class LoanCardsDomainConfig(@StringRes val emailContact: Int) {
    companion object {
        /**
         * Eight presets follow, one per country, each differing only in its resource id.
         */
        val doConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_do)
        val gtConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_gt)
        val keConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_ke)
        val phConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_ph)
        val vnConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_vn)
        val paConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_pa)
        val inConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_in)
        val mxConfig = LoanCardsDomainConfig(emailContact = R.string.payment_email_mx)
    }
}
