/*
 * Runs a demonstration under Robolectric rather than a real device: it builds an Activity, parses
 * plugin.xml with Cordova's ConfigXmlParser and starts a CordovaWebViewImpl whose results are
 * printed to standard output instead of going to a page. It then sends a fixed list of
 * HisenseApiExt actions through the PluginManager, printing each request before its result.
 * Finally it calls PictureHelper and BluetoothHelper directly, with no Cordova in between, and
 * prints what they return.
 */
import android.app.Activity;

import com.talrarex.sdk4.bluetooth.BluetoothHelper;
import com.talrarex.sdk4.picture.PictureHelper;

import java.io.FileReader;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * What an app does with this project, run under Robolectric by `mvn -q test -Pexample`: Cordova loads
 * the plugin from plugin.xml and JavaScript's calls go through its PluginManager; then the board's
 * PictureHelper and BluetoothHelper are called directly.
 */
@RunWith(RobolectricTestRunner.class)
public class HisenseExample {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XmlPullParser xml = XmlPullParserFactory.newInstance().newPullParser();
        // FileReader resolves the relative path against the JVM's working directory, so the run
        // must start in the folder that holds plugin.xml.
        xml.setInput(new FileReader("plugin.xml"));
        ConfigXmlParser config = new ConfigXmlParser();
        config.parse(xml);
        CordovaWebViewImpl webView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(activity, config.getPreferences())) {
            @Override
            public void sendPluginResult(PluginResult result, String callbackId) {
                // getStatus returns the status as an int ordinal, so indexing
                // PluginResult.Status.values() turns it back into a readable name such as OK.
                System.out.println("  " + callbackId + " <- " + PluginResult.Status.values()[result.getStatus()] + " " + result.getMessage());
            }
        };
        // init builds the PluginManager used below from the plugin entries parsed out of
        // plugin.xml, so HisenseApiExt is reachable under that service name only after this call.
        webView.init(new CordovaInterfaceImpl(activity), config.getPluginEntries(), config.getPreferences());

        // Each pair is a "group:action" name and its arguments as JSON array text. service:ready
        // comes first because HisenseApiExtTest shows device calls answering differently before
        // it.
        String[][] calls = {{"service:ready", "[]"}, {"device:setVolume", "[30]"}, {"device:getVolume", "[]"},
                {"source:setBrightness", "[70]"}, {"source:getBrightness", "[]"}, {"device:setColour", "[]"}};
        for (String[] call : calls) {
            System.out.println("HisenseApiExt." + call[0] + " " + call[1]);
            // The action name is also passed as the callback id, so each printed result line
            // starts with the call that produced it.
            webView.getPluginManager().exec("HisenseApiExt", call[0], call[0], call[1]);
        }

        PictureHelper picture = new PictureHelper();
        // PictureHelperTest expects 150 to reach the board clamped to 100.
        System.out.println("PictureHelper.setContrast(150) -> " + picture.setContrast(150));
        System.out.println("PictureHelper.getContrast() -> " + picture.getContrast());
        BluetoothHelper bluetooth = new BluetoothHelper();
        System.out.println("BluetoothHelper.isSupportBluetooth() -> " + bluetooth.isSupportBluetooth());
        System.out.println("BluetoothHelper.getBluetoothName() -> " + bluetooth.getBluetoothName());
        System.out.println("BluetoothHelper.startDiscovery() -> " + bluetooth.startDiscovery());
    }
}
