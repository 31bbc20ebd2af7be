/*
 * Gives each handled IpAccessSctp MO its ipAccessHostEtRef1 and ipAccessHostEtRef2 attributes. It
 * copies them from the collected-data record whose ldn element equals the MO's LDN. The collected
 * sequence is fetched on the first perform call and cached in the instance, so one instance reads
 * it only once however many MOs it handles.
 */
package se.elnolia.cello.iptransport;

import java.util.Enumeration;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.CollectedDataNotFoundException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

/** 
 *  MO action to create IpAccessSctp references.
 */

public class CreateSctpRefs implements MoDataAction {

    /**
     * Stays null until the first lookup fills it, and is then reused for every later MO.
     */
    private SequenceAttribute collData;

    public CreateSctpRefs() {
        this.collData = null;
    }

    public void perform(MoDataWrapper moData, ConverterContext context, Coordinator coord) throws AueException {
        StructAttribute sctpRef = lookupData(moData, context, coord);

        // Both elements are taken from the matched record and registered on the MO as they are.
        Attribute refAttr1 = sctpRef.getElement("ipAccessHostEtRef1", coord);
        Attribute refAttr2 = sctpRef.getElement("ipAccessHostEtRef2", coord);

        moData.registerPersistentAttr(refAttr1);
        moData.registerPersistentAttr(refAttr2);
    }

    private StructAttribute lookupData(MoDataWrapper moData, ConverterContext context, Coordinator coord) 
    throws CollectedDataNotFoundException, AueException {
        // The collected data is loaded lazily. A failed read throws before the field is set, so
        // the next call tries again.
        if (collData == null) {
            collData = (SequenceAttribute)context.getDataReader().getData("ipAccessSctpReferences", context, coord);
        }

        String sldn = moData.getLocalDistinguishedName();
        StructAttribute data;
        ReferenceAttribute remoteData;
        String remoteLDN;

        // The scan is linear and returns the first match. For example, with three records where
        // the second has the MO's LDN, the second record is returned and the third is never read.
        for (Enumeration<StructAttribute> e = collData.elements(); e.hasMoreElements();) {
            data = e.nextElement();            

            remoteData = (ReferenceAttribute)data.getElement("ldn", null);
            remoteLDN = remoteData.getReferenceAsLDN();

            if (sldn.equals(remoteLDN)) {
                return data;
            }
        }

        // No matching record means nothing is registered on this MO, and the exception ends its
        // perform call.
        throw new AueException("No matching record found in collected data for MO instance " + sldn);
    }
}
