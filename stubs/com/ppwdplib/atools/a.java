// Stand-in for the ppwdplib atools client (not served here): hands on the network settings that AppTools holds.
package com.ppwdplib.atools;

public class a {
    public static int d() {
        return AppTools.bannerNetwork;
    }

    public static String b() {
        return AppTools.getPrimaryNetwork();
    }

    public static String a() {
        return AppTools.getSecondaryNetwork();
    }
}
