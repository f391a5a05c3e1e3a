package co.fentetia.atlas.home.domain

/**
 * Declares no members, so it adds no contract for implementers.
 */
interface DisplayOneTimeDirectDebitResultUseCase {


}
