/*
 * Declares an interface that has no members, so implementers must provide nothing.
 */
package co.fentetia.atlas.kyc.core.manual.dynamic

interface ImagePreviewDynamicConfig
