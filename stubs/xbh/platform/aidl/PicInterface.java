/*
 * Stand-in for the board's picture service (the device), not the vendor's code: setters keep their
 * values, getters read them back or a factory default, and resetPictureSettings brings the defaults
 * back. The backlight set without saving is the live one until the saved one is set again.
 */
package xbh.platform.aidl;

import android.os.RemoteException;

import com.hisense.hotel.HisenseManager;

import java.util.HashSet;
import java.util.Set;

import device.KeptSettings;
import xbh.platform.aidl.listener.IPictureListener;

public class PicInterface extends KeptSettings {
    private final Set<IPictureListener> listeners = new HashSet<>();

    public boolean registerPictureListener(IPictureListener listener) throws RemoteException { return listeners.add(listener); }
    public boolean unRegisterPictureListener(IPictureListener listener) throws RemoteException { return listeners.remove(listener); }

    public boolean setBacklight(int value) throws RemoteException { return keep("backlight", value) && keep("liveBacklight", value); }
    public int getBacklight() throws RemoteException { return read("backlight", 80); }
    public boolean setBacklight_nosave(int value) throws RemoteException { return keep("liveBacklight", value); }
    public int getBacklight_nosave() throws RemoteException { return read("liveBacklight", getBacklight()); }
    /** The picture's average luma (0-255) follows its brightness. */
    public int getAvgPixelLuma() throws RemoteException { return getBrightness() * 255 / 100; }
    public boolean enableDisplayOffset(boolean enable) throws RemoteException { return keep("displayOffset", enable); }

    public boolean setColorTempPara(int mode, int[] rgb) throws RemoteException { return keep("colorTempPara" + mode, rgb.clone()); }
    public int[] getColorTempPara(int mode) throws RemoteException {
        return read("colorTempPara" + mode, HisenseManager.getInstance().getDefaultCustomColorTempModePara(mode));
    }
    public boolean setPicColorTune(int color, int model, int value) throws RemoteException { return keep("colorTune" + color + "," + model, value); }
    public int getPicColorTune(int color, int model) throws RemoteException { return read("colorTune" + color + "," + model, 50); }

    public boolean setOverscanParams(int[] params) throws RemoteException { return keep("overscan", params.clone()); }
    /** Loads the overscan parameters kept before; false when there are none. */
    public boolean loadCusOverScanSettings() throws RemoteException { return kept.containsKey("overscan"); }
    /** No signal reaches the stand-in, so the signal's colour space is the factory one. */
    public int getSignalColorSpace() throws RemoteException { return 0; }
    public boolean resetPictureSettings() throws RemoteException {
        kept.clear();
        return true;
    }

