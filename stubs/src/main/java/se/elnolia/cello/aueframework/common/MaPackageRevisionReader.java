// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;

/**
 * Reads the revision this package converts to: the to-revision of the mopplet's last step.
 */
public class MaPackageRevisionReader {
  private final ManagedAreaConverterMopplet mopplet;

  public MaPackageRevisionReader(final ManagedAreaConverterMopplet mopplet) {
    this.mopplet = mopplet;
  }

  public String getRevision() {
    final ConversionStep[] steps = mopplet.getConversionSteps();
    return steps[steps.length - 1].getToRevision();
  }
}
