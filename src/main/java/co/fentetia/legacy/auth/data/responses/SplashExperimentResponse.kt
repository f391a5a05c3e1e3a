/*
 * An empty class with no members and no supertype besides Any.
 */
package co.fentetia.legacy.auth.data.responses

class SplashExperimentResponse
