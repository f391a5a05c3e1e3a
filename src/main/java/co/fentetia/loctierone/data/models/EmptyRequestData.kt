/*
 * Request payload with no fields, filling the data slot of a request.
 */
package co.fentetia.loctierone.data.models

class EmptyRequestData
