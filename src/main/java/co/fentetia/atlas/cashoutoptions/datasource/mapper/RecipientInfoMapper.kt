/*
 * Declares a memberless interface that serves as the injection type for its implementation.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

interface RecipientInfoMapper
