/*
 * Abstract HTTP exception mapper specialised for latest-payment-account-details calls.
 */
package co.fentetia.atlas.tiab.cashout.data.channel.mapper

import co.fentetia.atlas.android.core.exception.HttpExceptionMapper

abstract class LatestPaymentAccountDetailsExceptionMapper : HttpExceptionMapper()
