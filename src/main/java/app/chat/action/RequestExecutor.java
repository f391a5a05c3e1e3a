/*
 * Single-method interface: execute takes a Request2 and a continuation argument, returning Object.
 */
package app.chat.action;

import xz.b_2;

public interface RequestExecutor {
  Object execute(Request2 request, b_2 continuation);
}
