/* Stand-in for the TV maker's system API (the device): told once HisenseManager's services are up. */
package com.hisense.hotel;

public interface IServicesReadyListener {
    void allServicesReady();
}
