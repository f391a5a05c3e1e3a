/*
 * Declares no members and serves as the injection type for the review flag data source.
 */
package co.fentetia.inappreview.impl.data.datasource

interface InAppReviewFeatureFlagRemoteDataSource
