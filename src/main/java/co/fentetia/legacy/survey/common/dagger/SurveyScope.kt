/*
 * Dagger scope: scoped bindings get one instance per scoped component.
 */
package co.fentetia.legacy.survey.common.dagger

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class SurveyScope
