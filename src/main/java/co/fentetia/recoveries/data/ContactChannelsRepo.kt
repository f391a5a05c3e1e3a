/*
 * Declares an interface with no members, so implementations need provide nothing.
 */
package co.fentetia.recoveries.data

interface ContactChannelsRepo
