/*
 * Tests PictureHelper's picture settings against the board's PicInterface, taken from the
 * XbhAidlApi singleton, so a test can see both what the helper returns and what reached the board.
 * Each test starts from factory settings through the two resets. Most tests pair a setter with its
 * getter. The ones that read device directly pin down where the helper changes values on the way:
 * clamping, scaling, remapped aspect modes and colour ranges, swapped colour-tune arguments, and
 * the luma type behind dynamic contrast.
 */
package com.talrarex.sdk4.picture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xbh.platform.aidl.PicInterface;
import xbh.platform.aidl.XbhAidlApi;
import xbh.platform.aidl.listener.IPictureListener;

/** PictureHelper as an app calls it, with what reached the board's picture interface where it translates. */
@RunWith(RobolectricTestRunner.class)
public class PictureHelperTest {
    private final PictureHelper picture = new PictureHelper();
    private final PicInterface device = XbhAidlApi.getInstance().getPicInterface();

    @Before
    public void factorySettings() {
        // Both resets run so that each test starts from factory values, whatever earlier tests
        // changed.
        picture.resetPictureSettings();
        picture.resetCustomPictureSettings();
    }

    @Test
    public void pictureListener() {
        IPictureListener listener = new IPictureListener() { };
        assertTrue(picture.registerPictureListener(listener));
        // Registering the same listener twice returns false the second time, and unregistering one
        // that is not registered returns false too.
        assertFalse(picture.registerPictureListener(listener));
        assertTrue(picture.unRegisterPictureListener(listener));
        assertFalse(picture.unRegisterPictureListener(listener));
    }

    @Test
    public void backlight() {
        picture.setBacklightEnable(false);
        picture.setBacklightMode(2);
        picture.setBacklight(60);
        // The no-save backlight is kept apart from the saved one: 60 and 30 are both read back
        // unchanged.
        picture.setBacklight_nosave(30);
        assertFalse(picture.getBacklightEnable());
        assertEquals(2, picture.getBacklightMode());
        assertEquals(60, picture.getBacklight());
        assertEquals(30, picture.getBacklight_nosave());
        picture.setBrightness(40);
        assertEquals(102, picture.getAvgLuma());
        assertEquals(80, picture.getDefaultBacklight(5));
    }

    @Test
    public void basicLevelsAreClampedAndScaled() throws Exception {
        picture.setContrast(150);
        // Contrast is clamped to 0 through 100 before it reaches the board: 150 becomes 100 and -5
        // becomes 0. Saturation 150 below also reads back as 100.
        assertEquals(100, device.getContrast());
        picture.setContrast(-5);
        assertEquals(0, picture.getContrast());
        picture.setBrightness(70);
        picture.setSaturation(150);
        picture.setHue(30);
        assertEquals(70, picture.getBrightness());
        assertEquals(100, picture.getSaturation());
        assertEquals(30, picture.getHue());
        picture.setSharpness(7);
        // Sharpness is multiplied by 5 for the board, so 7 becomes 35. Reading back divides and
        // rounds down: a board value of 37 gives 37 / 5 = 7.
        assertEquals(35, device.getSharpness());
        device.setSharpness(37);
        assertEquals(7, picture.getSharpness());
    }

    @Test
    public void colourTemperature() {
        picture.setColorTempMode(PictureHelper.COLOR_TEMP_WARMISH);
        picture.setColorTempPara(1, new int[] {1, 2, 3});
        assertEquals(PictureHelper.COLOR_TEMP_WARMISH, picture.getColorTempMode());
        assertArrayEquals(new int[] {1, 2, 3}, picture.getColorTempPara(1));
        picture.setCustomColorTempModePara(2, new int[] {10, 20, 30});
        picture.setUserColorTempModePara(4, new int[] {40, 50, 60});
        assertArrayEquals(new int[] {10, 20, 30}, picture.getCustomColorTempModePara(2));
        assertArrayEquals(new int[] {40, 50, 60}, picture.getUserColorTempModePara(4));
        // A custom mode that was never set, 7, reads back equal to its default, while user mode 7
        // is expected to read {178, 128, 78}.
        assertArrayEquals(picture.getDefaultCustomColorTempModePara(7), picture.getCustomColorTempModePara(7));
        assertArrayEquals(new int[] {178, 128, 78}, picture.getUserColorTempModePara(7));
        picture.setCustomColorTempMode(3);
        assertEquals(3, picture.getCustomColorTempMode());
        // The two-argument form with true sets the custom mode just as the one-argument form does.
        picture.setCustomColorTempMode(4, true);
        picture.setUserColorTempMode(1);
        assertEquals(4, picture.getCustomColorTempMode());
        assertEquals(1, picture.getUserColorTempMode());
    }

