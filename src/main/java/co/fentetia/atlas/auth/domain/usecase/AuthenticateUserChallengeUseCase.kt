package co.fentetia.atlas.auth.domain.usecase

/**
 * Declares no members, so execute is reachable only on the implementing class.
 */
public interface AuthenticateUserChallengeUseCase {
}
