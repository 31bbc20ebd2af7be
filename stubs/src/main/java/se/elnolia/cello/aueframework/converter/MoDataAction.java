// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A change made to one MO, under the handler's transaction.
 */
public interface MoDataAction {
  void perform(MoDataWrapper mo, ConverterContext context, Coordinator coord) throws AueException;
}
