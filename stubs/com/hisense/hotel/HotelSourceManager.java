/*
 * Stand-in for the TV maker's input source manager (the device), not the vendor's code: setters keep
 * their values and getters read them back or a factory default.
 */
package com.hisense.hotel;

import android.graphics.Rect;

import device.KeptSettings;

public class HotelSourceManager extends KeptSettings {
    public boolean setCurrentInputSource(int source, String extra) { return keep("currentSource", source); }
    public int getCurrentInputSource() { return read("currentSource", 0); }
    public boolean setStartupInputSource(int source) { return keep("startupSource", source); }
    public int getStartupInputSource() { return read("startupSource", 0); }
    public boolean setSourceWindow(Rect window) { return keep("sourceWindow", new Rect(window)); }

    public boolean setBrightness(int value) { return keep("brightness", value); }
    public int getBrightness() { return read("brightness", 50); }
    public boolean setContrast(int value) { return keep("contrast", value); }
    public int getContrast() { return read("contrast", 50); }
    public boolean setBackLightValue(int value) { return keep("backlight", value); }
    public int getBackLightValue() { return read("backlight", 80); }
    public boolean setSaturation(int value) { return keep("saturation", value); }
    public int getSaturation() { return read("saturation", 50); }
    public boolean setGammaMode(int mode) { return keep("gamma", mode); }
    public int getGammaMode() { return read("gamma", 0); }
    public boolean setDynamicContrast(boolean enable) { return keep("dynamicContrast", enable); }
    public boolean getDynamicContrast() { return read("dynamicContrast", false); }
    public boolean setColorCorrection(int type, int[] values) { return keep("colorCorrection" + type, values.clone()); }
    public int[] getColorCorrection(int type) { return read("colorCorrection" + type, new int[] {50}); }

    public void setSourceBakEnable(boolean enable) { keep("bakEnable", enable); }
    public boolean getSourceBakEnable() { return read("bakEnable", false); }
    public void setSourceBakMasterChannel(int source) { keep("bakMaster", source); }
    public int getSourceBakMasterChannel() { return read("bakMaster", 0); }
    public void setSourceBakSlaveChannel(int source) { keep("bakSlave", source); }
    public int getSourceBakSlaveChannel() { return read("bakSlave", 0); }
    public void setSourceBakChannelExtra(String extra) { keep("bakExtra", extra); }
    public String getSourceBakChannelExtra() { return read("bakExtra", ""); }
    public void setNoSignalStandbyEnable(boolean enable) { keep("noSignalStandbyEnable", enable); }
    public boolean getNoSignalStandbyEnable() { return read("noSignalStandbyEnable", false); }
    public void setNoSignalStandby(int minutes) { keep("noSignalStandby", minutes); }
    public int getNoSignalStandby() { return read("noSignalStandby", 0); }
}
