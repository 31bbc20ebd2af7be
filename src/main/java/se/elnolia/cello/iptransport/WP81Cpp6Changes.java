/*
 * Adds an ipTrafficDescriptorRef reference attribute to IpInterface; the mopplet runs it on the
 * R2B to R3A step.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

public class WP81Cpp6Changes implements ChangeSet, IptransportAueConstants {

  public void apply(final ConverterContext context) throws AueException {
    final MoDataModifier modifier = new MoDataModifierImpl();
    modifier.setup(IPINTERFACE, 5100, 6000);
    // Uses the same action type and flag as UABtr84473_cpp9; only the attribute, the class and the
    // setup numbers differ between the two.
    modifier.add(new AddReferenceAttrAction("ipTrafficDescriptorRef", true));
    modifier.execute(context);
  }

}
