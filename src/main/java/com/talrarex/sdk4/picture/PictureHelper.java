/*
 * Wraps the device's picture controls behind plain Java calls. Most calls go to the picture
 * interface obtained from XbhAidlApi. The rest go to HisenseManager: custom picture mode, custom
 * and user color temperature, some factory defaults, custom color space, MEMC and rotation. Each
 * method fetches the singleton afresh and makes one call. If that call throws, it prints the stack
 * trace and returns a fixed fallback rather than rethrowing. A few methods convert values on the
 * way: aspect mode and color range codes are remapped, sharpness and white balance gain are
 * scaled, and color tune swaps two color indices. The class holds only constants, so calls need no
 * set-up or order.
 */
package com.talrarex.sdk4.picture;

import android.os.RemoteException;
import android.util.Log;

import com.hisense.hotel.HisenseManager;

import java.lang.reflect.Method;
import java.util.Arrays;

import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.aidl.listener.IPictureListener;

/**
 * Return conventions vary by method. Boolean methods give false when the call fails. Many int
 * getters give -1 on failure, but others give 0, 1, 15 or 50, and getColorTempPara gives null.
 * Where the fallback is 0, 1, 15 or 50, a failed read cannot be told apart from a real value of
 * that size. Methods with no try block let the exception reach the caller.
 */
public class PictureHelper {
    /**
     * Resolves to "XBH-SDK-PictureHelper". Only setCustomColorTempModePara and setScreenRotarion
     * log with it.
     */
    private static final String TAG = "XBH-SDK-" + PictureHelper.class.getSimpleName();
    /**
     * Codes 0 to 4 run from cold to warm, matching the values documented for setColorTempMode and
     * getColorTempMode. Both methods pass these codes through without conversion.
     */
    public static final int COLOR_TEMP_COLD = 0;// 冷色温
    public static final int COLOR_TEMP_COLDISH = 1;// 较冷色温
    public static final int COLOR_TEMP_STANDARD = 2;// 标准色温
    public static final int COLOR_TEMP_WARMISH = 3;// 较暖色温
    public static final int COLOR_TEMP_WARM = 4;// 暖色温

    /**
     * Aspect codes as callers of setAspectMode and getAspectMode see them. The backend uses
     * another numbering, and the two switch blocks below convert between them. setAspectMode also
     * reuses PUBLIC_ASPECT_MODE_P2P, PUBLIC_ASPECT_MODE_14_9 and PUBLIC_ASPECT_MODE_SUPER_ZOOM as
     * backend values, so renumbering these constants changes what is sent as well as what is
     * accepted.
     */
    public static final int PUBLIC_ASPECT_MODE_STANDARD = 0;//标准
    public static final int PUBLIC_ASPECT_MODE_16_9 = 1;// 16:9
    public static final int PUBLIC_ASPECT_MODE_4_3 = 2;// 4:3
    public static final int PUBLIC_ASPECT_MODE_P2P = 3;// 点对点
    public static final int PUBLIC_ASPECT_MODE_FULL = 4;// 全屏
    public static final int PUBLIC_ASPECT_MODE_14_9 = 5;// 14:9
    public static final int PUBLIC_ASPECT_MODE_SUPER_ZOOM = 6;// 电影

    /**
     * Backend-side aspect codes. setAspectMode sends CUS_ASPECT_MODE_P2P (4) for a public standard
     * request and CUS_ASPECT_MODE_SCALE1 (2) for 16:9. getAspectMode maps those two back to public
     * 0 and 1.
     */
    public static final int CUS_ASPECT_MODE_FULL = 0;//全屏
    public static final int CUS_ASPECT_MODE_STANDARD = 1;//标准
    public static final int CUS_ASPECT_MODE_SCALE1 = 2;//智能
    public static final int CUS_ASPECT_MODE_SCALE2 = 3;//自定义
    public static final int CUS_ASPECT_MODE_P2P = 4;//原始

    /**
     * Two numberings for the same five picture mode labels. For example, standard is 0 here and 7
     * in the MTK set, and user is 5 here and 0 there. Neither setPictureMode nor
     * setCustomPictureMode converts between these sets; each passes its argument unchanged.
     */
    public static final int CUS_PICTURE_MODE_STANDARD = 0;// 标准
    public static final int CUS_PICTURE_MODE_SOFT = 1;// 柔和
    public static final int CUS_PICTURE_MODE_COLORFUL = 2;// 鲜艳
    public static final int CUS_PICTURE_MODE_MOVIE = 3;// 电影
    public static final int CUS_PICTURE_MODE_USER = 5;// 用户

    public static final int MTK_PICTURE_MODE_USER = 0;// 用户
    public static final int MTK_PICTURE_MODE_SOFT = 2;// 柔和
    public static final int MTK_PICTURE_MODE_COLORFUL = 3;// 鲜艳
    public static final int MTK_PICTURE_MODE_MOVIE = 9;// 电影
    public static final int MTK_PICTURE_MODE_STANDARD = 7;// 标准

    /**
     * Public color range codes. setColorRange and getColorRange convert them to and from the CUS
     * set below. In that set full and limit swap places: public 1 is backend 2 and public 2 is
     * backend 1. Auto stays 0 on both sides.
     */
    public static final int PUBLIC_COLOR_RANGE_AUTO = 0;//自动
    public static final int PUBLIC_COLOR_RANGE_FULL = 1;//全范围
    public static final int PUBLIC_COLOR_RANGE_LIMIT = 2;//限制范围

