/*
 * Moves IpInterface MOs from revision 6000 to 7000 by adding one reference attribute through a
 * single modifier run. Its end revision of 7000 is the start revision used by the IPsec change set
 * for the same MO type.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * Changes related to ET-IPG.
 */
public class CPP7_EtIpgChanges implements ChangeSet, IptransportAueConstants {
    public void apply(ConverterContext context) throws AueException {
        //
        //This will add a new optional vlanRef into IpInterface.
        //
        MoDataModifier modifier = new MoDataModifierImpl();
        modifier.setup("IpInterface", 6000, 7000);
        // The second argument is true here, whereas the IPsec and traffic-management changes pass
        // false for their IpInterface references.
        modifier.add(new AddReferenceAttrAction("vlanRef", true));
        modifier.execute(context);
    }
}
