/*
 * Declares a mapper class with no members, which the view model factory constructs.
 */
package co.fentetia.atlas.topup.ui.terms

class TopUpTermsUiModelMapper
