/*
 * Empty abstract base for writers that must support both close and flush.
 */
package parser;

import java.io.Closeable;
import java.io.Flushable;

public abstract class AbstractWriter implements Closeable, Flushable {}
