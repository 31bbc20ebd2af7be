// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.transaction.Coordinator;

/**
 * One transaction on the MO store, committed by the converter.
 */
public class TransactionWrapper {
  private final Coordinator coordinator = new Coordinator();

  public Coordinator getCoordinator() {
    return coordinator;
  }

  public void commit() {
    coordinator.commit();
  }
}
