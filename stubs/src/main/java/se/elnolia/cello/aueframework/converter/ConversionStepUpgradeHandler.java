// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.MaDatabaseRevisionReader;
import se.elnolia.cello.aueframework.common.MaPackageRevisionReader;

/**
 * Runs the steps on the chain from the stored revision to the package revision, in order, then
 * stores the package revision. At the package revision nothing is run.
 */
public class ConversionStepUpgradeHandler implements UpgradeHandler {
  private static final int TRACE_STEP = 4;

  private final ConversionTree tree;
  private final MaDatabaseRevisionReader databaseRevision;
  private final MaPackageRevisionReader packageRevision;

  public ConversionStepUpgradeHandler(final ConversionTree tree, final MaDatabaseRevisionReader databaseRevision,
                                      final MaPackageRevisionReader packageRevision) {
    this.tree = tree;
    this.databaseRevision = databaseRevision;
    this.packageRevision = packageRevision;
  }

  public void upgrade(final ConverterContext context) throws AueException {
    final String toRevision = packageRevision.getRevision();
    for (final ConversionStep step : tree.getPath(databaseRevision.getRevision(), toRevision)) {
      context.getLogger().trace(TRACE_STEP, getClass(),
                                "step " + step.getFromRevision() + " -> " + step.getToRevision());
      step.apply(context);
    }
    databaseRevision.setRevision(toRevision);
  }
}