    public static final int CUS_COLOR_RANGE_AUTO = 0;//自动
    public static final int CUS_COLOR_RANGE_FULL = 2;//全范围
    public static final int CUS_COLOR_RANGE_LIMIT = 1;//限制范围

    /**
     * Gamma codes 0 to 4. setGamma sends its argument unconverted, and getGamma returns the
     * backend value as is, or -1 if the call fails.
     */
    public static final int GAMMA_1_8 = 0;
    public static final int GAMMA_2_0 = 1;
    public static final int GAMMA_2_2 = 2;
    public static final int GAMMA_2_4 = 3;
    public static final int GAMMA_1_8_8_6 = 4;

    /**
     * Keys in Android's persist. property namespace, whose values the system keeps across reboots.
     * They are plain key strings of the kind getSystemProperties and setSystemProperties take.
     */
    public static final String DEFALULT_STAS="persist.xbh.defalut_sats";
    public static final String DEFALULT_HUES="persist.xbh.defalut_hues";
    public static final String DEFALULT_BRIS="persist.xbh.defalut_bris";

    /**
     * 注册图像变化监听
     *
     * @param listener
     * @return
     */
    public boolean registerPictureListener(IPictureListener listener) {
        // Returns the backend's own answer. A RemoteException is printed and turned into false, so
        // false can mean either a refusal or a failed call. Keep the listener reference so that
        // the same object can later be given to unRegisterPictureListener.
        try {
            return XbhAidlApi.getInstance().getPicInterface().registerPictureListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 反注册图像变化监听
     *
     * @param listener
     * @return
     */
    public boolean unRegisterPictureListener(IPictureListener listener) {
        // Mirrors registerPictureListener: the backend's answer, or false after a RemoteException.
        try {
            return XbhAidlApi.getInstance().getPicInterface().unRegisterPictureListener(listener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 开关背光
     *
     * @param value true 打开背光 false 关闭背光
     * @return
     */
    public boolean setBacklightEnable(boolean value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setBacklightEnable(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取背光开关状态
     *
     * @return true 打开背光 false 关闭背光
     */
    public boolean getBacklightEnable() {
        // A failed call reports false, which looks the same as a backlight that is switched off.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getBacklightEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取背光模式
     *
     * @return 背光模式，失败时返回 -1
     */
    public int getBacklightMode() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getBacklightMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置背光模式
     *
     * @param value 背光模式
     * @return
     */
    public boolean setBacklightMode(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setBacklightMode(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置背光值
     *
     * @param value 背光值
     * @return true 设置正常
     */
    public boolean setBacklight(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setBacklight(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置背光值,不储存
     *
     * @param value 背光值
     * @return true 设置正常
     */
    public boolean setBacklight_nosave(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setBacklight_nosave(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获得背光值，不读存储
     *
     * @return
     */
    public int getBacklight_nosave() {
        // Falls back to 0, whereas getBacklight falls back to -1. A failed read here therefore
        // looks like a backlight level of zero.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getBacklight_nosave();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Reads the backend's getAvgPixelLuma value. A RemoteException yields 0, which a caller cannot
     * tell apart from a real reading of 0.
     */
    public int  getAvgLuma(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getAvgPixelLuma();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;

    }

    /**
     * 获取背光值
     *
     * @return 背光值，失败时返回 -1
     */
    public int getBacklight() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getBacklight();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置对比度
     *
     * @param value 范围 : 0-100
     * @return
     */
    public boolean setContrast(int value) {
        // Clamps before the remote call so the backend only sees 0 to 100. For example, -5 becomes
        // 0, 130 becomes 100 and 42 passes unchanged. setGraphicContrast applies no such clamp.
        if (value <= 0)
            value = 0;
        else if (value >= 100)
            value = 100;
        try {
            return XbhAidlApi.getInstance().getPicInterface().setContrast(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取对比度
     *
     * @return 范围 : 0-100
     */
    public int getContrast() {
        // The -1 fallback lies outside the 0-100 range, so a caller can detect a failed read by
        // checking for a negative value.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getContrast();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置亮度
     *
     * @param value 范围 : 0-100
     * @return
     */
    public boolean setBrightness(int value) {
        // Same clamp as setContrast, so a request of 255 is sent as 100 and -1 is sent as 0.
        if (value <= 0)
            value = 0;
        else if (value >= 100)
            value = 100;
        try {
            return XbhAidlApi.getInstance().getPicInterface().setBrightness(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取亮度
     *
     * @return 范围 : 0-100
     */
    public int getBrightness() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getBrightness();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置清晰度值，传入值乘以5后下发，限制在 0-100
     *
     * @param value 范围 : 0-20
     * @return
     */
    public boolean setSharpness(int value) {
        // Scales the caller's 0-20 range to the backend's 0-100 before clamping. For example, 7 is
        // sent as 35; 25 becomes 125 and is clamped to 100; -2 becomes -10 and is clamped to 0.
        value=value*5;
        if (value <= 0)
            value = 0;
        else if (value >= 100)
            value = 100;
        try {
            return XbhAidlApi.getInstance().getPicInterface().setSharpness(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取清晰度值，底层值除以5后返回
     *
     * @return 范围 : 0-20
     */
    public int getSharpness() {
        try {
            int value= XbhAidlApi.getInstance().getPicInterface().getSharpness();
            // Integer division truncates, so a backend value of 37 reads back as 7, and a later
            // setSharpness(7) writes 35. Only multiples of 5 survive a read-write round trip
            // unchanged.
            value=value/5;
            return value;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Falls back to 0 rather than -1, so a failed read looks like the minimum sharpness.
        return 0;
    }

    /**
     * 设置色度
     *
     * @param value 色度值
     * @return
     */
    public boolean setHue(int value) {
        // Unlike contrast, brightness and saturation, hue is forwarded without clamping, so any
        // int reaches the backend.
        try {
            return XbhAidlApi.getInstance().getPicInterface().setHue(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取色度
     *
     * @return 色度值，失败时返回 -1
     */
    public int getHue() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getHue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置饱和度
     *
     * @param value 范围 : 0-100
     * @return
     */
    public boolean setSaturation(int value) {
        // Same 0-100 clamp as setContrast and setBrightness. For example, 101 is sent as 100.
        if (value <= 0)
            value = 0;
        else if (value >= 100)
            value = 100;
        try {
            return XbhAidlApi.getInstance().getPicInterface().setSaturation(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取饱和度
     *
     * @return 范围 : 0-100
     */
    public int getSaturation() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getSaturation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置色温模式
     *
     * @param value 色温模式： 0 冷色温 1 较冷色温 2 标准色温 3 较暖色温 4 暖色温
     * @return
     */
    public boolean setColorTempMode(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setColorTempMode(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取色温模式
     *
     * @return 色温模式  0 冷色温 1 较冷色温 2 标准色温 3 较暖色温 4 暖色温
     */
    public int getColorTempMode() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getColorTempMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置显示比例模式
     * @param value
     * 0 标准
     * 1 16:9
     * 2 4:3
     * 3 点对点
     * 4 全屏
     * @return
     */
    public boolean setAspectMode(int value) {
        // Maps public codes to backend codes: 0→4, 1→2, 2→5, 3→6, 4→3. Any other value has no case
        // and is sent as is, including PUBLIC_ASPECT_MODE_14_9 (5) and
        // PUBLIC_ASPECT_MODE_SUPER_ZOOM (6).
        switch (value){
            case PUBLIC_ASPECT_MODE_STANDARD:
                value = CUS_ASPECT_MODE_P2P;
                break;
            case PUBLIC_ASPECT_MODE_16_9:
                value= CUS_ASPECT_MODE_SCALE1;
                break;
            case PUBLIC_ASPECT_MODE_4_3:
                value= PUBLIC_ASPECT_MODE_14_9;
                break;
            case PUBLIC_ASPECT_MODE_P2P:
                value= PUBLIC_ASPECT_MODE_SUPER_ZOOM;
                break;
            case PUBLIC_ASPECT_MODE_FULL:
                value= PUBLIC_ASPECT_MODE_P2P;
                break;
        }
        try {
            return XbhAidlApi.getInstance().getPicInterface().setAspectMode(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取显示比例模式
     * @return
     */
    public int getAspectMode() {
        try {
            int value =XbhAidlApi.getInstance().getPicInterface().getAspectMode();
            // Reverses setAspectMode's table: backend 4→0, 2→1, 5→2, 6→3, 3→4. Backend 0, 1 and
            // any other code are returned unchanged. After a RemoteException the result is 0, the
            // public standard code.
            switch (value){
                case CUS_ASPECT_MODE_P2P:
                    value = PUBLIC_ASPECT_MODE_STANDARD;
                    break;
                case CUS_ASPECT_MODE_SCALE1:
                    value= PUBLIC_ASPECT_MODE_16_9;
                    break;
                case PUBLIC_ASPECT_MODE_14_9:
                    value= PUBLIC_ASPECT_MODE_4_3;
                    break;
                case PUBLIC_ASPECT_MODE_SUPER_ZOOM:
                    value= PUBLIC_ASPECT_MODE_P2P;
                    break;
                case PUBLIC_ASPECT_MODE_P2P:
                    value= PUBLIC_ASPECT_MODE_FULL;
                    break;
            }
            return value;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 设置图像模式
     *
     * @param value 图像模式
     * @return
     */
    public boolean setPictureMode(int value) {
        // Sends the value unconverted to the XbhAidlApi picture interface. setCustomPictureMode
        // below sends its value unconverted to HisenseManager instead.
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPictureMode(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /***
     * 客户图像模式接口。 设置当前图像模式
     * @param value 设置的图像模式
     * @return true 表示成功， false表示失败。
     */
    public boolean setCustomPictureMode(int value){

        try {
            // Catches every Exception, not just RemoteException, as do all the HisenseManager
            // calls in this class that have a try block. Any failure gives false.
            return HisenseManager.getInstance().setCustomPictureMode(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /***
     * 获取当前图像模式。
     * @return 图像模式，失败时返回 0
     */
    public int getPictureMode() {
        try {
            // The 0 fallback is a real mode in both numberings above: CUS standard and MTK user. A
            // failed read therefore looks like a valid mode.
            return XbhAidlApi.getInstance().getPicInterface().getPictureMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /***
     * 返回当前客户图像模式。
     * @return 图像模式，失败时返回 0
     */
    public int getCustomPictureMode(){
        try {
            return HisenseManager.getInstance().getCustomPictureMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取当前降噪的值
     *
     * @return 降噪等级，失败时返回 -1
     */
    public int getNR() {
        // nrLevel starts at -1, so a RemoteException leaves it there and the method returns -1. A
        // successful call overwrites it with the backend level.
        int nrLevel=-1;
        try {
            nrLevel= XbhAidlApi.getInstance().getPicInterface().getNR();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return nrLevel;
    }

    /**
     * 设置降噪等级
     *
     * @return
     */
    public boolean setNR(int mode) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setNR(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置PC画质
     *
     * @param mode
     * @return
     */
    public boolean setPCMode(int mode) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前PC画质的类型
     * @return
     */
    public int getPCMode() {
        // -1 on failure, so a failed read differs from any non-negative PC mode code.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 位移开关
     *
     * @return
     */
    public boolean enableDisplayOffset(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().enableDisplayOffset(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置护眼模式开关
     *
     * @return
     */
    public boolean setEyeComfortEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setEyeComfortEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前护眼模式开关
     *
     * @return
     */
    public boolean getEyeComfortEnable() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getEyeComfortEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置PC画质的亮度
     *
     * @return
     */
    public boolean setGraphicBrightness(int value) {
        // The Graphic methods, documented as the PC picture settings, forward values unclamped,
        // unlike setBrightness and setContrast. Their getters return -1 when the call fails.
        try {
            return XbhAidlApi.getInstance().getPicInterface().setGraphicBrightness(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取PC画质的亮度
     *
     * @return
     */
    public int getGraphicBrightness() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getGraphicBrightness();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置PC画质对比度
     *
     * @return
     */
    public boolean setGraphicContrast(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setGraphicContrast(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取PC画质的对比度
     *
     * @return
     */
    public int getGraphicContrast() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getGraphicContrast();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置PC画质饱和度
     *
     * @return
     */
    public boolean setGraphicSaturation(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setGraphicSaturation(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取PC画质饱和度
     *
     * @return
     */
    public int getGraphicSaturation() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getGraphicSaturation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置PC画质色温
     *
     * @return
     */
    public boolean setGraphicColorTempMode(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setGraphicColorTempMode(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取PC画质色温
     *
     * @return
     */
    public int getGraphicColorTempMode() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getGraphicColorTempMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置Gamma
     *
     * @return
     */
    public boolean setGamma(int group) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setGamma(group);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取Gamma
     *
     * @return {@link}GAMMA_1_8,GAMMA_2_0,GAMMA_2_2,GAMMA_2_4,GAMMA_1_8_8_6
     */
    public int getGamma() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getGamma();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置冷暖色温 RGB
     *
     * @param RGBValues  R,G,B
     * @param colorTempMode 色温模式
     * @return
     */
    public boolean setColorTempPara(int colorTempMode, int[] RGBValues) {
        try {
            // The array goes to the AIDL call exactly as given. Its length and the R, G, B order
            // named in the doc are not checked here.
            return XbhAidlApi.getInstance().getPicInterface().setColorTempPara(colorTempMode, RGBValues);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取冷暖色温 RGB
     *
     * @param colorTempMode 色温模式
     * @return
     */
    public int[] getColorTempPara(int colorTempMode) {
        try {
            // Returns null when the remote call fails, so callers must null-check before reading
            // the R, G, B entries.
            return XbhAidlApi.getInstance().getPicInterface().getColorTempPara(colorTempMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 能效之星模式开关
     *
     * @return true:开关打开,false 开关关闭
     */
    public boolean getEnergyStarEnable() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getEnergyStarEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Counterpart of getEnergyStarEnable. It returns the backend's answer, or false after a
     * RemoteException.
     */
    public boolean setEnergyStarEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setEnergyStarEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置DCR 开关
     * @param enable
     * @return
     */
    public boolean setDCREnable(boolean enable){
        try {
            return XbhAidlApi.getInstance().getPicInterface().setDCREnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取DCR 状态
     * @return
     */
    public boolean getDCREnable(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getDCREnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    
    /**
     * 设置信号输出范围类型
     * @param colorRange 0:自动 1:全范围  2:局部范围
     * @return
     */
    public boolean setColorRange(int colorRange){
        // Converts public full (1) and limit (2) to backend full (2) and limit (1). Auto maps 0 to
        // 0. Values outside 0-2 match no case and are sent unchanged.
        switch (colorRange){
            case PUBLIC_COLOR_RANGE_FULL:
                colorRange = CUS_COLOR_RANGE_FULL;//全范围
                break;
            case PUBLIC_COLOR_RANGE_LIMIT:
                colorRange = CUS_COLOR_RANGE_LIMIT;//局部范围
                break;
            case PUBLIC_COLOR_RANGE_AUTO:
                colorRange = CUS_COLOR_RANGE_AUTO;
                break;
        }
        try {
            return XbhAidlApi.getInstance().getPicInterface().setColorRange(colorRange);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取信号输出范围类型
     * @return 0:自动 1:全范围  2:局部范围
     */
    public int getColorRange(){
        try {
            int colorRange = XbhAidlApi.getInstance().getPicInterface().getColorRange();
            // Inverse of the swap in setColorRange: backend 1 reads as public 2 and backend 2 as
            // public 1. Unknown codes pass through unchanged. A failed call reports 0, which is
            // the auto code.
            switch (colorRange){
                case CUS_COLOR_RANGE_LIMIT:
                    colorRange = PUBLIC_COLOR_RANGE_LIMIT;//局部范围
                    break;
                case CUS_COLOR_RANGE_FULL:
                    colorRange = PUBLIC_COLOR_RANGE_FULL;//全范围
                    break;
                case CUS_COLOR_RANGE_AUTO:
                    colorRange = PUBLIC_COLOR_RANGE_AUTO;
                    break;
            }
            return colorRange;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;

    }
    /**
     * 恢复出厂设置，用户参数部分
     *
     * @return 是否成功
     */
    public boolean resetCustomPictureSettings() {
        try {
            // Returns true as soon as the HisenseManager call finishes without throwing, so true
            // only means that no exception was thrown.
            HisenseManager.getInstance().resetCustomPictureSettings();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 图像部分的恢复出厂设置
     * @return
     */
    public boolean resetPictureSettings() {
        try {
            // Here the backend's own boolean is returned. Any Exception, not only RemoteException,
            // gives false.
            return XbhAidlApi.getInstance().getPicInterface().resetPictureSettings();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    /**
     *     设置PC画质 蓝色增益
     *
     */
    public boolean setPCBlueGain(int value){
        // The PC gain and tuner offset setters forward values unchecked. Each matching getter
        // returns -1 if its remote call fails.
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCBlueGain(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *  获取PC画质 蓝色增益
     * @return
     */
    public int getPCBlueGain(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCBlueGain();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *     设置PC画质 红色增益
     *
     */
    public boolean setPCRedGain(int value){
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCRedGain(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     获取PC画质 红色增益
     *
     */
    public int getPCRedGain(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCRedGain();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *     设置PC画质 绿色增益
     *
     */
    public boolean setPCGreenGain(int value){
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCGreenGain(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     获取PC画质 绿色增益
     *
     */
    public int getPCGreenGain(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCGreenGain();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     *     设置是否使用PC画质色彩调节
     *
     */
    public boolean setPCColorTunerEnable(boolean enable){
        // Enables or disables PC color tuning through the backend. A RemoteException gives false,
        // the same as the getter's off state.
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCColorTunerEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     获取是否使用PC画质色彩调节
     *
     */
    public boolean getPCColorTunerEnable(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCColorTunerEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     设置PC画质 红色偏移
     *
     */
    public boolean setPCRedTunerOffset(int value){
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCRedTunerOffset(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     获取PC画质 红色偏移
     *
     */
    public int getPCRedTunerOffset(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCRedTunerOffset();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *     设置PC画质 绿色偏移
     *
     */
    public boolean setPCGreenTunerOffset(int value){
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCGreenTunerOffset(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     获取PC画质 绿色偏移
     *
     */
    public int getPCGreenTunerOffset(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCGreenTunerOffset();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     *     设置PC画质 蓝色偏移
     *
     */
    public boolean setPCBlueTunerOffset(int value){
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPCBlueTunerOffset(value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     获取PC画质 蓝色偏移
     *
     */
    public int getPCBlueTunerOffset(){
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPCBlueTunerOffset();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Use for setting pixel shift timing.
     *
     */
    public void setPixelShiftInterval(int type){
        // Returns nothing, so a failed remote call is only printed. Callers can read the value
        // back with getPixelShiftInterval to confirm it took effect.
        try {
            XbhAidlApi.getInstance().getPicInterface().setPixelShiftInterval(type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Use for get Pixel Shift Setting.
     *
     */
    public int getPixelShiftInterval(){
        // Falls back to 0 after a RemoteException, so a caller cannot tell a failed read from a
        // stored 0.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPixelShiftInterval();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 设置定制色温模式参数
     */
    public boolean setCustomColorTempModePara(int mode, int[] para) {
        try {
            // Logs the array contents before the call. Arrays.toString prints "null" for a null
            // array, so the log line itself does not throw.
            Log.d(TAG, "setCustomColorTempModePara: para=" + Arrays.toString(para));
            return HisenseManager.getInstance().setCustomColorTempModePara(mode, para);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置用户色温模式参数
     */
    public boolean setUserColorTempModePara(int mode, int[] para) {
        try {
            return HisenseManager.getInstance().setUserColorTempModePara(mode, para);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取默认的定制色温模式参数
     */
    public int[] getDefaultCustomColorTempModePara(int mode) {
        // Has no try block, so any exception from HisenseManager reaches the caller. That includes
        // getCustomColorTempModePara and getUserColorTempModePara, which call this method before
        // their own try blocks.
        return HisenseManager.getInstance().getDefaultCustomColorTempModePara(mode);
    }
    /**
     * 获取定制色温模式参数，失败时返回默认参数
     */
    public int[] getCustomColorTempModePara(int mode) {
        // Fetched before the try so that it can serve as the fallback. The default is read on
        // every call, even when the main read succeeds and its result is discarded.
        int[] para = getDefaultCustomColorTempModePara(mode);
        try {
            return HisenseManager.getInstance().getCustomColorTempModePara(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return para;
    }
    /**
     * 获取用户色温模式参数，失败时返回默认参数
     */
    public int[] getUserColorTempModePara(int mode) {
        // The user-mode read uses the same fallback as the custom-mode read, the array from
        // getDefaultCustomColorTempModePara.
        int[] para = getDefaultCustomColorTempModePara(mode);
        try {
            return HisenseManager.getInstance().getUserColorTempModePara(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return para;
    }
    /**
     * 获取用户色温模式
     */
    public int getUserColorTempMode() {
        try {
            // Falls back to 0 on any Exception, the same fallback getCustomColorTempMode uses.
            return HisenseManager.getInstance().getUserColorTempMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 获取定制色温模式
     */
    public int getCustomColorTempMode() {
        try {
            return HisenseManager.getInstance().getCustomColorTempMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 设置定制色温模式
     */
    public boolean setCustomColorTempMode(int mode) {
        try {
            return HisenseManager.getInstance().setCustomColorTempMode(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置定制色温模式，可强制设置
     */
    public boolean setCustomColorTempMode(int mode, boolean force) {
        try {
            // This two-argument overload calls setCustomColorTempModeByForce. The one-argument
            // form calls setCustomColorTempMode instead, so the two overloads reach different
            // HisenseManager methods.
            return HisenseManager.getInstance().setCustomColorTempModeByForce(mode, force);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置用户色温模式
     */
    public boolean setUserColorTempMode(int mode) {
        try {
            return HisenseManager.getInstance().setUserColorTempMode(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode设置水平显示数目
     * 返回是否设置成功
     */
    public boolean setTilingHorMonitorNum(int num) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingHorMonitorNum(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode获取水平显示数目
     * 返回当前数目
     */
    public int getTilingHorMonitorNum() {
        // Falls back to 1, not 0, so a failed read still yields a count a caller can divide by.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingHorMonitorNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
    /**
     * Tile Mode设置垂直显示数目
     * 返回是否设置成功
     */
    public boolean setTilingVerMonitorNum(int num) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingVerMonitorNum(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode获取垂直显示数目
     * 返回当前数目
     */
    public int getTilingVerMonitorNum() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingVerMonitorNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }
    /**
     * Tile Mode设置当前位置
     * 返回是否设置成功
     */
    public boolean setTilingCurPos(int no) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingCurPos(no);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode获取当前位置
     * 返回当前位置
     */
    public int getTilingCurPos() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingCurPos();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Like the monitor counts, the position falls back to 1 when the call fails.
        return 1;
    }

    /**
     * Tile Mode设置上边框补边长度
     * 返回是否设置成功
     */
    public boolean setTilingFrameCompTop(int top) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingFrameCompTop(top);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tile Mode获取补边上边框长度
     * 返回补边上边框长度
     */
    public int getTilingFrameCompTop() {
        // Each of the four frame compensation getters returns 15 when its call fails, so a failed
        // read cannot be told apart from a stored 15.
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingFrameCompTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 15;
    }

    /**
     * Tile Mode设置下边框补边长度
     * 返回是否设置成功
     */
    public boolean setTilingFrameCompBottom(int bottom) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingFrameCompBottom(bottom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tile Mode获取补边下边框长度
     * 返回补边下边框长度
     */
    public int getTilingFrameCompBottom() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingFrameCompBottom();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 15;
    }

    /**
     * Tile Mode设置左边框补边长度
     * 返回是否设置成功
     */
    public boolean setTilingFrameCompLeft(int left) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingFrameCompLeft(left);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tile Mode获取补边左边框长度
     * 返回补边左边框长度
     */
    public int getTilingFrameCompLeft() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingFrameCompLeft();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 15;
    }

    /**
     * Tile Mode设置右边框补边长度
     * 返回是否设置成功
     */
    public boolean setTilingFrameCompRight(int right) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingFrameCompRight(right);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Tile Mode获取补边右边框长度
     * 返回补边右边框长度
     */
    public int getTilingFrameCompRight() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingFrameCompRight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 15;
    }

    /**
     * Tile Mode设置边框补边状态
     * 返回是否设置成功
     */
    public boolean setTilingFrameCompEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingFrameCompEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode获取边框补边状态
     * 返回边框补边状态
     */
    public boolean getTilingFrameCompEnable() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingFrameCompEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode模式开关
     * 返回是否设置成功
     */
    public boolean setTilingEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setTilingEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Tile Mode获取模式开关
     * 返回模式开关状态
     */
    public boolean getTilingEnable() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getTilingEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 读取OVERSCAN支持的参数
     * 返回是否成功
     */
    public boolean loadCusOverScanSettings() {
        try {
            // Returns the backend's result of loading the overscan settings, or false if any
            // Exception is thrown.
            return XbhAidlApi.getInstance().getPicInterface().loadCusOverScanSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置OVERSCAN参数
     * 返回是否成功
     */
    public boolean setOverscanParams(int[] params) {
        try {
            // The parameter array is handed over unchecked; its length and element order are not
            // checked here. Any Exception gives false.
            return XbhAidlApi.getInstance().getPicInterface().setOverscanParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置动态对比度开关
     * 返回是否成功
     */
    public boolean setDynamicContrastEnable(boolean enable) {
        // Dynamic contrast is expressed through the luma type: on sends type 2 and off sends type
        // 0. Other type values can only be set by calling setLumaType directly.
        if(enable){
            return setLumaType(2);
        }else{
            return setLumaType(0);
        }
    }
    /**
     * 获取动态对比度开关
     * 返回开关状态
     */
    public boolean getDynamicContrastEnable() {
        // Any non-zero luma type, such as 1 or 2, counts as on. Because getLumaType returns 0 on
        // failure, a failed read reports the feature as off.
        int lumaType=getLumaType();
        if(lumaType==0){
            return false;
        }else{
            return true;
        }
    }
    /**
     * 设置动态对比度
     * 返回是否成功
     */
    public boolean setLumaType(int type) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setLumaType(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取动态对比度
     * 返回 数值大小
     */
    public int getLumaType() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getLumaType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * 色彩微调设置
     * @param hsyModel 当前用户所在的模式
     * @param hsyColor  当前用户所在的颜色
     * @param value 设置的值
     * @return  返回是否成功
     */
    public boolean setPicColorTune(int hsyModel,int hsyColor, int value) {
        // 颜色索引4与5在底层接口中互换
        if(hsyColor==4){
            hsyColor=5;
        }else  if(hsyColor==5){
            hsyColor=4;
        }
        try {
            // The backend takes color first, then model, then value, which is the reverse of this
            // method's first two parameters. Keep that order when changing either side.
            return XbhAidlApi.getInstance().getPicInterface().setPicColorTune(hsyColor,hsyModel,value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 色彩微调获取
     * @param hsyModel 当前用户所在的模式
     * @param hsyColor  当前用户所在的颜色
     * @return  返回当前色彩增益
     */
    public int getPicColorTune(int hsyModel,int hsyColor) {
        // 颜色索引4与5在底层接口中互换
        if(hsyColor==4){
            hsyColor=5;
        }else  if(hsyColor==5){
            hsyColor=4;
        }
        try {
            // Uses the same color-before-model order as setPicColorTune, after the same 4/5 swap,
            // so the set and get methods address the same backend slot.
            return XbhAidlApi.getInstance().getPicInterface().getPicColorTune(hsyColor,hsyModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure this returns 50, the same fallback getDefaultPicColorTune uses.
        return 50;
    }
    /**
     * 获取色彩微调的出厂值
     * @param hsyModel 当前用户所在的模式
     * @param hsyColor  当前用户所在的颜色
     * @return  出厂值，失败时返回 50
     */
    public int getDefaultPicColorTune(int hsyModel,int hsyColor) {
        try {
            // Passes model then color to HisenseManager, without the 4/5 swap done by the two
            // methods above. The color index here therefore reaches HisenseManager unswapped.
            return HisenseManager.getInstance().getDefaultPicColorTune(hsyModel,hsyColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    /**
     * 重置色彩微调
     */
    public void initDefaultPicColorTuneData(){
        try {
            // Returns nothing; a failure is only printed, so callers cannot tell whether the tune
            // data was reset.
            HisenseManager.getInstance().initDefaultPicColorTuneData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取默认背光
     * @return 默认背光值
     */
    public int getDefaultBacklight(int value) {
        // Always returns the constant 80, without any backend call.
        return 80;
    }

    public boolean setGameModeEnable(boolean value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setGameModeEnable(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false on any Exception, the same as game mode being off.
     */
    public boolean getGameModeEnable() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getGameModeEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置XBX模式或者PC模式
     * @param value true:PC模式 false:Xbx模式
     * @return 是否成功
     */
    public boolean setPicturePcMode(boolean value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPicturePcMode(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取XBX模式或者PC模式
     * @return true :PC模式 false :Xbx模式
     */
    public boolean getPicturePcMode() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPicturePcMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置自动白平衡开关
     * @param enable true 打开 false 关闭
     * @return 是否成功
     */
    public boolean setPicPqWbCorEnable(boolean enable) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPicPqWbCorEnable(enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取自动白平衡开关
     * @return true 打开 false 关闭
     */
    public boolean getPicPqWbCorEnable() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPicPqWbCorEnable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 设置白平衡档位，传入值乘以10后下发
     * @param value 档位
     * @return 是否成功
     */
    public boolean setPicPqWbCorGain(int value) {
        // Scales the caller's step by 10 with no clamp: 3 is sent as 30 and -1 as -10.
        value=value*10;
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPicPqWbCorGain(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取白平衡档位，底层值除以10后返回
     * @return 档位
     */
    public int getPicPqWbCorGain() {
      try {
            int gain= XbhAidlApi.getInstance().getPicInterface().getPicPqWbCorGain();
            // Integer division truncates, so a backend value of 35 reads as 3. A failed read
            // returns 1 rather than 0.
            gain=gain/10;
            return gain;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * 设置红色亮度
     * @param value 红色亮度
     * @return 是否成功
     */
    public boolean setPicPqWbCorRed(int value) {
        try {

            // The red, green and blue setters send values unscaled, unlike the gain. Their getters
            // fall back to 50, the same fallback the getDefaultgetPicPqWbCor methods use.
            return XbhAidlApi.getInstance().getPicInterface().setPicPqWbCorRed(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取红色亮度
     * @return 红色亮度
     */
    public int getPicPqWbCorRed() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPicPqWbCorRed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    /**
     * 设置绿色亮度
     * @param value 绿色亮度
     * @return 是否成功
     */
    public boolean setPicPqWbCorGreen(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPicPqWbCorGreen(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取绿色亮度
     * @return 绿色亮度
     */
    public int getPicPqWbCorGreen() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPicPqWbCorGreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    /**
     * 设置蓝色亮度
     * @param value 蓝色亮度
     * @return 是否成功
     */
    public boolean setPicPqWbCorBlue(int value) {
        try {
            return XbhAidlApi.getInstance().getPicInterface().setPicPqWbCorBlue(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 获取蓝色亮度
     * @return 蓝色亮度
     */
    public int getPicPqWbCorBlue() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getPicPqWbCorBlue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    /**
     * 获得默认的RGB 三色增益值
     */
    public int getDefaultgetPicPqWbCorRed() {
        try {
            // Reads the default from HisenseManager rather than from the picture interface. Any
            // Exception gives 50, so a failed read looks like a real default of 50.
            return HisenseManager.getInstance().getDefaultgetPicPqWbCorRed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    public int getDefaultgetPicPqWbCorGreen() {
        try {
            return HisenseManager.getInstance().getDefaultgetPicPqWbCorGreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    public int getDefaultgetPicPqWbCorBlue() {
        try {
            return HisenseManager.getInstance().getDefaultgetPicPqWbCorBlue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 50;
    }
    /**
     * 设置当前色彩空间
     * 返回成功或者失败
     */

    public boolean setColorSpace(int mode){
        // Catches any Exception, while getColorSpace and getSignalColorSpace catch only
        // RemoteException. Other runtime exceptions from those two reads reach the caller.
        try {
            return XbhAidlApi.getInstance().getPicInterface().setColorSpace(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前色彩空间
     */
    public int getColorSpace() {
        try {
            return XbhAidlApi.getInstance().getPicInterface().getColorSpace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /***
     保存用户选择的色彩空间并使其生效。
     */
    public boolean setCustomColorSpace(int mode) {
        // Has no try block, so an exception from HisenseManager propagates to the caller. This
        // path goes through HisenseManager, whereas setColorSpace goes through the picture
        // interface.
        return HisenseManager.getInstance().setCustomColorSpace(mode);
    }
    /***
     获取客户界面保存的当前设置模式
     */
    public int getCustomColorSpace(){
        return HisenseManager.getInstance().getCustomColorSpace();
    }
    /**
     获取当前信号源的色彩空间
     */
    public int getSignalColorSpace(){
        try {
            // Returns the color space the backend reports for the current signal, or 0 after a
            // RemoteException.
            return XbhAidlApi.getInstance().getPicInterface().getSignalColorSpace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * MEMC calls go straight to HisenseManager without a try block, so exceptions reach the
     * caller, and there is no fallback level.
     */
    public boolean setMemc(int memcLevel){

        return HisenseManager.getInstance().setMemc(memcLevel);
    }

    public int  getMemc(){

        return HisenseManager.getInstance().getMemc();
    }

    public void setScreenRotarion(int rotation) {
        // Logs the requested rotation before forwarding. There is no try block, so exceptions from
        // HisenseManager propagate.
        Log.d(TAG,"setScreenRotarion: rotation="+rotation);
        HisenseManager.getInstance().setScreenRotarion(rotation);
    }

    public int getScreenRotarion() {
        return HisenseManager.getInstance().getScreenRotarion();
    }

    /**
     * Menu rotation has its own HisenseManager setter and getter. In this class it is not tied to
     * screen or video rotation.
     */
    public void setMenuRotarion(int rotation) {
        HisenseManager.getInstance().setMenuRotarion(rotation);
    }

    public int getMenuRotarion() {
        return HisenseManager.getInstance().getMenuRotarion();
    }

    public String getSystemProperties(String property, String def) {
        String output = def;
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached by
            // reflection. Its get(String, String) returns the default when the key is unset.
            Class<?> classtype = Class.forName("android.os.SystemProperties");
            Method method = classtype.getMethod("get", String.class, String.class);
            // The looked-up method is static, so Method.invoke ignores the receiver argument, and
            // passing the Class object there has no effect.
            output = (String) method.invoke(classtype, property, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reflection or the call fails, this returns def.
        return output;
    }

    /**
     * Forwards the video rotation unchanged, with no try block. getVideoRotation reads it back the
     * same way.
     */
    public void setVideoRotation(int rotation) {
        HisenseManager.getInstance().setVideoRotation(rotation);
    }

    public int getVideoRotation() {
        return HisenseManager.getInstance().getVideoRotation();
    }

    public void setSystemProperties(String key, String val){
        try {
            Class<?> classtype = Class.forName("android.os.SystemProperties");
            // Looked up the same way as get. The method returns nothing, and any failure during
            // lookup or invocation is only printed, so callers cannot tell whether the value was
            // written.
            Method method = classtype.getMethod("set", String.class, String.class);
            method.invoke(classtype, key,val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
