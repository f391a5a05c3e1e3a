/*
 * Empty marker interface with no members, so implementing it adds no obligations.
 */
package co.fentetia.dagger

interface FileCreatorModule
