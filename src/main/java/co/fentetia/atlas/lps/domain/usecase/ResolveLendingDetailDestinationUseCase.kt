/*
 * Holds the Destination values that ResolveCreditDetailsDestinationUseCaseImpl picks from by
 * product type.
 */
package co.fentetia.atlas.lps.domain.usecase

interface ResolveLendingDetailDestinationUseCase {
    enum class Destination {
        LINE_DETAILS,
        CREDIT_DETAILS,
        UNSUPPORTED
    }
}