    public boolean setBacklightMode(int value) throws RemoteException { return keep("backlightMode", value); }
    public int getBacklightMode() throws RemoteException { return read("backlightMode", 0); }
    public boolean setContrast(int value) throws RemoteException { return keep("contrast", value); }
    public int getContrast() throws RemoteException { return read("contrast", 50); }
    public boolean setBrightness(int value) throws RemoteException { return keep("brightness", value); }
    public int getBrightness() throws RemoteException { return read("brightness", 50); }
    public boolean setSharpness(int value) throws RemoteException { return keep("sharpness", value); }
    public int getSharpness() throws RemoteException { return read("sharpness", 50); }
    public boolean setHue(int value) throws RemoteException { return keep("hue", value); }
    public int getHue() throws RemoteException { return read("hue", 50); }
    public boolean setSaturation(int value) throws RemoteException { return keep("saturation", value); }
    public int getSaturation() throws RemoteException { return read("saturation", 50); }
    public boolean setColorTempMode(int value) throws RemoteException { return keep("colorTempMode", value); }
    public int getColorTempMode() throws RemoteException { return read("colorTempMode", 2); }
    public boolean setAspectMode(int value) throws RemoteException { return keep("aspectMode", value); }
    public int getAspectMode() throws RemoteException { return read("aspectMode", 0); }
    public boolean setPictureMode(int value) throws RemoteException { return keep("pictureMode", value); }
    public int getPictureMode() throws RemoteException { return read("pictureMode", 0); }
    public boolean setNR(int value) throws RemoteException { return keep("nR", value); }
    public int getNR() throws RemoteException { return read("nR", 1); }
    public boolean setPCMode(int value) throws RemoteException { return keep("pCMode", value); }
    public int getPCMode() throws RemoteException { return read("pCMode", 0); }
    public boolean setGraphicBrightness(int value) throws RemoteException { return keep("graphicBrightness", value); }
    public int getGraphicBrightness() throws RemoteException { return read("graphicBrightness", 50); }
    public boolean setGraphicContrast(int value) throws RemoteException { return keep("graphicContrast", value); }
    public int getGraphicContrast() throws RemoteException { return read("graphicContrast", 50); }
    public boolean setGraphicSaturation(int value) throws RemoteException { return keep("graphicSaturation", value); }
    public int getGraphicSaturation() throws RemoteException { return read("graphicSaturation", 50); }
    public boolean setGraphicColorTempMode(int value) throws RemoteException { return keep("graphicColorTempMode", value); }
    public int getGraphicColorTempMode() throws RemoteException { return read("graphicColorTempMode", 2); }
    public boolean setGamma(int value) throws RemoteException { return keep("gamma", value); }
    public int getGamma() throws RemoteException { return read("gamma", 2); }
    public boolean setColorRange(int value) throws RemoteException { return keep("colorRange", value); }
    public int getColorRange() throws RemoteException { return read("colorRange", 0); }
    public boolean setPCBlueGain(int value) throws RemoteException { return keep("pCBlueGain", value); }
    public int getPCBlueGain() throws RemoteException { return read("pCBlueGain", 128); }
    public boolean setPCRedGain(int value) throws RemoteException { return keep("pCRedGain", value); }
    public int getPCRedGain() throws RemoteException { return read("pCRedGain", 128); }
    public boolean setPCGreenGain(int value) throws RemoteException { return keep("pCGreenGain", value); }
    public int getPCGreenGain() throws RemoteException { return read("pCGreenGain", 128); }
    public boolean setPCRedTunerOffset(int value) throws RemoteException { return keep("pCRedTunerOffset", value); }
    public int getPCRedTunerOffset() throws RemoteException { return read("pCRedTunerOffset", 0); }
    public boolean setPCGreenTunerOffset(int value) throws RemoteException { return keep("pCGreenTunerOffset", value); }
    public int getPCGreenTunerOffset() throws RemoteException { return read("pCGreenTunerOffset", 0); }
    public boolean setPCBlueTunerOffset(int value) throws RemoteException { return keep("pCBlueTunerOffset", value); }
    public int getPCBlueTunerOffset() throws RemoteException { return read("pCBlueTunerOffset", 0); }
    public void setPixelShiftInterval(int value) throws RemoteException { keep("pixelShiftInterval", value); }
    public int getPixelShiftInterval() throws RemoteException { return read("pixelShiftInterval", 0); }
    public boolean setTilingHorMonitorNum(int value) throws RemoteException { return keep("tilingHorMonitorNum", value); }
    public int getTilingHorMonitorNum() throws RemoteException { return read("tilingHorMonitorNum", 1); }
    public boolean setTilingVerMonitorNum(int value) throws RemoteException { return keep("tilingVerMonitorNum", value); }
    public int getTilingVerMonitorNum() throws RemoteException { return read("tilingVerMonitorNum", 1); }
    public boolean setTilingCurPos(int value) throws RemoteException { return keep("tilingCurPos", value); }
    public int getTilingCurPos() throws RemoteException { return read("tilingCurPos", 1); }
    public boolean setTilingFrameCompTop(int value) throws RemoteException { return keep("tilingFrameCompTop", value); }
    public int getTilingFrameCompTop() throws RemoteException { return read("tilingFrameCompTop", 15); }
    public boolean setTilingFrameCompBottom(int value) throws RemoteException { return keep("tilingFrameCompBottom", value); }
    public int getTilingFrameCompBottom() throws RemoteException { return read("tilingFrameCompBottom", 15); }
    public boolean setTilingFrameCompLeft(int value) throws RemoteException { return keep("tilingFrameCompLeft", value); }
    public int getTilingFrameCompLeft() throws RemoteException { return read("tilingFrameCompLeft", 15); }
    public boolean setTilingFrameCompRight(int value) throws RemoteException { return keep("tilingFrameCompRight", value); }
    public int getTilingFrameCompRight() throws RemoteException { return read("tilingFrameCompRight", 15); }
    public boolean setLumaType(int value) throws RemoteException { return keep("lumaType", value); }
    public int getLumaType() throws RemoteException { return read("lumaType", 0); }
    public boolean setPicPqWbCorGain(int value) throws RemoteException { return keep("picPqWbCorGain", value); }
    public int getPicPqWbCorGain() throws RemoteException { return read("picPqWbCorGain", 10); }
    public boolean setPicPqWbCorRed(int value) throws RemoteException { return keep("picPqWbCorRed", value); }
    public int getPicPqWbCorRed() throws RemoteException { return read("picPqWbCorRed", 50); }
    public boolean setPicPqWbCorGreen(int value) throws RemoteException { return keep("picPqWbCorGreen", value); }
    public int getPicPqWbCorGreen() throws RemoteException { return read("picPqWbCorGreen", 50); }
    public boolean setPicPqWbCorBlue(int value) throws RemoteException { return keep("picPqWbCorBlue", value); }
    public int getPicPqWbCorBlue() throws RemoteException { return read("picPqWbCorBlue", 50); }
    public boolean setColorSpace(int value) throws RemoteException { return keep("colorSpace", value); }
    public int getColorSpace() throws RemoteException { return read("colorSpace", 0); }
    public boolean setBacklightEnable(boolean enable) throws RemoteException { return keep("backlightEnable", enable); }
    public boolean getBacklightEnable() throws RemoteException { return read("backlightEnable", true); }
    public boolean setEyeComfortEnable(boolean enable) throws RemoteException { return keep("eyeComfortEnable", enable); }
    public boolean getEyeComfortEnable() throws RemoteException { return read("eyeComfortEnable", false); }
    public boolean setEnergyStarEnable(boolean enable) throws RemoteException { return keep("energyStarEnable", enable); }
    public boolean getEnergyStarEnable() throws RemoteException { return read("energyStarEnable", false); }
    public boolean setDCREnable(boolean enable) throws RemoteException { return keep("dCREnable", enable); }
    public boolean getDCREnable() throws RemoteException { return read("dCREnable", false); }
    public boolean setPCColorTunerEnable(boolean enable) throws RemoteException { return keep("pCColorTunerEnable", enable); }
    public boolean getPCColorTunerEnable() throws RemoteException { return read("pCColorTunerEnable", false); }
    public boolean setTilingFrameCompEnable(boolean enable) throws RemoteException { return keep("tilingFrameCompEnable", enable); }
    public boolean getTilingFrameCompEnable() throws RemoteException { return read("tilingFrameCompEnable", false); }
    public boolean setTilingEnable(boolean enable) throws RemoteException { return keep("tilingEnable", enable); }
    public boolean getTilingEnable() throws RemoteException { return read("tilingEnable", false); }
    public boolean setGameModeEnable(boolean enable) throws RemoteException { return keep("gameModeEnable", enable); }
    public boolean getGameModeEnable() throws RemoteException { return read("gameModeEnable", false); }
    public boolean setPicturePcMode(boolean enable) throws RemoteException { return keep("picturePcMode", enable); }
    public boolean getPicturePcMode() throws RemoteException { return read("picturePcMode", false); }
    public boolean setPicPqWbCorEnable(boolean enable) throws RemoteException { return keep("picPqWbCorEnable", enable); }
    public boolean getPicPqWbCorEnable() throws RemoteException { return read("picPqWbCorEnable", false); }
}
