/*
 * Holds a mutable URL list; mayLaunchUrl treats the first URL as primary.
 */
package co.fentetia.customtabs

class WarmUpUrls {
  val urls: ArrayList<String> = arrayListOf()
}
