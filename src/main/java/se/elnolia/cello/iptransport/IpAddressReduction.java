package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddSequenceAttrAction;

/**
 * Change sets for IpAddressReduction.
 */
public class IpAddressReduction implements ChangeSet, IptransportAueConstants {
    public void apply(ConverterContext context) throws AueException {
        MoDataModifier modifier = new MoDataModifierImpl();
        // Each IpAccessSctp needs a matching record in the collected ipAccessSctpReferences data,
        // otherwise an AueException is thrown.
        modifier.setup("IpAccessSctp", 7000, 7100);

        // Create ipAccessHostEtRef1 and ipAccessHostEtRef2 attr on IpAccessSctp based on data picked up by the collector.
        modifier.add(new CreateSctpRefs());
        // Execute before reusing the modifier, because the next setup changes its target type.
        modifier.execute(context);

        // Create a reservedBy attribute on ExchangeTerminalIp
        modifier.setup("ExchangeTerminalIp", 6000, 13000);
        // ExchangeTerminalIp gets an empty reservedBy sequence over the wide range from 6000 to
        // 13000.
        modifier.add(new AddSequenceAttrAction("reservedBy", false));
        modifier.execute(context);
    }
}
