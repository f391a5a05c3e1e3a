/*
 * An empty marker type that the view model casts to its Impl to read the toolbar config.
 */
package co.fentetia.atlas.loans.notapproved

interface LoanNotApprovedUiStateMapper
