// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * Upgrades a managed area's data in the MO store.
 */
public interface UpgradeHandler {
  void upgrade(ConverterContext context) throws AueException;
}
