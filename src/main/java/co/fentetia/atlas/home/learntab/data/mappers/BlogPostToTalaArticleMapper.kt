/*
 * Declares an empty post mapper class with no members.
 */
package co.fentetia.atlas.home.learntab.data.mappers

class BlogPostToTalaArticleMapper
