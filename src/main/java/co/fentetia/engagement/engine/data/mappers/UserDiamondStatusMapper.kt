/*
 * Declares an empty mapper class with no constructor parameters or members.
 */
package co.fentetia.engagement.engine.data.mappers

class UserDiamondStatusMapper
