// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

/**
 * Access kinds of an MO transaction.
 */
public interface MoData {
  /**
   * Writes the MO to the store when its transaction commits.
   */
  int WRITE_ACCESS = 2;
}
