// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

/**
 * Runs the added actions, in order, on each MO of the set-up type at the from-revision, sets its
 * revision to the to-revision and writes it, all in one transaction.
 */
public class MoDataModifierImpl extends SimpleMoDataHandler implements MoDataModifier {
  private int fromRevision;
  private int toRevision;

  public MoDataModifierImpl() {
    super(null);
  }

  /**
   * Aims at the MOs of that type at the from-revision, and forgets the actions added before.
   */
  public void setup(final String type, final int fromRevision, final int toRevision) {
    filter = new MoDataTypeFilter(type);
    actions.clear();
    this.fromRevision = fromRevision;
    this.toRevision = toRevision;
  }

  @Override
  protected boolean selects(final MoDataWrapper mo) {
    return mo.getRevision() == fromRevision;
  }

  @Override
  protected void converted(final MoDataWrapper mo) {
    mo.setRevision(toRevision);
  }
}
