package co.fentetia.atlas.survey.cascadingdropdown.domain

/**
 * Declares no members, so any class can implement it without adding methods.
 */
interface CascadingDropdownRepository {

}
