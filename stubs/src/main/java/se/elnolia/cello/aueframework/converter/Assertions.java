// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * Checks that actions make of the MOs they are given.
 */
public final class Assertions {

  private Assertions() {
  }

  /**
   * AueException when the MO is of another type.
   */
  public static void assertMoType(final MoDataWrapper mo, final String type) throws AueException {
    if (!mo.getType().equals(type)) {
      throw new AueException("MO " + mo.getLocalDistinguishedName() + " is not of type " + type);
    }
  }
}
