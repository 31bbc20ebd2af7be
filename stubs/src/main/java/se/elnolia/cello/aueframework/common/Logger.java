// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

/**
 * The converter's trace: one line on standard error for each call.
 */
public class Logger {

  public void trace(final int level, final Class<?> source, final String text) {
    System.err.println("[" + level + "] " + source.getSimpleName() + ": " + text);
  }
}
