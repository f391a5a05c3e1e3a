/*
 * Has no members; the adapter casts it to PreviewImageLoaderImpl to reach a Context.
 */
package co.fentetia.atlas.home.learntab.articles.presentation

interface PreviewImageLoader
