/*
 * Drives IptransportAueMopplet's upgrade handler through UpgradeHost.run, which parses a dump
 * string into a new MO store, runs the conversion steps from the stored revision to the package
 * revision and prints the store back in dump form. Tests compare that text, or the AueException
 * thrown. Expected dumps list MOs in store insertion order: a rewritten MO keeps its place in the
 * LinkedHashMap, and MOs created during conversion follow all the ones read from the dump.
 */
package se.elnolia.cello.iptransport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import se.elnolia.cello.aueframework.UpgradeHost;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.CollectedDataNotFoundException;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.aueframework.converter.WriteableConverterContext;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Runs IptransportAueMopplet's upgrade handler, as the upgrade framework does, on MO database dumps.
 */
class IptransportAueMoppletTest {

  /**
   * Each call builds a fresh mopplet, context and store, so no MO state passes from one test to
   * the next.
   */
  private static String upgrade(final String dump) throws AueException {
    return UpgradeHost.run(new IptransportAueMopplet(), dump);
  }

  /**
   * Each change set on the chain from R0 shows in the converted sample.
   */
  @Test
  void upgradesTheSampleFromR0ToThePackageRevision() throws Exception {
    // Logger.trace writes to standard error, so it is captured here to check the trace line below;
    // the finally restores it even when the upgrade throws.
    final PrintStream err = System.err;
    final ByteArrayOutputStream trace = new ByteArrayOutputStream();
    System.setErr(new PrintStream(trace));
    final String converted;
    try {
      // The relative path resolves against the working directory, so the test must run where stubs
      // is a subdirectory.
      converted = upgrade(Files.readString(Path.of("stubs/sample-R0.dump")));
    } finally {
      System.setErr(err);
    }
    assertTrue(trace.toString().contains("TestAction: Updating GigaBitEthernet Mo revision 5000\n"));
    // A $ in the expected text stands for this prefix: $IpInterface=1 becomes
    // ManagedElement=1,IpSystem=1,IpInterface=1.
    final String ip = "ManagedElement=1,IpSystem=1,";
    // The backslash ending the ipAccessSctpReferences line is a text-block line continuation, so
    // the next line joins it and the struct reads as one line, as write prints it; the two-space
    // indent under mo lines survives incidental-whitespace stripping.
    assertEquals(("""
        revision CXC1737763 C14 LSV128
        mo ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1 5000
          reservedByList [<$IpAccessHostGpb=1>, <$IpAccessHostEt=3>]
        mo ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,GigaBitEthernet=1 9000
          userLabel "port A"
          reservedBy []
        mo $IpInterface=1 9000
          defaultRouter0 "10.0.0.1"
          ipTrafficDescriptorRef <>
          vlanRef <>
          accessControlListRef <>
          trafficSchedulerRef <>
        mo $IpAccessUdpHostMsb=1 5000
        mo $IpAccessHostEt=1 6100
          ipAddress "10.0.0.10"
        mo $IpAccessHostEt=2 6100
          ipAddress "10.0.0.11"
        mo $IpAccessHostEt=3 6100
          ipAddress "10.0.0.12"
        mo $EthernetSwitch=1 6001
          froId 3
        mo $EthernetSwitch=1,EthernetSwitchPort=1 6001
          froId 7
        mo $Ipv6Interface=1 9200
          trafficSchedulerRef <>
          vlanRef <>
        mo $IpTermServ=1 9100
          primaryIpAccessRef <$IpAccessHostEt=1>
          secondaryIpAccessRef <>
          reservedBy [<ManagedElement=1,NodeClusterCommunication=2>]
        mo $IpTermServ=2 9100
          primaryIpAccessRef <$IpAccessHostEt=2>
          secondaryIpAccessRef <$IpAccessHostEt=3>
          reservedBy [<ManagedElement=1,NodeClusterCommunication=1>, <ManagedElement=1,NodeClusterCommunication=2>]
        mo ManagedElement=1,NodeClusterCommunication=1 5000
          ipAccessList [<$IpTermServ=2>]
        mo ManagedElement=1,NodeClusterCommunication=2 5000
          ipAccessList [<$IpTermServ=1>, <$IpTermServ=2>]
        mo $IpAccessSctp=1 7100
          userLabel "sctp"
          ipAccessHostEtRef1 <$IpAccessHostEt=1>
          ipAccessHostEtRef2 <$IpAccessHostEt=2>
        mo ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1 13000
          reservedBy []
        mo $IpAccessHostGpb=1 14000
          reservedByMos [<$IpAccessSctp=1>]
          dnsClient1Ref <>
          dnsClient2Ref <>
        mo CollectedData=CMA 0
          ipAccessSctpReferences [{ldn <$IpAccessSctp=1>, ipAccessHostEtRef1 <$IpAccessHostEt=1>, \
        ipAccessHostEtRef2 <$IpAccessHostEt=2>}]
        mo $EthernetSwitch=1,EthernetSwitchPort=1,SwitchPortStp=1 6000
          userLabel ""
          froId 7
        mo $EthernetSwitch=1,SwitchStp=1 6000
          userLabel ""
          froId 3
        mo $Icmp=1 5000
          echoReplyEnabled 1
        """).replace("$", ip), converted);
  }

