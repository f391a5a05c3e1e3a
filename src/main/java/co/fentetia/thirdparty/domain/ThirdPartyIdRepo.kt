package co.fentetia.thirdparty.domain

/**
 * Declares no members, so it fixes no contract of its own.
 */
public interface ThirdPartyIdRepo
