// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.aueframework.converter.ConverterContext;

/**
 * Reads, and after the upgrade stores, the MA revision that the MO store holds for a product
 * number.
 */
public class MaDatabaseRevisionReader {
  private final ConverterContext context;
  private final ProductNumber productNumber;
  private final String defaultFromRevision;

  public MaDatabaseRevisionReader(final ConverterContext context, final ProductNumber productNumber,
                                  final String defaultFromRevision) {
    this.context = context;
    this.productNumber = productNumber;
    this.defaultFromRevision = defaultFromRevision;
  }

  /**
   * The stored revision, or the default from-revision when none is stored.
   */
  public String getRevision() {
    return context.getMoDataAccessor().getMaRevisions().getOrDefault(productNumber.number(), defaultFromRevision);
  }

  public void setRevision(final String revision) {
    context.getMoDataAccessor().getMaRevisions().put(productNumber.number(), revision);
  }
}
