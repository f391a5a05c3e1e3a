/*
 * Declares an empty module interface that the review subcomponent lists among its modules.
 */
package co.fentetia.atlas.survey.dagger

interface ReviewActivityModule
