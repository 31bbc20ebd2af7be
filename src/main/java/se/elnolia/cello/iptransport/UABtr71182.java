/*
 * Removes references held in the PlugInUnit reservedByList attribute, with IpAccessHostEt as the
 * class the modifier is set up on; the mopplet runs it on the CPP8.0 LSV38 to LSV49 step.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.RemoveReferencesAction;

/**
 * Aue change set for IpAccessHostEt to remove the references in the PlugInUnit reservedByList attribute.
 *
 */
public class UABtr71182 implements ChangeSet, IptransportAueConstants {

  public void apply(final ConverterContext context) throws AueException {
    final MoDataModifier modifier = new MoDataModifierImpl();
    modifier.setup(IP_ACCESS_HOST_ET, 5100, 6100);
    // The action names the referring class and its attribute, while setup names IpAccessHostEt.
    modifier.add(new RemoveReferencesAction(PLUGINUNIT, "reservedByList"));
    modifier.execute(context);
  }

}
