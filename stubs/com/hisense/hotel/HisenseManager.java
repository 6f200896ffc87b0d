/*
 * Stand-in for the TV maker's HisenseManager (the device), not the vendor's code: init keeps the
 * context and tells every added listener its services are ready; the picture settings it holds are
 * kept and read back, and reset brings back the factory defaults. The default colour tune of each
 * HSY model (hue, saturation, luma) is read per colour from the persist.xbh.defalut_* properties.
 */
package com.hisense.hotel;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import device.KeptSettings;
import xbh.platform.aidl.XbhAidlApi;

public class HisenseManager extends KeptSettings {
    private static final HisenseManager INSTANCE = new HisenseManager();
    private static final String[] DEFAULT_TUNE_KEYS = {"persist.xbh.defalut_hues", "persist.xbh.defalut_sats", "persist.xbh.defalut_bris"};
    private static final int TUNE_COLORS = 6;
    private final List<IServicesReadyListener> listeners = new ArrayList<>();
    private final int[][] customColorTempPara = new int[5][];
    private final int[][] userColorTempPara = new int[5][];
    private Context context;

    public static HisenseManager getInstance() { return INSTANCE; }

    public void addServiceReadyListener(IServicesReadyListener listener) { listeners.add(listener); }

    public void init(Context context) {
        this.context = context;
        for (IServicesReadyListener listener : new ArrayList<>(listeners)) {
            listener.allServicesReady();
        }
    }

    public boolean setCustomPictureMode(int mode) { return keep("customPictureMode", mode); }
    public int getCustomPictureMode() { return read("customPictureMode", 0); }
    public void resetCustomPictureSettings() {
        kept.clear();
        Arrays.fill(customColorTempPara, null);
        Arrays.fill(userColorTempPara, null);
    }

    /** Red, green and blue gains: cold (0) leans to blue, warm (4) to red. */
    public int[] getDefaultCustomColorTempModePara(int mode) { return new int[] {108 + 10 * mode, 128, 148 - 10 * mode}; }
    public boolean setCustomColorTempModePara(int mode, int[] para) {
        customColorTempPara[mode] = para.clone();
        return true;
    }
    public int[] getCustomColorTempModePara(int mode) { return paraOrDefault(customColorTempPara[mode], mode); }
    public boolean setUserColorTempModePara(int mode, int[] para) {
        userColorTempPara[mode] = para.clone();
        return true;
    }
    public int[] getUserColorTempModePara(int mode) { return paraOrDefault(userColorTempPara[mode], mode); }

    public boolean setCustomColorTempMode(int mode) { return keep("customColorTempMode", mode); }
    public boolean setCustomColorTempModeByForce(int mode, boolean force) { return keep("customColorTempMode", mode); }
    public int getCustomColorTempMode() { return read("customColorTempMode", 2); }
    public boolean setUserColorTempMode(int mode) { return keep("userColorTempMode", mode); }
    public int getUserColorTempMode() { return read("userColorTempMode", 2); }

    public int getDefaultPicColorTune(int model, int color) {
        String[] values = SystemProperties.get(DEFAULT_TUNE_KEYS[model], "").split(",");
        return color < values.length && !values[color].isEmpty() ? Integer.parseInt(values[color].trim()) : 50;
    }
    /** Puts every colour of every HSY model on the device back to its default tune; the picture interface swaps colours 4 and 5. */
    public void initDefaultPicColorTuneData() throws RemoteException {
        for (int model = 0; model < DEFAULT_TUNE_KEYS.length; model++) {
            for (int color = 0; color < TUNE_COLORS; color++) {
                int deviceColor = color == 4 ? 5 : color == 5 ? 4 : color;
                XbhAidlApi.getInstance().getPicInterface().setPicColorTune(deviceColor, model, getDefaultPicColorTune(model, color));
            }
        }
    }

    public int getDefaultgetPicPqWbCorRed() { return 50; }
    public int getDefaultgetPicPqWbCorGreen() { return 50; }
    public int getDefaultgetPicPqWbCorBlue() { return 50; }

    public boolean setCustomColorSpace(int mode) { return keep("customColorSpace", mode); }
    public int getCustomColorSpace() { return read("customColorSpace", 0); }
    public boolean setMemc(int level) { return keep("memc", level); }
    public int getMemc() { return read("memc", 0); }
    public void setScreenRotarion(int rotation) { keep("screenRotation", rotation); }
    public int getScreenRotarion() { return read("screenRotation", 0); }
    public void setMenuRotarion(int rotation) { keep("menuRotation", rotation); }
    public int getMenuRotarion() { return read("menuRotation", 0); }
    public void setVideoRotation(int rotation) { keep("videoRotation", rotation); }
    public int getVideoRotation() { return read("videoRotation", 0); }

    private int[] paraOrDefault(int[] para, int mode) {
        return para != null ? para.clone() : getDefaultCustomColorTempModePara(mode);
    }
}
