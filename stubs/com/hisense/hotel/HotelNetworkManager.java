/*
 * Stand-in for the TV maker's network manager (the device), not the vendor's code: a connection sets
 * what the getters report. Addresses a DHCP server would hand out are this machine's loopback address.
 */
package com.hisense.hotel;

import android.net.ConnectivityManager;

import java.net.InetAddress;

public class HotelNetworkManager {
    private int netType = -1;
    private String ipAddress = "0.0.0.0";
    private boolean wifiApState;

    public Integer getNetType() { return netType; }
    public String getIpAddress() { return ipAddress; }
    public String getMacAddress() { return "02:00:00:00:00:00"; }
    public boolean isWiFiConnected() { return netType == ConnectivityManager.TYPE_WIFI; }
    public boolean isEthernetNetworkConnected() { return netType == ConnectivityManager.TYPE_ETHERNET; }

    public void connectWifi(String ssid, String password, String security) {
        connected(ConnectivityManager.TYPE_WIFI, InetAddress.getLoopbackAddress().getHostAddress());
    }
    public void autoConnectEthernet() {
        connected(ConnectivityManager.TYPE_ETHERNET, InetAddress.getLoopbackAddress().getHostAddress());
    }
    public boolean manualConnectEthernet(String ip, String netmask, String gateway, String dns) {
        connected(ConnectivityManager.TYPE_ETHERNET, ip);
        return true;
    }

    public boolean setWifiApState(boolean enable) {
        wifiApState = enable;
        return true;
    }
    public boolean getWifiApState() { return wifiApState; }

    private void connected(int type, String ip) {
        netType = type;
        ipAddress = ip;
    }
}
