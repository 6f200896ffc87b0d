package asia.qubit.cordova.hisense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.FileReader;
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
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** Drives HisenseApiExt as a Cordova app does: loaded from plugin.xml, called through PluginManager.exec. */
@RunWith(RobolectricTestRunner.class)
public class HisenseApiExtTest {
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
                boolean ok = result.getStatus() == PluginResult.Status.OK.ordinal();
                received.add(ok ? result.getMessage() : PluginResult.Status.values()[result.getStatus()].name());
            }
        };
        webView.init(new CordovaInterfaceImpl(activity), config.getPluginEntries(), config.getPreferences());
        pluginManager = webView.getPluginManager();
    }

    /** What JavaScript receives for one call: each result's JSON message, or its error status. */
    private String exec(String action, String args) {
        received.clear();
        pluginManager.exec("HisenseApiExt", action, "cb", args);
        return String.join(" | ", received);
    }

    @Test
    public void serviceReadyStartsServicesOnceAndKeepsContext() {
        assertEquals("\"false\"", exec("device:shutdownSystem", "[]"));
        assertEquals("", exec("service:ready", "[]"));
        assertEquals("\"true\"", exec("device:shutdownSystem", "[]"));
        ShadowLog.clear();
        exec("service:ready", "[]");
        assertTrue(ShadowLog.getLogsForTag("HisenseApiExt").stream().anyMatch(log -> log.msg.contains("alrady ready")));
        assertEquals("\"OK\"", exec("service:stop", "[]"));
    }
}
