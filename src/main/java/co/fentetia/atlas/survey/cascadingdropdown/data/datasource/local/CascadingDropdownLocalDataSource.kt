package co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local

/**
 * Declares no members, so code holding only this type cannot reach the Impl's methods.
 */
interface CascadingDropdownLocalDataSource
