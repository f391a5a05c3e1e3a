package co.fentetia.atlas.userprofile.domain

/**
 * Contract bound to GetUserProfileTabDataUseCaseImpl in the activity scope.
 */
interface GetUserProfileTabDataUseCase
