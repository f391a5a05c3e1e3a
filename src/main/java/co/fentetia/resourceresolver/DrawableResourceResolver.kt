/*
 * Declares no members; DrawableResourceResolverImpl is the implementation bound to it.
 */
package co.fentetia.resourceresolver

interface DrawableResourceResolver
