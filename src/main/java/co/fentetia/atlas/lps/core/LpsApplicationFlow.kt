package co.fentetia.atlas.lps.core

/**
 * Declares no members, so code typed against it can call nothing.
 */
interface LpsApplicationFlow
