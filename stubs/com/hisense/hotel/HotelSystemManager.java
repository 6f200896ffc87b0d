/*
 * Stand-in for the TV maker's system manager (the device), not the vendor's code: setters keep their
 * values, getters read them back or a factory default, identity values come from android.os.Build.
 */
package com.hisense.hotel;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import device.KeptSettings;

public class HotelSystemManager extends KeptSettings {
    private final Map<String, String> installedApps = new HashMap<>();
    private final Calendar clock = Calendar.getInstance();

    public String getSoftwareVersion() { return Build.VERSION.INCREMENTAL; }
    public String getDeviceID() { return Build.DEVICE; }
    public String getSerialNumber() { return Build.getSerial(); }

    // Screen shots, the settings menu and a reboot happen on the TV itself: nothing here reads them.
    public void shotScreen(String fileName) { }
    public boolean injectKey(int keyCode) { return keyCode > KeyEvent.KEYCODE_UNKNOWN && keyCode <= KeyEvent.getMaxKeyCode(); }
    public void startSystemSettingMenu() { }
    public boolean shutdownSystem(Context context) { return context != null; }
    public void rebootDevice() { }
    public boolean shutdownScreen(int off) { return keep("screenOff", off); }
    public int getUsageTime() { return (int) (SystemClock.elapsedRealtime() / 3_600_000L); }

    public boolean setBootModel(int model) { return keep("bootModel", model); }
    public int getBootModel() { return read("bootModel", 0); }
    public boolean setBootLogo(String path) { return keep("bootLogo", path); }
    public boolean setBootAnimation(String path) { return keep("bootAnimation", path); }

    public boolean installSilentApp(String apkPath, String packageName) {
        installedApps.put(packageName, apkPath);
        return true;
    }
    public boolean uninstallApp(String packageName) { return installedApps.remove(packageName) != null; }

    public boolean setVolume(int volume) { return keep("volume", volume); }
    public int getVolume() { return read("volume", 20); }
    public boolean setMuteFlag(boolean mute) { return keep("mute", mute); }
    public boolean getMuteFlag() { return read("mute", false); }
    public boolean setDefaultVolume(int volume) { return keep("defaultVolume", volume); }
    public int getDefaultVolume() { return read("defaultVolume", 20); }
    public boolean setMaxVolume(int volume) { return keep("maxVolume", volume); }
    public int getMaxVolume() { return read("maxVolume", 100); }

    public boolean setOTAUpgradeEnable(boolean enable) { return keep("otaUpgrade", enable); }
    public boolean getOTAUpgradeEnable() { return read("otaUpgrade", true); }
    public boolean installOTAPackage(String path) { return keep("otaPackage", path); }

    public boolean setSystemTime_Year(int year, int month, int day) {
        clock.set(year, month - 1, day);
        return true;
    }
    public boolean setSystemTime_Hour(int hour, int minute, int second) {
        clock.set(Calendar.HOUR_OF_DAY, hour);
        clock.set(Calendar.MINUTE, minute);
        clock.set(Calendar.SECOND, second);
        return true;
    }

    public int[] getWhiteBalanceGain() { return read("whiteBalanceGain", new int[] {128, 128, 128}); }
    public int[] getWhiteBalanceOffset() { return read("whiteBalanceOffset", new int[] {0, 0, 0}); }
    public boolean setUserColorTempMode(int mode) { return keep("userColorTempMode", mode); }
    public int getUserColorTempMode() { return read("userColorTempMode", 2); }

    public void setScreenRotation(int rotation) { keep("screenRotation", rotation); }
    public int getScreenRotation() { return read("screenRotation", 0); }
    public void setMenuRotation(int rotation) { keep("menuRotation", rotation); }
    public int getMenuRotation() { return read("menuRotation", 0); }

    public boolean setSettingsDBValue(int table, String name, String value) { return keep("settings" + table + "/" + name, value); }
    public boolean setTimerSwitchInfo(boolean onEnable, boolean offEnable, int onHour, int onMinute, int offHour, int offMinute, int[] days) {
        return keep("timerSwitch", new Object[] {onEnable, offEnable, onHour, onMinute, offHour, offMinute, days});
    }

    public boolean setPowerOnDelayEnable(boolean enable) { return keep("powerOnDelayEnable", enable); }
    public boolean getPowerOnDelayEnable() { return read("powerOnDelayEnable", false); }
    public boolean setPowerOnDelay(int seconds) { return keep("powerOnDelay", seconds); }
    public int getPowerOnDelay() { return read("powerOnDelay", 0); }
    public void setFakePowerOff(boolean enable) { keep("fakePowerOff", enable); }
    public boolean getFakePowerOff() { return read("fakePowerOff", false); }

    public void setDefaultLauncher(String packageName) { keep("defaultLauncher", packageName); }
    public String getDefaultLauncher() { return read("defaultLauncher", ""); }
    public boolean setMonitorId(String id) { return keep("monitorId", id); }
    public String getMonitorId() { return read("monitorId", ""); }
    public boolean restoreSystemSettings() {
        kept.clear();
        return true;
    }

    public boolean setCecEnable(boolean enable) { return keep("cec", enable); }
    public boolean getCecEnable() { return read("cec", false); }
    public boolean setCecAutoPowerOffEnable(boolean enable) { return keep("cecAutoPowerOff", enable); }
    public boolean getCecAutoPowerOffEnable() { return read("cecAutoPowerOff", false); }
    public boolean setCecAutoWakeUpEnable(boolean enable) { return keep("cecAutoWakeUp", enable); }
    public boolean getCecAutoWakeUpEnable() { return read("cecAutoWakeUp", false); }
    public boolean setNoOpreationStandbyTime(int minutes) { return keep("noOperationStandby", minutes); }
    public int getNoOpreationStandbyTime() { return read("noOperationStandby", 0); }

    public void setFirstTempProtectFlag(boolean flag) { keep("tempProtect1", flag); }
    public boolean getFirstTempProtectFlag() { return read("tempProtect1", false); }
    public void setSecondTempProtectFlag(boolean flag) { keep("tempProtect2", flag); }
    public boolean getSecondTempProtectFlag() { return read("tempProtect2", false); }
    public void setThirdTempProtectFlag(boolean flag) { keep("tempProtect3", flag); }
    public boolean getThirdTempProtectFlag() { return read("tempProtect3", false); }
}
