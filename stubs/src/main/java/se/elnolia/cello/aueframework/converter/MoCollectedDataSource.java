// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import java.util.Enumeration;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Data collected from the node before the upgrade, kept in the store as the attributes of the MO
 * CollectedData=<name>.
 */
public class MoCollectedDataSource {
  private final String name;

  public MoCollectedDataSource(final String name) {
    this.name = name;
  }

  /**
   * The collected item: the attribute of that name.
   */
  public Attribute getData(final String item, final ConverterContext context, final Coordinator coord)
      throws CollectedDataNotFoundException {
    for (final MoDataWrapper mo : context.getMoDataAccessor().getByType("CollectedData")) {
      for (final Enumeration<Attribute> e = mo.getAllPersistentAttributes(); e.hasMoreElements();) {
        final Attribute data = e.nextElement();
        if (mo.getLocalDistinguishedName().equals("CollectedData=" + name) && data.getName().equals(item)) {
          return data;
        }
      }
    }
    throw new CollectedDataNotFoundException("No collected data " + item + " in source " + name);
  }
}
