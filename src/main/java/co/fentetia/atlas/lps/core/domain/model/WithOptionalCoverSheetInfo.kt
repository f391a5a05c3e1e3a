package co.fentetia.atlas.lps.core.domain.model

/**
 * LoanRecord can have optional coverSheetInfo
 *
 * This interface defines a convenience method for getting an optional coverSheetInfo
 */
interface WithOptionalCoverSheetInfo {
  /**
   * Null when the record has no cover sheet; callers must check.
   */
  val coverSheetInfo: CoverSheetInfo?
}
