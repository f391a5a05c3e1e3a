/*
 * Declares a parser that reads a buffered stream and may fail with IOException.
 */
package io.sentry;

import java.io.BufferedInputStream;
import java.io.IOException;

public interface ReplayParser {

      x2_2 parse(BufferedInputStream stream)
          throws IOException;
}
