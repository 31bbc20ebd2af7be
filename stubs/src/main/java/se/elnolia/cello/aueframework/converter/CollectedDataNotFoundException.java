// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * The collected data asked for is not there.
 */
public class CollectedDataNotFoundException extends AueException {

  public CollectedDataNotFoundException(final String message) {
    super(message);
  }
}
