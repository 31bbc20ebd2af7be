package se.elnolia.cello.iptransport;

/**
 * This class contains all the IPTRANSPORT specific constants and package information
 */
public interface IptransportAueConstants {

  /**
   * Name of the managed area, used to prefix the converter name.
   */
  String MA_NAME = "IPTRANSPORT";

  /*
   * Trace related constants.
   */
  int TRACE_CONVERSION_STEP = 4;
  /**
   * Trace levels used by the change sets; a higher value means more detailed tracing than the
   * per-step level.
   */
  int TRACE_HIGH_DETAIL = 5;

  /**
   * Revision that the first conversion step starts from
   */
  String SPLIT_AUE_REVISION = "R0";

  /**
   * Versions for CPP6
   */
  String CPP6_LSV18 = "R1A";
  /**
   * Revision strings are the from/to endpoints of the steps in IptransportAueMopplet, so changing
   * a value here changes which steps chain together.
   */
  String CPP6_LSV20 = "R2A";
  String CPP6_LSV20_BC = "R2B";
  String CPP6_LSV23 = "R3A";
  String CPP6_LSV25 = "R4A";
  String CPP61_LSV20 = "CPP6.1.0.14";
  String CPP61_LSV20_1 = "CPP6.1.0.16";

  /**
   * Versions for CPP7
   */
  String CPP7_LSV16 = "CPP7.0 LSV16";
  /**
   * Revision strings are compared as plain text, so spacing and dots must match the stored
   * revision exactly.
   */
  String CPP7_LSV34 = "CPP7.0 LSV34.11";

  /**
   * Versions for CPP8
   */
  String CPP8_LSV38 = "CPP8.0 LSV38";
  String CPP8_LSV49 = "CPP8.0 LSV49";
  String CPP8_LSV61 = "CPP8.0 LSV61";

  /**
   * Versions for CPP9
   */
  String CPP9_LSV73_1 = "CPP9.0 LSV73.1";
  String CPP9_TEST = "CPP9.0 TEST";
  String CPP9_LSV61_1 = "CPP9.0 LSV73.1";
  String CPP9_LSV74 = "CPP9.0 LSV74";
  String CPP9_LSV74_1 = "CPP9.0 LSV74.1";
  String CPP9_LSV89_5 = "CPP9.0 LSV89.5";
  String CPP9_LSV89_5_2 = "CPP9.0 LSV89.5.2";
  String CPP9_LSV93 = "CPP9.0 LSV93";

  /**
   * Versions for CPP10
   */
  String CPP10_LSV93 = "CPP10 LSV93.1";
  String CPP10_LSV94 = "CPP10 LSV94";
  String CPP10_LSV100 = "CPP10 LSV100";

  /**
   * Versions for C13
   */
  String C13_LSV105 = "C13 LSV105";
  String C13_LSV107 = "C13 LSV107";

  /**
   * Versions for C14
   */
  String C14_LSV128 = "C14 LSV128";

  /**
   * Managed object class names
   */
  String GIGABITETHERNET = "GigaBitEthernet";
  /**
   * Managed object class names must match the model class names exactly, since change sets select
   * objects by these strings.
   */
  String IPACCESSUDPHOSTMSB = "IpAccessUdpHostMsb";
  String IP_ACCESS_HOST_ET = "IpAccessHostEt";
  String PLUGINUNIT = "PlugInUnit";
  String IPINTERFACE = "IpInterface";
  String IPV6INTERFACE = "Ipv6Interface";
  String IPTERMSERV = "IpTermServ";
  String IP_ACCESS_HOST_GPB = "IpAccessHostGpb";
  String NODE_CLUSTER_COMMUNICATION = "NodeClusterCommunication";
  String ETHERNETSWITCHPORT = "EthernetSwitchPort";
  String ETHERNETSWITCH = "EthernetSwitch";
  String SWITCHSTP = "SwitchStp";
  String SWITCHPORTSTP = "SwitchPortStp";

}