    @Test
    public void aspectModeIsMappedBothWays() throws Exception {
        // The helper's aspect modes 0 to 4 are stored on the board as 4, 2, 5, 6 and 3, and
        // getAspectMode maps each one back.
        int[] deviceModes = {4, 2, 5, 6, 3};
        for (int mode = 0; mode < deviceModes.length; mode++) {
            picture.setAspectMode(mode);
            assertEquals(deviceModes[mode], device.getAspectMode());
            assertEquals(mode, picture.getAspectMode());
        }
    }

    @Test
    public void pictureModes() {
        picture.setPictureMode(PictureHelper.MTK_PICTURE_MODE_MOVIE);
        picture.setCustomPictureMode(PictureHelper.CUS_PICTURE_MODE_USER);
        assertEquals(PictureHelper.MTK_PICTURE_MODE_MOVIE, picture.getPictureMode());
        assertEquals(PictureHelper.CUS_PICTURE_MODE_USER, picture.getCustomPictureMode());
    }

    @Test
    public void switchesAndLevels() {
        picture.setNR(3);
        picture.setPCMode(1);
        picture.setPixelShiftInterval(2);
        assertEquals(3, picture.getNR());
        assertEquals(1, picture.getPCMode());
        assertEquals(2, picture.getPixelShiftInterval());
        assertTrue(picture.enableDisplayOffset(true));
        picture.setEyeComfortEnable(true);
        picture.setEnergyStarEnable(true);
        picture.setDCREnable(true);
        picture.setGameModeEnable(true);
        picture.setPicturePcMode(true);
        assertTrue(picture.getEyeComfortEnable() && picture.getEnergyStarEnable() && picture.getDCREnable()
                && picture.getGameModeEnable() && picture.getPicturePcMode());
    }

    @Test
    public void pcPicture() {
        picture.setGraphicBrightness(41);
        picture.setGraphicContrast(42);
        picture.setGraphicSaturation(43);
        picture.setGraphicColorTempMode(PictureHelper.COLOR_TEMP_COLD);
        assertEquals("41 42 43 0", picture.getGraphicBrightness() + " " + picture.getGraphicContrast() + " "
                + picture.getGraphicSaturation() + " " + picture.getGraphicColorTempMode());
        picture.setPCRedGain(101);
        picture.setPCGreenGain(102);
        picture.setPCBlueGain(103);
        picture.setPCRedTunerOffset(-1);
        picture.setPCGreenTunerOffset(-2);
        picture.setPCBlueTunerOffset(-3);
        picture.setPCColorTunerEnable(true);
        assertEquals("101 102 103 -1 -2 -3 true", picture.getPCRedGain() + " " + picture.getPCGreenGain() + " " + picture.getPCBlueGain()
                + " " + picture.getPCRedTunerOffset() + " " + picture.getPCGreenTunerOffset() + " " + picture.getPCBlueTunerOffset()
                + " " + picture.getPCColorTunerEnable());
    }

    @Test
    public void gamma() {
        picture.setGamma(PictureHelper.GAMMA_2_4);
        assertEquals(PictureHelper.GAMMA_2_4, picture.getGamma());
    }

    @Test
    public void colourRangeIsMappedBothWays() throws Exception {
        // Colour range 0 stays 0 on the board, while 1 and 2 are swapped, and the getter swaps
        // them back.
        int[] deviceRanges = {0, 2, 1};
        for (int range = 0; range < deviceRanges.length; range++) {
            picture.setColorRange(range);
            assertEquals(deviceRanges[range], device.getColorRange());
            assertEquals(range, picture.getColorRange());
        }
    }

    @Test
    public void resetsBringBackFactorySettings() {
        picture.setContrast(30);
        picture.setCustomPictureMode(PictureHelper.CUS_PICTURE_MODE_MOVIE);
        assertTrue(picture.resetPictureSettings());
        assertTrue(picture.resetCustomPictureSettings());
        // The factory values after the two resets are contrast 50 and the STANDARD custom picture
        // mode.
        assertEquals(50, picture.getContrast());
        assertEquals(PictureHelper.CUS_PICTURE_MODE_STANDARD, picture.getCustomPictureMode());
    }

    @Test
    public void videoWallTiling() {
        picture.setTilingHorMonitorNum(3);
        picture.setTilingVerMonitorNum(2);
        picture.setTilingCurPos(5);
        picture.setTilingFrameCompTop(11);
        picture.setTilingFrameCompBottom(12);
        picture.setTilingFrameCompLeft(13);
        picture.setTilingFrameCompRight(14);
        picture.setTilingFrameCompEnable(true);
        picture.setTilingEnable(true);
        assertEquals("3 2 5 11 12 13 14 true true", picture.getTilingHorMonitorNum() + " " + picture.getTilingVerMonitorNum() + " "
                + picture.getTilingCurPos() + " " + picture.getTilingFrameCompTop() + " " + picture.getTilingFrameCompBottom() + " "
                + picture.getTilingFrameCompLeft() + " " + picture.getTilingFrameCompRight() + " " + picture.getTilingFrameCompEnable()
                + " " + picture.getTilingEnable());
    }

