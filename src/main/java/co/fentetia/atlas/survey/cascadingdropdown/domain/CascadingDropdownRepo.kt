package co.fentetia.atlas.survey.cascadingdropdown.domain

/**
 * Declares no members, so the use cases cast it to CascadingDropdownRepoImpl to call anything.
 */
interface CascadingDropdownRepo
