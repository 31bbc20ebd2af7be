/*
 * Moves IpInterface MOs from revision 7000 to 8000 and adds one reference attribute to each. It
 * picks up where the ET-IPG change leaves off, and the traffic-management change continues from
 * 8000.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * Changes related to IPsec.
 */
public class CPP8_IpSecChanges implements ChangeSet, IptransportAueConstants {
    public void apply(ConverterContext context) throws AueException {
        //
        //This will add a new optional accessControlListRef into IpInterface.
        //
        MoDataModifier modifier = new MoDataModifierImpl();
        // The range must begin where the previous IpInterface step ends (7000), or MOs left at
        // that revision would not be selected.
        modifier.setup("IpInterface", 7000, 8000);
        modifier.add(new AddReferenceAttrAction("accessControlListRef", false));
        modifier.execute(context);
    }
}
