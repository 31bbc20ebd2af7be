/*
 * Moves IpAccessHostGpb MOs from revision 13011 to 14000 and gives each one two DNS client
 * reference attributes. One modifier is set up once, both add actions are queued on it, and a
 * single execute applies them.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * Change sets for DNS support in IpAccessHostGpb
 */
public class IpAccessHostGpbDnsSupport implements ChangeSet, IptransportAueConstants {
    public void apply(ConverterContext context) throws AueException {
        MoDataModifier modifier = new MoDataModifierImpl();
        modifier.setup("IpAccessHostGpb", 13011, 14000);

        // Add DNS client references
        modifier.add(new AddReferenceAttrAction("dnsClient1Ref", false));
        // Both actions are queued before the one execute call, so both references are handled in
        // the same revision step and neither gets its own range.
        modifier.add(new AddReferenceAttrAction("dnsClient2Ref", false));

        modifier.execute(context);
    }
}
