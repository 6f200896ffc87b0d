/*
 * Tests the HisenseApiExt Cordova plugin end to end. Each test sends "group:action" requests with
 * JSON argument arrays through the real PluginManager and compares the text a page would receive.
 * The @Before method builds a web view from plugin.xml for each test, and its overridden
 * sendPluginResult appends into the shared received list, which exec clears and joins for each
 * call. Most tests pair a setter with its getter, so they rely on the plugin keeping values
 * between calls within one test. Robolectric shadows supply the Build fields, the system clock and
 * the log.
 */
package asia.qubit.cordova.hisense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.FileReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** Drives HisenseApiExt as a Cordova app does: loaded from plugin.xml, called through PluginManager.exec. */
@RunWith(RobolectricTestRunner.class)
public class HisenseApiExtTest {
    /**
     * exec reads this list as soon as PluginManager.exec returns, so only results sent during the
     * call are counted. A result sent later would land in the next call's list and be cleared
     * there.
     */
    private final List<String> received = new ArrayList<>();
    private PluginManager pluginManager;

    @Before
    public void loadPluginFromPluginXml() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
        xml.setInput(new FileReader("plugin.xml"));
        ConfigXmlParser config = new ConfigXmlParser();
        config.parse(xml);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(activity, config.getPreferences())) {
            @Override
            public void sendPluginResult(PluginResult result, String callbackId) {
                // Successful results keep their JSON message: booleans and texts arrive quoted
                // (for example "\"true\""), while numbers arrive bare (for example 30). Any other
                // status is recorded by its enum name, such as INVALID_ACTION or JSON_EXCEPTION.
                boolean ok = result.getStatus() == PluginResult.Status.OK.ordinal();
                received.add(ok ? result.getMessage() : PluginResult.Status.values()[result.getStatus()].name());
            }
        };
        webView.init(new CordovaInterfaceImpl(activity), config.getPluginEntries(), config.getPreferences());
        // Kept so that exec can dispatch without rebuilding the web view. It is only valid after
        // init on the line above.
        pluginManager = webView.getPluginManager();
    }

    /** What JavaScript receives for one call: each result's JSON message, or its error status. */
    private String exec(String action, String args) {
        // Cleared first, so leftovers from an earlier call never join this call's answer. When one
        // call yields two results, they come back as "a | b".
        received.clear();
        pluginManager.exec("HisenseApiExt", action, "cb", args);
        return String.join(" | ", received);
    }

    @Test
    public void serviceReadyStartsServicesOnceAndKeepsContext() {
        // Before service:ready, shutdownSystem answers "false"; after it, the same call answers
        // "true", so ready is what enables device operations.
        assertEquals("\"false\"", exec("device:shutdownSystem", "[]"));
        assertEquals("\"OK\"", exec("service:ready", "[]"));
        assertEquals("\"true\"", exec("device:shutdownSystem", "[]"));
        // The log is cleared so that the check below only sees messages from the second ready,
        // which still answers OK. The message text is matched exactly as the plugin logs it.
        ShadowLog.clear();
        assertEquals("\"OK\"", exec("service:ready", "[]"));
        assertTrue(ShadowLog.getLogsForTag("HisenseApiExt").stream().anyMatch(log -> log.msg.contains("alrady ready")));
        // service:stop is not a handled action in the service group.
        assertEquals("INVALID_ACTION", exec("service:stop", "[]"));
    }

    @Test
    public void deviceInfoComesFromTheBuild() {
        // The expected mapping is: software version from Build.VERSION.INCREMENTAL, device ID from
        // Build.DEVICE and serial number from Build.SERIAL.
        ShadowBuild.setSerial("SN-42");
        ShadowBuild.setDevice("hotel-tv");
        ShadowBuild.setVersionIncremental("V0301");
        assertEquals("\"V0301\"", exec("device:getSoftwareVersion", "[]"));
        assertEquals("\"hotel-tv\"", exec("device:getDeviceID", "[]"));
        assertEquals("\"SN-42\"", exec("device:getSerialNumber", "[]"));
    }

    @Test
    public void shotScreenAndInjectKey() {
        assertEquals("\"OK\"", exec("device:shotScreen", "[\"/sdcard/shot.png\"]"));
        assertEquals("\"true\"", exec("device:injectKey", "[24]"));
        // A negative key code is refused with "false" rather than an error status.
        assertEquals("\"false\"", exec("device:injectKey", "[-3]"));
    }

    @Test
    public void powerActions() {
        assertEquals("\"OK\"", exec("device:rebootDevice", "[]"));
        assertEquals("\"true\"", exec("device:shutdownScreen", "[1]"));
        exec("device:setFakePowerOff", "[true]");
        assertEquals("\"true\"", exec("device:getFakePowerOff", "[]"));
        exec("device:setPowerOnDelayEnable", "[true]");
        exec("device:setPowerOnDelay", "[15]");
        // Two exec results are joined here by hand. The enable flag comes back quoted and the
        // delay comes back as a bare number.
        assertEquals("\"true\" | 15", exec("device:getPowerOnDelayEnable", "[]") + " | " + exec("device:getPowerOnDelay", "[]"));
        exec("device:setNoOpreationStandbyTime", "[240]");
        assertEquals("240", exec("device:getNoOpreationStandbyTime", "[]"));
        assertEquals("\"true\"", exec("device:setTimerSwitchInfo", "[true, false, 7, 30, 23, 0, 127]"));
        // The six-argument form is one short of the seven values read above, and reading the
        // missing index ends in JSON_EXCEPTION.
        assertEquals("JSON_EXCEPTION", exec("device:setTimerSwitchInfo", "[true, false, 7, 30, 23, 0]"));
        // Advancing the system clock by three hours makes usage time read 3, so the plugin reports
        // it in whole hours.
        ShadowSystemClock.advanceBy(Duration.ofHours(3));
        assertEquals("3", exec("device:getUsageTime", "[]"));
    }

    @Test
    public void bootModelLogoAndAnimation() {
        assertEquals("\"true\"", exec("device:setBootModel", "[2]"));
        assertEquals("2", exec("device:getBootModel", "[]"));
        assertEquals("\"true\"", exec("device:setBootLogo", "[\"/data/logo.png\"]"));
        assertEquals("\"true\"", exec("device:setBootAnimation", "[\"/data/boot.zip\"]"));
    }

    @Test
    public void installThenUninstallApp() {
        // Uninstalling a package that is not installed gives "false". After a silent install,
        // uninstall succeeds once and then fails again.
        assertEquals("\"false\"", exec("device:uninstallApp", "[\"com.hotel.menu\"]"));
        assertEquals("\"true\"", exec("device:installSilentApp", "[\"/data/menu.apk\", \"com.hotel.menu\"]"));
        assertEquals("\"true\"", exec("device:uninstallApp", "[\"com.hotel.menu\"]"));
        assertEquals("\"false\"", exec("device:uninstallApp", "[\"com.hotel.menu\"]"));
    }

    @Test
    public void soundSettings() {
        exec("device:setVolume", "[30]");
        exec("device:setMuteFlag", "[true]");
        exec("device:setDefaultVolume", "[25]");
        exec("device:setMaxVolume", "[80]");
        assertEquals("30", exec("device:getVolume", "[]"));
        assertEquals("\"true\"", exec("device:getMuteFlag", "[]"));
        assertEquals("25", exec("device:getDefaultVolume", "[]"));
        assertEquals("80", exec("device:getMaxVolume", "[]"));
    }

    @Test
    public void otaUpgrade() {
        exec("device:setOTAUpgradeEnable", "[false]");
        assertEquals("\"false\"", exec("device:getOTAUpgradeEnable", "[]"));
        assertEquals("\"true\"", exec("device:installOTAPackage", "[\"/cache/update.zip\"]"));
    }

    @Test
    public void systemClock() {
        assertEquals("\"true\"", exec("device:setSystemTime_Year", "[2027, 1, 31]"));
        assertEquals("\"true\"", exec("device:setSystemTime_Hour", "[18, 45, 0]"));
    }

    @Test
    public void colourSettings() {
        // Gains and offsets arrive as one quoted text in list form, not as a JSON array.
        assertEquals("\"[128, 128, 128]\"", exec("device:getWhiteBalanceGain", "[]"));
        assertEquals("\"[0, 0, 0]\"", exec("device:getWhiteBalanceOffset", "[]"));
        exec("device:setUserColorTempMode", "[4]");
        assertEquals("4", exec("device:getUserColorTempMode", "[]"));
    }

    @Test
    public void rotations() {
        exec("device:setScreenRotation", "[90]");
        exec("device:setMenuRotation", "[270]");
        assertEquals("90 | 270", exec("device:getScreenRotation", "[]") + " | " + exec("device:getMenuRotation", "[]"));
    }

    @Test
    public void systemSettingsAndRestore() {
        assertEquals("\"true\"", exec("device:setSettingsDBValue", "[1, \"screen_off_timeout\", \"60000\"]"));
        exec("device:setDefaultLauncher", "[\"com.hotel.launcher\"]");
        exec("device:setMonitorId", "[\"room-101\"]");
        assertEquals("\"com.hotel.launcher\"", exec("device:getDefaultLauncher", "[]"));
        assertEquals("\"room-101\"", exec("device:getMonitorId", "[]"));
        assertEquals("\"true\"", exec("device:restoreSystemSettings", "[]"));
        // After restoreSystemSettings, the monitor ID reads back as an empty text, not as the
        // value set before.
        assertEquals("\"\"", exec("device:getMonitorId", "[]"));
        assertEquals("\"OK\"", exec("device:startSystemSettingMenu", "[]"));
    }

    @Test
    public void cecSettings() {
        exec("device:setCecEnable", "[true]");
        exec("device:setCecAutoPowerOffEnable", "[true]");
        assertEquals("\"true\"", exec("device:getCecEnable", "[]"));
        assertEquals("\"true\"", exec("device:getCecAutoPowerOffEnable", "[]"));
        // Auto wake-up starts off even after the other two CEC switches are turned on, so each
        // switch is stored on its own.
        assertEquals("\"false\"", exec("device:getCecAutoWakeUpEnable", "[]"));
        exec("device:setCecAutoWakeUpEnable", "[true]");
        assertEquals("\"true\"", exec("device:getCecAutoWakeUpEnable", "[]"));
    }

    @Test
    public void temperatureProtectionFlags() {
        exec("device:setFirstTempProtectFlag", "[true]");
        exec("device:setThirdTempProtectFlag", "[true]");
        assertEquals("\"true\"", exec("device:getFirstTempProtectFlag", "[]"));
        // Only the first and third flags were set, so the second staying "false" shows the three
        // flags are kept apart.
        assertEquals("\"false\"", exec("device:getSecondTempProtectFlag", "[]"));
        assertEquals("\"true\"", exec("device:getThirdTempProtectFlag", "[]"));
    }

    @Test
    public void networkConnections() {
        assertEquals("\"false\"", exec("network:isEthernetNetworkConnected", "[]"));
        assertEquals("\"true\"", exec("network:manualConnectEthernet", "[\"192.0.2.10\", \"255.255.255.0\", \"192.0.2.1\", \"192.0.2.53\"]"));
        assertEquals("\"192.0.2.10\"", exec("network:getIpAddress", "[]"));
        // Net types 9 and 1 match Android's ConnectivityManager.TYPE_ETHERNET and TYPE_WIFI. The
        // static Ethernet setup makes the type Ethernet and the IP the address given.
        assertEquals("9 | \"true\"", exec("network:getNetType", "[]") + " | " + exec("network:isEthernetNetworkConnected", "[]"));
        exec("network:connectWifi", "[\"Hotel\", \"secret\", \"WPA\"]");
        assertEquals("1 | \"true\"", exec("network:getNetType", "[]") + " | " + exec("network:isWiFiConnected", "[]"));
        // Once Wi-Fi is connected, the reported IP is no longer the static Ethernet address.
        assertEquals("\"127.0.0.1\"", exec("network:getIpAddress", "[]"));
        exec("network:autoConnectEthernet", "[]");
        // Switching back to Ethernet is expected to drop the Wi-Fi connection.
        assertEquals("\"false\"", exec("network:isWiFiConnected", "[]"));
        assertEquals("\"02:00:00:00:00:00\"", exec("network:getMacAddress", "[]"));
        exec("network:setWifiApState", "[true]");
        assertEquals("\"true\"", exec("network:getWifiApState", "[]"));
    }

    @Test
    public void inputSource() {
        exec("source:setCurrentInputSource", "[3, \"HDMI1\"]");
        // The source is set from a number and a name but read back as the number in quoted text
        // form.
        assertEquals("\"3\"", exec("source:getCurrentInputSource", "[]"));
        exec("source:setStartupInputSource", "[5]");
        assertEquals("5", exec("source:getStartupInputSource", "[]"));
        assertEquals("\"true\"", exec("source:setSourceWindow", "[100, 50, 740, 410]"));
        exec("source:setSourceBakEnable", "[true]");
        exec("source:setSourceBakMasterChannel", "[2]");
        exec("source:setSourceBakSlaveChannel", "[4]");
        exec("source:setSourceBakChannelExtra", "[\"HDMI2\"]");
        assertEquals("\"true\" | 2 | 4 | \"HDMI2\"", exec("source:getSourceBakEnable", "[]") + " | " + exec("source:getSourceBakMasterChannel", "[]")
                + " | " + exec("source:getSourceBakSlaveChannel", "[]") + " | " + exec("source:getSourceBakChannelExtra", "[]"));
        // Both rounds check that each setter answers "OK" and that both the true and the false
        // settings read back, so a value that only ever reads one way fails.
        for (String[] standby : new String[][] {{"true", "30"}, {"false", "60"}}) {
            assertEquals("\"OK\" | \"OK\"", exec("source:setNoSignalStandbyEnable", "[" + standby[0] + "]") + " | " + exec("source:setNoSignalStandby", "[" + standby[1] + "]"));
            assertEquals("\"" + standby[0] + "\" | " + standby[1], exec("source:getNoSignalStandbyEnable", "[]") + " | " + exec("source:getNoSignalStandby", "[]"));
        }
        // setNoSignalStandby with no argument fails while reading its argument.
        assertEquals("JSON_EXCEPTION", exec("source:setNoSignalStandby", "[]"));
    }

    @Test
    public void sourcePicture() {
        // Action names are built from a prefix and a setting name. Setting i is given 60 + i
        // (Brightness 60 up to GammaMode 64) and must read back as that bare number.
        String[] settings = {"Brightness", "Contrast", "BackLightValue", "Saturation", "GammaMode"};
        for (int i = 0; i < settings.length; i++) {
            assertEquals("\"true\"", exec("source:set" + settings[i], "[" + (60 + i) + "]"));
            assertEquals(String.valueOf(60 + i), exec("source:get" + settings[i], "[]"));
        }
        exec("source:setDynamicContrast", "[true]");
        assertEquals("\"true\"", exec("source:getDynamicContrast", "[]"));
        assertEquals("\"true\"", exec("source:setColorCorrection", "[1, 40]"));
        // The colour correction getter takes the index it was set with, 1, and returns the value
        // inside a quoted list text.
        assertEquals("\"[40]\"", exec("source:getColorCorrection", "[1]"));
    }

    @Test
    public void dispatchOnGroupAndAction() {
        // A call in the system group sets the same volume that device:getVolume reads.
        exec("system:setVolume", "[12]");
        assertEquals("12", exec("device:getVolume", "[]"));
        // The checks below cover an unknown group, an unknown action in each known group and a
        // name without a group; all of them give INVALID_ACTION, while a missing argument gives
        // JSON_EXCEPTION instead.
        assertEquals("INVALID_ACTION", exec("tv:getVolume", "[]"));
        assertEquals("INVALID_ACTION", exec("device:getColour", "[]"));
        assertEquals("INVALID_ACTION", exec("network:getColour", "[]"));
        assertEquals("INVALID_ACTION", exec("source:getColour", "[]"));
        assertEquals("INVALID_ACTION", exec("getVolume", "[]"));
        assertEquals("JSON_EXCEPTION", exec("device:setVolume", "[]"));
    }
}
