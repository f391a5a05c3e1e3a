/*
 * Single-method interface: process takes a Request2 and a continuation argument, returning Object.
 */
package app.chat.action;

import xz.b_2;

public interface RequestHandler {
  Object process(Request2 request, b_2 continuation);
}
