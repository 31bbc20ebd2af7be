/*
 * Runs two conversion passes with one reused modifier. EthernetSwitchPort MOs at revision 6000 are
 * taken to 6001 and each gets a SwitchPortStp child. EthernetSwitch MOs in the same range then
 * each get a SwitchStp child.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;

/**
 * Changes related to IP HW Support.
 */

public class CPP6_IP_wp87 implements ChangeSet, IptransportAueConstants {
        public void apply(ConverterContext context) throws AueException {
                MoDataModifier modifier = new MoDataModifierImpl();
                modifier.setup("EthernetSwitchPort", 6000,
                                6001);
                modifier.add(new CreateSwitchPortStpAction());
                modifier.execute(context);

                // Setting up the same modifier again points it at the second MO type before the
                // next add and execute.
                modifier.setup("EthernetSwitch", 6000,
                                6001);
                modifier.add(new CreateSwitchStpAction());
                modifier.execute(context);
        }
}
