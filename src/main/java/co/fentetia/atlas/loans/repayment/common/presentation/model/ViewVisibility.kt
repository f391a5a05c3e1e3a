package co.fentetia.atlas.loans.repayment.common.presentation.model

/**
 * Only two states exist, so callers must map both cases.
 */
enum class ViewVisibility {
    VISIBLE,
    INVISIBLE
}