  /**
   * The chain starts at the stored revision, or at R0 when none is stored, and ends at C14 LSV128.
   */
  @Test
  void runsTheChainFromTheStoredRevisionOnly() throws Exception {
    // Starting at the stored CPP10 LSV94, only IpTermServ=2 at 9001 changes. GigaBitEthernet at
    // 5000 stays as it is, while the next case, run from the default revision, takes it to 9000.
    assertEquals("""
        revision CXC1737763 C14 LSV128
        mo ManagedElement=1,GigaBitEthernet=1 5000
        mo ManagedElement=1,IpTermServ=1 9000
        mo ManagedElement=1,IpTermServ=2 9100
          reservedBy []
        """, upgrade("""
        revision CXC1737763 CPP10 LSV94
        mo ManagedElement=1,GigaBitEthernet=1 5000
        mo ManagedElement=1,IpTermServ=1 9000
        mo ManagedElement=1,IpTermServ=2 9001
        """));
    // With no revision line, the reader falls back to the default from-revision. The handler's
    // setRevision then adds the revision line, which is printed first because write emits
    // revisions before MOs.
    assertEquals("""
        revision CXC1737763 C14 LSV128
        mo ManagedElement=1,GigaBitEthernet=1 9000
          reservedBy []
        """, upgrade("mo ManagedElement=1,GigaBitEthernet=1 5000\n"));
    // At the package revision getPath returns an empty chain, so the dump comes back unchanged.
    final String upgraded = """
        revision CXC1737763 C14 LSV128
        mo ManagedElement=1,IpAccessHostGpb=1 13011
          reservedBy <ManagedElement=1,Sctp=1>
        """;
    assertEquals(upgraded, upgrade(upgraded));
  }

  /**
   * A dead-end branch of the steps (CPP9.0 LSV89.5.2) or an unknown revision leads nowhere.
   */
  @Test
  void failsWhenNoChainLeadsToThePackageRevision() {
    // The breadth-first search in ConversionTree exhausts every revision reachable from this dead
    // end without meeting C14 LSV128, the last step's to-revision, and names both revisions in its
    // message.
    final AueException e = assertThrows(AueException.class, () -> upgrade("revision CXC1737763 CPP9.0 LSV89.5.2\n"));
    assertEquals("No conversion steps lead from revision CPP9.0 LSV89.5.2 to C14 LSV128", e.getMessage());
    // A revision that no step starts from ends the search after its first poll.
    assertThrows(AueException.class, () -> upgrade("revision CXC1737763 R9Z\n"));
  }

  /**
   * A misplaced Icmp is deleted when the correct one exists.
   */
  @Test
  void deletesTheMisplacedIcmpBesideTheCorrectOne() throws Exception {
    // Only the IpSystem Icmp survives, with its own echoReplyEnabled 1; the misplaced one's 0 is
    // not carried over.
    assertEquals("""
        revision CXC1737763 C14 LSV128
        mo ManagedElement=1,IpSystem=1,Icmp=1 5000
          echoReplyEnabled 1
        """, upgrade("""
        revision CXC1737763 CPP10 LSV93.1
        mo ManagedElement=1,IpSystem=1,Icmp=1 5000
          echoReplyEnabled 1
        mo ManagedElement=1,Icmp=1 5000
          echoReplyEnabled 0
        """));
  }

  /**
   * An IpAccessSctp needs its record in the collected data.
   */
  @Test
  void stopsOnAnIpAccessSctpWithoutCollectedRecord() {
    final String sctp = "revision CXC1737763 CPP10 LSV100\nmo ManagedElement=1,IpAccessSctp=1 7000\n";
    // The collected data holds a record only for IpAccessSctp=2, so the lookup for =1 fails, and
    // the message names the MO.
    final AueException e = assertThrows(AueException.class, () -> upgrade(sctp
        + "mo CollectedData=CMA 0\n  ipAccessSctpReferences [{ldn <ManagedElement=1,IpAccessSctp=2>}]\n"));
    assertEquals("No matching record found in collected data for MO instance ManagedElement=1,IpAccessSctp=1",
                 e.getMessage());
    // With no CollectedData MO at all, MoCollectedDataSource.getData throws its own subclass of
    // AueException.
    assertThrows(CollectedDataNotFoundException.class, () -> upgrade(sctp));
  }

  /**
   * The actions that create or rebuild MOs refuse an MO of another type.
   */
  @Test
  void actionsRefuseAnMoOfAnotherType() throws Exception {
    final WriteableConverterContext context = new WriteableConverterContext(new MoDataAccessor());
    final Coordinator coord = new Coordinator();
    // The wrapper is never written, so the store stays empty. Its type, EthernetSwitchPort, comes
    // from the last RDN, and neither action accepts it.
    final MoDataWrapper port = context.getMoDataAccessor().create("ManagedElement=1,EthernetSwitchPort=1", coord);
    assertThrows(AueException.class, () -> new CreateSwitchStpAction().perform(port, context, coord));
    assertThrows(AueException.class, () -> new AddReservedByIpTermServ().perform(port, context, coord));
  }
}
