/*
 * An interface with an empty companion object and no declared members.
 */
package co.fentetia.ptp.presentation.mappers

interface PtpInfoUiStateMapper {
    companion object
}
