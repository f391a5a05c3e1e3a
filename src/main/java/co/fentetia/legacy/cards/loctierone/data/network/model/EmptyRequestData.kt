/*
 * Body type with no fields, used where a request carries no data.
 */
package co.fentetia.legacy.cards.loctierone.data.network.model

class EmptyRequestData
