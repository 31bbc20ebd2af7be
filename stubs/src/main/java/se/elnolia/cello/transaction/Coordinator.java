// Stand-in for the node's transaction coordinator; the real one is not available here.
package se.elnolia.cello.transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * One transaction on the MO store. The changes made under it are kept here and reach the store
 * on commit, in the order they were made.
 */
public class Coordinator {
  private final List<Runnable> changes = new ArrayList<>();

  /**
   * Keeps a change to be made to the store on commit.
   */
  public void add(final Runnable change) {
    changes.add(change);
  }

  /**
   * Makes the kept changes, in order, and forgets them.
   */
  public void commit() {
    changes.forEach(Runnable::run);
    changes.clear();
  }
}
