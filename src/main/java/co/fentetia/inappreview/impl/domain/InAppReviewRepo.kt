/*
 * Declares no members; InAppReviewRepoImpl is bound to it in ActivityScope.
 */
package co.fentetia.inappreview.impl.domain

interface InAppReviewRepo
