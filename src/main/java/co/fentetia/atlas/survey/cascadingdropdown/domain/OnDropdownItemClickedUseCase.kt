package co.fentetia.atlas.survey.cascadingdropdown.domain

/**
 * Marker interface; execute is reached through OnDropdownItemClickedUseCaseImpl.
 */
interface OnDropdownItemClickedUseCase
