/*
 * Field-less payload given to the base request when the request carries no extra data.
 */
package co.fentetia.legacy.cards.universalonboarding.data.network.model

class EmptyRequestData
