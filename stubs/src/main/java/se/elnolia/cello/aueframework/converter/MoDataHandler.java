// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * Runs its actions on the MOs it selects.
 */
public interface MoDataHandler {
  void add(MoDataAction action);

  void execute(ConverterContext context) throws AueException;
}
