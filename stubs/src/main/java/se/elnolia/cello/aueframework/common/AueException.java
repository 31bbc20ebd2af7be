// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

/**
 * Stops the upgrade: the converter's data can't be converted.
 */
public class AueException extends Exception {

  public AueException(final String message) {
    super(message);
  }
}
