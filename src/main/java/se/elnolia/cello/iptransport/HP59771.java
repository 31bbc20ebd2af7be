package se.elnolia.cello.iptransport;

import java.util.Enumeration;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * This class handles an Icmp MO at a wrong LDN: it is moved to the correct
 * LDN, or deleted if the correct instance already exists.
 */
public class HP59771 implements ChangeSet, IptransportAueConstants {
    /**
     * The only LDN treated as correct; every other Icmp instance is handled as a misplaced one.
     */
    public static final String CORRECT_ICMP_LDN = "ManagedElement=1,IpSystem=1,Icmp=1";

    /**
     * If several Icmp instances have wrong LDNs, only the last one seen is moved or deleted. When
     * no wrong instance exists, no transaction is started.
     */
    public void apply(ConverterContext context) throws AueException {
        MoDataWrapper bad = null;
        MoDataWrapper good = null;

        //
        // Get a hold of the two Icmp MOs.
        //
        for (MoDataWrapper mo : context.getMoDataAccessor().getByType("Icmp")) {
            if (mo.getLocalDistinguishedName().equals(CORRECT_ICMP_LDN)) {
                good = mo;
            } else {
                bad = mo;
            }
        }

        if (bad != null) {
            //
            // Start Transaction
            //
            TransactionWrapper txw = context.getTransactionWrapperFactory().create();
            Coordinator coord = txw.getCoordinator();

            //
            // If the wrong instance is the only one move it to the correct ldn
            // else
            // delete
            if (good == null) {
                // Moving keeps the data of the misplaced Icmp; it is deleted only when a correct
                // instance already exists.
                moveIcmp(bad, context, coord);
            } else {
                context.getMoDataAccessor().delete(bad, coord);
            }
            //
            //We are done commit
            //
            txw.commit();
        }
    }

    /**
     * The new MO is created before the source is deleted, so the copied attributes can still be
     * read from the source.
     */
    private void moveIcmp(MoDataWrapper src, ConverterContext context, Coordinator coord) throws AueException {
        //
        // Create a new Icmp instance
        //
        MoDataWrapper dest = context.getMoDataAccessor().create(CORRECT_ICMP_LDN, coord);

        //
        // Copy all persisted attributes to the new MO.
        //
        Enumeration<Attribute> aenum = src.getAllPersistentAttributes();
        // A null enumeration is accepted and results in a copy with no attributes.
        while (aenum != null && aenum.hasMoreElements()) {
            dest.registerPersistentAttr(aenum.nextElement());
        }
        //
        // Keep the revision of the old MO.
        //
        dest.setRevision(src.getRevision());
        //
        // Write changes to the database
        //
        dest.handleTransaction(coord, MoData.WRITE_ACCESS);

        //
        // Delete old Icmp instance
        //
        context.getMoDataAccessor().delete(src, coord);

    }
}
