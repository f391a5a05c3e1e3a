/*
 * Reports an outcome: onSuccess with data, or onFailure with a message.
 */
package co.fentetia.support.common

interface SupportCallback<in T> {
  fun onSuccess(data: T)

  fun onFailure(message: String)
}
