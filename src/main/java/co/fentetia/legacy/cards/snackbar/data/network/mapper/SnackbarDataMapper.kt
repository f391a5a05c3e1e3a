/*
 * Turns the parsed card payload into domain SnackbarData. In map, a null model is rejected,
 * content that is present becomes a visible card, and null content becomes a hidden placeholder.
 * The private getters match server strings against the constants at the end of the file and throw
 * on anything unlisted. map catches both failure kinds and rethrows them as
 * InvalidResponseException.
 */
package co.fentetia.legacy.cards.snackbar.data.network.mapper

import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.legacy.cards.snackbar.data.network.model.Content
import co.fentetia.legacy.cards.snackbar.data.network.model.SnackbarCardData
import co.fentetia.legacy.cards.snackbar.domain.model.Color
import co.fentetia.legacy.cards.snackbar.domain.model.Cta
import co.fentetia.legacy.cards.snackbar.domain.model.Icon
import co.fentetia.legacy.cards.snackbar.domain.model.SnackbarData

import javax.inject.Inject

class SnackbarDataMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive. Null or any unlisted value throws
     * IllegalStateException, which map rewraps as InvalidResponseException.
     */
    private fun getColor(color: String?) =
        when (color) {
            YELLOW -> Color.YELLOW
            RED -> Color.RED
            DEFAULT -> Color.DEFAULT
            else -> throw IllegalStateException()
        }

    /**
     * Only "repayment" is accepted. Null or any other value fails the whole mapping, unlike header
     * and body.
     */
    private fun getCta(cta: String?) =
        when (cta) {
            REPAYMENT -> Cta.REPAYMENT
            else -> throw IllegalStateException()
        }

    /**
     * Matching works as in getColor, so "thumbs_up" gives PARTIAL_OR_GET_BACK_ON_TRACK and null
     * throws.
     */
    private fun getIcon(icon: String?) =
        when (icon) {
            CUP -> Icon.ON_TIME_PAYMENT
            ALERT -> Icon.LATE_PAYMENT
            WARNING -> Icon.PARTIAL_PAYMENT_DONE_BUT_NOT_ON_TRACK
            THUMBS_UP -> Icon.PARTIAL_OR_GET_BACK_ON_TRACK
            else -> throw IllegalStateException()
        }

    /**
     * A null header or body becomes an empty string instead of an error. Color, icon and cta stay
     * strict.
     */
    private fun getSnackbarDataWhenContentNotNull(content: Content) = SnackbarData(
        color = getColor(content.color),
        icon = getIcon(content.icon),
        header = content.header ?: "",
        body = content.body ?: "",
        cta = getCta(content.cta),
        isShowCard = true
    )

    /**
     * The fixed values keep every field non-null. This is the only path that sets isShowCard to
     * false.
     */
    private fun getSnackbarDataWhenContentNull() = SnackbarData(
        color = Color.DEFAULT,
        icon = Icon.ON_TIME_PAYMENT,
        header = "",
        body = "",
        cta = Cta.REPAYMENT,
        isShowCard = false
    )

    @Throws(InvalidResponseException::class)
    fun map(model: SnackbarCardData?) = try {
        // require throws IllegalArgumentException on null. It is caught below, so a null model
        // also becomes InvalidResponseException.
        require(model != null) {
            "SnackbarCardData is null"
        }
        model.content?.let { content ->
            getSnackbarDataWhenContentNotNull(content)
        } ?: getSnackbarDataWhenContentNull()
    } catch (e: IllegalArgumentException) {
        throw InvalidResponseException("Invalid response data returned by BE", e)
    } catch (e: IllegalStateException) {
        throw InvalidResponseException("Invalid response data returned by BE", e)
    }
}

private const val YELLOW = "yellow"

private const val RED = "red"

private const val DEFAULT = "default"

private const val REPAYMENT = "repayment"

private const val CUP = "cup"

private const val ALERT = "alert"

private const val WARNING = "warning"

private const val THUMBS_UP = "thumbs_up"
