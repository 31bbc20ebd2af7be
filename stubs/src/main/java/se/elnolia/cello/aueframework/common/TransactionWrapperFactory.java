// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

/**
 * Starts the transactions of a converter context.
 */
public class TransactionWrapperFactory {

  public TransactionWrapper create() {
    return new TransactionWrapper();
  }
}
