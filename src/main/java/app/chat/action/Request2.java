/*
 * Abstract, memberless root type that the request classes in this package extend.
 */
package app.chat.action;

public abstract class Request2 { }
