package co.fentetia.mandate

/**
 * Declares no members, so code holding only this type can call nothing.
 */
public interface MandateRegistrationLauncher
