package co.fentetia.atlas.userprofile.presentation.mappers

/**
 * Declares no members, so code injected with this type cannot reach toUserProfileTabUi without the
 * concrete class.
 */
interface UserProfileTabDomainToPresentationMapper
