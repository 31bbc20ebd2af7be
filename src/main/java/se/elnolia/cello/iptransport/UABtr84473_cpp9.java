/*
 * Adds a trafficSchedulerRef reference attribute to Ipv6Interface; the mopplet runs it on the
 * CPP9.0 LSV74.1 to LSV89.5 step.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

public class UABtr84473_cpp9 implements ChangeSet, IptransportAueConstants {
  public void apply(final ConverterContext context) throws AueException {
    final MoDataModifier modifier = new MoDataModifierImpl();
    // Follows the same setup, add, execute order as the other modifier-based change sets in this
    // package.
    modifier.setup(IPV6INTERFACE, 9000, 9100);
    modifier.add(new AddReferenceAttrAction("trafficSchedulerRef", true));
    modifier.execute(context);
  }
}