    @Test
    public void overscan() {
        // Loading custom overscan fails until overscan parameters have been set.
        assertFalse(picture.loadCusOverScanSettings());
        assertTrue(picture.setOverscanParams(new int[] {2, 2, 3, 3}));
        assertTrue(picture.loadCusOverScanSettings());
    }

    @Test
    public void dynamicContrastIsTheLumaType() throws Exception {
        picture.setDynamicContrastEnable(true);
        // Turning dynamic contrast on writes luma type 2 and turning it off writes 0. Any non-zero
        // type, such as 1 set directly, reads as enabled.
        assertEquals(2, device.getLumaType());
        assertTrue(picture.getDynamicContrastEnable());
        picture.setDynamicContrastEnable(false);
        assertEquals(0, picture.getLumaType());
        assertFalse(picture.getDynamicContrastEnable());
        picture.setLumaType(1);
        assertTrue(picture.getDynamicContrastEnable());
    }

    @Test
    public void colourTuneSwapsColoursFourAndFive() throws Exception {
        picture.setPicColorTune(1, 4, 70);
        // getPicColorTune(1, 4) is stored on the board with its arguments in the other order and 4
        // turned into 5. The getter undoes both changes.
        assertEquals(70, device.getPicColorTune(5, 1));
        assertEquals(70, picture.getPicColorTune(1, 4));
        picture.setSystemProperties(PictureHelper.DEFALULT_STAS, "40,45,50,55,60,65");
        // The defaults come from the comma list in that property. With first argument 1, colour 4
        // gives the fifth entry, 60, and colour 1 the second, 45. With first argument 7, colour 4
        // gives 50. initDefaultPicColorTuneData copies these defaults into the current values.
        assertEquals(60, picture.getDefaultPicColorTune(1, 4));
        assertEquals(50, picture.getDefaultPicColorTune(7, 4));
        picture.initDefaultPicColorTuneData();
        assertEquals(60, picture.getPicColorTune(1, 4));
        assertEquals(45, picture.getPicColorTune(1, 1));
    }

    @Test
    public void whiteBalanceCorrection() throws Exception {
        picture.setPicPqWbCorEnable(true);
        picture.setPicPqWbCorGain(3);
        assertTrue(picture.getPicPqWbCorEnable());
        // The white balance correction gain is multiplied by 10 for the board, so 3 becomes 30. A
        // board value of 35 reads back as 35 / 10 = 3, rounded down.
        assertEquals(30, device.getPicPqWbCorGain());
        device.setPicPqWbCorGain(35);
        assertEquals(3, picture.getPicPqWbCorGain());
        picture.setPicPqWbCorRed(61);
        picture.setPicPqWbCorGreen(62);
        picture.setPicPqWbCorBlue(63);
        assertEquals("61 62 63", picture.getPicPqWbCorRed() + " " + picture.getPicPqWbCorGreen() + " " + picture.getPicPqWbCorBlue());
        // Each colour's default correction is expected to be 50, independent of the 61 to 63 set
        // above.
        assertEquals("50 50 50", picture.getDefaultgetPicPqWbCorRed() + " " + picture.getDefaultgetPicPqWbCorGreen() + " "
                + picture.getDefaultgetPicPqWbCorBlue());
    }

    @Test
    public void colourSpaces() {
        picture.setColorSpace(2);
        picture.setCustomColorSpace(1);
        assertEquals(2, picture.getColorSpace());
        assertEquals(1, picture.getCustomColorSpace());
        // The signal colour space is expected to read 0 without being set.
        assertEquals(0, picture.getSignalColorSpace());
    }

    @Test
    public void memcAndRotations() {
        picture.setMemc(2);
        picture.setScreenRotarion(90);
        picture.setMenuRotarion(180);
        picture.setVideoRotation(270);
        assertEquals("2 90 180 270", picture.getMemc() + " " + picture.getScreenRotarion() + " " + picture.getMenuRotarion() + " "
                + picture.getVideoRotation());
    }

    @Test
    public void systemProperties() {
        picture.setSystemProperties(PictureHelper.DEFALULT_HUES, "45");
        assertEquals("45", picture.getSystemProperties(PictureHelper.DEFALULT_HUES, "50"));
        // A property that was never set returns the fallback passed in, while a set one returns
        // its stored text.
        assertEquals("50", picture.getSystemProperties(PictureHelper.DEFALULT_BRIS, "50"));
    }
}
