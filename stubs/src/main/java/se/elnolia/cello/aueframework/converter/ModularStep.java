// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * A step that runs its change set, if it has one.
 */
public class ModularStep implements ConversionStep {
  private final String fromRevision;
  private final String toRevision;
  private final ChangeSet changeSet;

  public ModularStep(final String fromRevision, final String toRevision) {
    this(fromRevision, toRevision, null);
  }

  public ModularStep(final String fromRevision, final String toRevision, final ChangeSet changeSet) {
    this.fromRevision = fromRevision;
    this.toRevision = toRevision;
    this.changeSet = changeSet;
  }

  public String getFromRevision() {
    return fromRevision;
  }

  public String getToRevision() {
    return toRevision;
  }

  public void apply(final ConverterContext context) throws AueException {
    if (changeSet != null) {
      changeSet.apply(context);
    }
  }
}
