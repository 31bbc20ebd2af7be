// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

/**
 * Selects the MOs of one type.
 */
public class MoDataTypeFilter {
  private final String type;

  public MoDataTypeFilter(final String type) {
    this.type = type;
  }

  public String getType() {
    return type;
  }
}
