// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

/**
 * A handler that takes the MOs of one type from one revision to another.
 */
public interface MoDataModifier extends MoDataHandler {
  void setup(String type, int fromRevision, int toRevision);
}
