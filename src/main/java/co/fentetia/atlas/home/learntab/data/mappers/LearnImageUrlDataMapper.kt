/*
 * Declares an empty interface that the image URL mapper implementation is bound to.
 */
package co.fentetia.atlas.home.learntab.data.mappers

interface LearnImageUrlDataMapper
