package co.fentetia.common.core

/**
 * Declares no members, so this type offers nothing callable.
 */
public interface PlatformMoneyFormatter
