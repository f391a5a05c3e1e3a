/*
 * Use case type with no members, bound to IsSurveyInProcessImpl in activity scope.
 */
package co.fentetia.atlas.uploading.documents.domain

interface IsSurveyInProcessUseCase
