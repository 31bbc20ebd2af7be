// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * One step of a managed area's conversion, from one revision to another.
 */
public interface ConversionStep {
  String getFromRevision();

  String getToRevision();

  void apply(ConverterContext context) throws AueException;
}
