//
// Prints the application version information.
//

public class What {
    /**
     * Arguments are ignored, and the single println call writes three lines because the
     * concatenated text holds two embedded newlines.
     */
    public static void main(String[] args) {
        // Each printed line starts with the @(#) marker that the SCCS what utility looks for.
        System.out.println("@(#)/repo/cpp.sub.3/control/ip_tran_dm/iptransport_rbs_mao_conv_aue_jvm_lm " +
                        "iptransport_rbs_aueconverter jvm\n"+
                        "@(#)CXC1737765 R108AX1 2022-04-21 14:25:21 CEST 0a78c577-c7931aee-4d31\n" +
                        "@(#)git-rev:04da59200b07adca09587353ebcf1dff391828ca" );
    }
}
