package co.fentetia.atlas.lps.core.domain.usecase

/**
 * Clears the due banner's dismissal, so that the banner can show again.
 */
interface MarkDueBannerDismissedUseCase {
    suspend fun markCardAsNotDismissedForCurrentMonth()
}
