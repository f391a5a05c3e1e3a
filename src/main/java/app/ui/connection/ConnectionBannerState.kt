/*
 * Immutable bundle of a connection status and four banner colour ints, with value equality and
 * hashing over all five fields.
 */
package app.ui.connection

class ConnectionBannerState(
    val connectionState: ConnectionStatusBase,
    val labelColor: Int,
    val backgroundColor: Int,
    val successBackgroundColor: Int,
    val onSuccessColor: Int,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionBannerState) return false
        if (connectionState != other.connectionState) return false
        if (labelColor != other.labelColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (successBackgroundColor != other.successBackgroundColor) return false
        if (onSuccessColor != other.onSuccessColor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = connectionState.hashCode()
        // Colour ints enter the hash as raw values; with all four colours 0 the result is the
        // status hash times 31^4, that is 923521.
        result = 31 * result + labelColor
        result = 31 * result + backgroundColor
        result = 31 * result + successBackgroundColor
        result = 31 * result + onSuccessColor
        return result
    }

    override fun toString(): String {
        return "ConnectionBannerState(connectionState=$connectionState, labelColor=$labelColor, backgroundColor=$backgroundColor, successBackgroundColor=$successBackgroundColor, onSuccessColor=$onSuccessColor)"
    }
}
