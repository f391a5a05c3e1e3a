/*
 * A marker type with no members, bound in the app scope to ZendeskTokenUpdaterImpl.
 */
package co.fentetia.support.chat.push

public interface ZendeskTokenUpdater {

}
