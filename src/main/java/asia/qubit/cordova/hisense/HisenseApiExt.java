/*
 * Exposes Hisense hotel-TV system, network and input-source functions to JavaScript as a Cordova
 * plugin. execute splits each action string of the form "group:action" and hands the action part
 * to one of four group handlers. Each handler is a chain of string comparisons that calls one
 * manager method, converts its result and reports it through the callback. The "service:ready"
 * action stores the app context and initialises the shared HisenseManager; that stored context is
 * later passed to shutdownSystem, so it is null until ready has run. Whenever a handler matches no
 * action it returns false, which tells Cordova the action is unknown.
 */
package asia.qubit.cordova.hisense;

import android.content.Context;
import android.graphics.Rect;
import android.os.PowerManager;
import android.util.Log;

import com.hisense.hotel.HisenseManager;
import com.hisense.hotel.HotelNetworkManager;
import com.hisense.hotel.HotelSourceManager;
import com.hisense.hotel.HotelSystemManager;
import com.hisense.hotel.IServicesReadyListener;

import java.util.Arrays;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONException;

public class HisenseApiExt extends CordovaPlugin {
    protected static final String LOG_TAG = "HisenseApiExt";
    HisenseManager hisenseManager = new HisenseManager();
    /**
     * Backs every action of the "device" and "system" groups; created when the plugin object is
     * constructed, independent of the ready sequence.
     */
    HotelSystemManager systemManager = new HotelSystemManager();
    /**
     * Backs every action of the "network" group.
     */
    HotelNetworkManager networkManager = new HotelNetworkManager();
    /**
     * Backs every action of the "source" group, which covers input selection, picture settings and
     * source backup.
     */
    HotelSourceManager sourceManager = new HotelSourceManager();

    /**
     * Assigned only by the first "service:ready" call that finds isServiceReady false. It is
     * passed to HisenseManager.init and later to shutdownSystem, so a shutdownSystem call before
     * ready passes null.
     */
    private Context context;
    private PowerManager.WakeLock wakeLock;

    /**
     * Becomes true only inside the allServicesReady callback, not when init is called. A second
     * "ready" call made before that callback fires therefore registers another listener and calls
     * init again.
     */
    private boolean isServiceReady = false;

    @Override
    public boolean execute(String action, CordovaArgs args, final CallbackContext callbackContext) throws JSONException {
        // action format: "<group>:<action>"
        String []  commands = action.split("\\:");
        // The colon is escaped for the regex split, so "device:getVolume" gives group "device" and
        // action "getVolume". For "a:b:c" only "b" is used as the action, and the rest is ignored.
        String apiGroup = commands[0];
        // Without a colon the whole string becomes the group and the action is empty. For example,
        // "service" reaches onServiceApi with "", which matches nothing there, so the call still
        // returns false.
        String realAction = commands.length > 1 ? commands[1] : "";

        if (commands.length > 1) {
            Log.d(LOG_TAG, "Api Group: " + action);
        } else {
            Log.d(LOG_TAG, "Unexpected action: " + action);
        }

        //
        // api group: service
        //
        if (apiGroup.equals("service")) {
            // The "device" and "system" groups are aliases: both reach onDeviceApi with the same
            // action names.
            return onServiceApi(realAction, args, callbackContext);
        } else if (apiGroup.equals("device") || apiGroup.equals("system")) {
            //
            // api group: device
            //
            return onDeviceApi(realAction, args, callbackContext);

        } else if (apiGroup.equals("source")) {
            //
            // api group: source
            //
            return onSourceApi(realAction, args, callbackContext);
        } else if (apiGroup.equals("network")) {
            //
            // api group: network
            //
            return onNetworkApi(realAction, args, callbackContext);
        }
        //
        // No match for api group
        //
        else {
            // Reached for any group other than service, device, system, source or network,
            // including an empty action string, which splits into a single empty group.
            Log.d(LOG_TAG, "Unknown group: " + action);
            return false;
        }
    }

    /**
     * Handles only the "ready" action, the one asynchronous action in the plugin: for other
     * actions the callback is completed before the handler returns.
     */
    public boolean onServiceApi(String action, CordovaArgs args, final CallbackContext callbackContext) throws JSONException {
        if (action.equals("ready")) {
            // The flag decides between waiting for the platform services and answering at once.
            if(isServiceReady == false) {
                // The activity context is captured here so that later device calls such as
                // shutdownSystem can reuse it.
                context = this.cordova.getContext();

                // The listener is registered before init is called, so a ready notification raised
                // during init itself still reaches this callback context.
                HisenseManager.getInstance().addServiceReadyListener(new IServicesReadyListener() {

                    @Override
                    public void allServicesReady() {
                        // The flag is set before success, so a ready call arriving after this
                        // point is answered at once without re-initialising.
                        isServiceReady = true;
                        // callbackContext is final so the anonymous listener can capture it and
                        // complete the JavaScript promise or callback later, from whatever thread
                        // the manager uses.
                        callbackContext.success();
                    }
                });
                // The message is logged before init runs; actual readiness is signalled only by
                // allServicesReady.
                Log.d(LOG_TAG, "Service is ready now!");
                
                HisenseManager.getInstance().init(context);
            } else {
                Log.d(LOG_TAG, "Service is alrady ready state!");
                // Already initialised, so the caller is answered immediately with an empty
                // success.
                callbackContext.success();
            }

            // JavaScript gets its success once the services are ready: at once if they already were,
            // else from allServicesReady.
            return true;
        } else {
            // Returning false makes Cordova report the action as invalid to JavaScript.
            Log.d(LOG_TAG, "Unknown service action: " + action );
            return false;
        }
    }

    /**
     * Arguments are read by position from args. A missing or wrongly typed argument makes getInt,
     * getString or getBoolean throw JSONException, which propagates out of execute instead of
     * being reported through the callback. Result conventions used throughout: String results are
     * sent as they are, int results as numbers, and boolean results as the text "true" or "false"
     * via String.valueOf.
     */
    public boolean onDeviceApi(String action, CordovaArgs args, final CallbackContext callbackContext) throws JSONException {
        if (action.equals("getSoftwareVersion")) {
            // The version string from the manager is passed straight to JavaScript as the success
            // value.
            String ret = systemManager.getSoftwareVersion();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("getDeviceID")) {
            String ret = systemManager.getDeviceID();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("getSerialNumber")) {
            String ret = systemManager.getSerialNumber();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("shotScreen")) {
            // Argument 0 is the file name handed to shotScreen. The callback gets an empty success
            // after the call returns, with no result from the manager.
            String fileName = args.getString(0);

            Log.d(LOG_TAG, "shotScreen: " + fileName );
            systemManager.shotScreen(fileName);
            callbackContext.success();
            return true;
        } else if (action.equals("injectKey")) {
            // Argument 0 is the key code. The boolean result is sent as text, so JavaScript
            // receives "true" or "false", not a boolean.
            boolean ret = systemManager.injectKey(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("startSystemSettingMenu")) {
        	systemManager.startSystemSettingMenu();
        	callbackContext.success();
        	return true;
        } else if (action.equals("shutdownSystem")) {
        	// Uses the context field filled by service:ready rather than cordova.getContext().
        	boolean ret = systemManager.shutdownSystem(context);
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setBootModel")) {
        	boolean ret = systemManager.setBootModel(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getBootModel")) {
        	int ret = systemManager.getBootModel();
        	// The int overload of success sends a number, unlike the boolean setters that send
        	// text.
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setBootLogo")) {
            boolean ret = systemManager.setBootLogo(args.getString(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setBootAnimation")) {
            boolean ret = systemManager.setBootAnimation(args.getString(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("shutdownScreen")) {
        	boolean ret = systemManager.shutdownScreen(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("installSilentApp")) {
            // Argument 0 and argument 1 are read once for logging and again for the call; both are
            // passed unchanged to installSilentApp.
            Log.d(LOG_TAG, "installSilentApp: " + args.getString(0) + ", " + args.getString(1));
            boolean ret = systemManager.installSilentApp(args.getString(0), args.getString(1));
            Log.d(LOG_TAG, "installSilentApp result: " + ret);

            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("uninstallApp")) {
            // Argument 0 is passed to uninstallApp, and its boolean result is sent as text.
            Log.d(LOG_TAG, "unstallSilentApp: " + args.getString(0));

            boolean ret = systemManager.uninstallApp(args.getString(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setVolume")) {
        	// Argument 0 is read twice, once for the log line and once for setVolume; both reads
        	// return the same value.
        	Log.d(LOG_TAG, "setVolume: " + args.getInt(0));
        	boolean ret = systemManager.setVolume(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getVolume")) {
        	int ret = systemManager.getVolume();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setMuteFlag")) {
        	// Argument 0 must be a JSON boolean for getBoolean. The result is logged and then
        	// returned as text.
        	Log.d(LOG_TAG, "setMuteFlag: " + args.getBoolean(0));
        	boolean ret = systemManager.setMuteFlag(args.getBoolean(0));
        	Log.d(LOG_TAG, "setMuteFlag result: " + ret);
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getMuteFlag")) {
        	boolean ret = systemManager.getMuteFlag();
        	Log.d(LOG_TAG, "getMuteFlag result: " + ret);
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setDefaultVolume")) {
        	boolean ret = systemManager.setDefaultVolume(args.getInt(0)); 
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getDefaultVolume")) {
        	int ret = systemManager.getDefaultVolume();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setMaxVolume")) {
        	boolean ret = systemManager.setMaxVolume(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getMaxVolume")) {
        	int ret = systemManager.getMaxVolume();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("rebootDevice")) {
        	// rebootDevice returns nothing here, so success is sent right after the call with no
        	// value.
        	systemManager.rebootDevice();
        	callbackContext.success();
        	return true;
        } else if (action.equals("setOTAUpgradeEnable")) {
        	boolean ret = systemManager.setOTAUpgradeEnable(args.getBoolean(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getOTAUpgradeEnable")) {
        	boolean ret = systemManager.getOTAUpgradeEnable();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("installOTAPackage")) {
        	boolean ret = systemManager.installOTAPackage(args.getString(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setSystemTime_Year")) {
        	// Three integers are passed in the order given by JavaScript. Year, month and day
        	// meaning is whatever the manager defines for positions 0, 1 and 2.
        	boolean ret = systemManager.setSystemTime_Year(args.getInt(0), args.getInt(1), args.getInt(2));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setSystemTime_Hour")) {
        	// Same three-integer positional pattern as setSystemTime_Year, for the time-of-day
        	// variant.
        	boolean ret = systemManager.setSystemTime_Hour(args.getInt(0),args.getInt(1), args.getInt(2));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setWhiteBalanceGain")) {
        	return false;
        } else if (action.equals("getWhiteBalanceGain")) {
        	// Arrays.toString turns the array into text. For example, {128, 130, 125} becomes
        	// "[128, 130, 125]", and a null array becomes "null".
        	int[] ret =  systemManager.getWhiteBalanceGain();
        	callbackContext.success(Arrays.toString(ret));
        	return true;
        } else if (action.equals("setWhiteBalanceOffset")) {
        	return false;
        } else if (action.equals("getWhiteBalanceOffset")) {
            // Formatted the same way as getWhiteBalanceGain, so JavaScript must parse the
            // bracketed text itself.
            int[] ret = systemManager.getWhiteBalanceOffset();
            callbackContext.success(Arrays.toString(ret));
            return true;
        } else if (action.equals("setUserColorTempMode")) {
        	boolean ret = systemManager.setUserColorTempMode(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getUserColorTempMode")) {
        	int ret = systemManager.getUserColorTempMode();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setScreenRotation")) {
        	// setScreenRotation returns nothing, so the callback gets an empty success regardless
        	// of the outcome.
        	systemManager.setScreenRotation(args.getInt(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getScreenRotation")) {
        	int ret =  systemManager.getScreenRotation();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setMenuRotation")) {
        	systemManager.setMenuRotation(args.getInt(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getMenuRotation")) {
        	int ret = systemManager.getMenuRotation();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setSettingsDBValue")) {
        	// Argument 0 is an int, and arguments 1 and 2 are strings, all passed positionally to
        	// setSettingsDBValue.
        	boolean ret = systemManager.setSettingsDBValue(args.getInt(0), args.getString(1), args.getString(2));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setTimerSwitchInfo")) {
        	// setTimerSwitchInfo takes seven values. Arguments 0 and 1 are booleans, 2 to 5 are
        	// ints, and argument 6 is wrapped into a one-element int array because the manager
        	// expects an array in the last position. For example, [true, false, 8, 0, 23, 0, 5]
        	// passes {5} as that array.
        	int [] i = new int[1];
        	i[0] = args.getInt(6);
        	boolean ret = systemManager.setTimerSwitchInfo(args.getBoolean(0), args.getBoolean(1), args.getInt(2), args.getInt(3), args.getInt(4), args.getInt(5), i);
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getUsageTime")) {
        	int ret = systemManager.getUsageTime();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setPowerOnDelayEnable")) {
        	boolean ret = systemManager.setPowerOnDelayEnable(args.getBoolean(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getPowerOnDelayEnable")) {
        	boolean ret = systemManager.getPowerOnDelayEnable();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setPowerOnDelay")) {
        	boolean ret = systemManager.setPowerOnDelay(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getPowerOnDelay")) {
        	int ret = systemManager.getPowerOnDelay();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setFakePowerOff")) {
        	// setFakePowerOff returns nothing; JavaScript only learns that the call did not throw.
        	systemManager.setFakePowerOff(args.getBoolean(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getFakePowerOff")) {
        	boolean ret = systemManager.getFakePowerOff();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setDefaultLauncher")) {
        	// Argument 0 is the launcher string; the setter returns nothing, so the callback gets
        	// an empty success.
        	systemManager.setDefaultLauncher(args.getString(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getDefaultLauncher")) {
        	String ret = systemManager.getDefaultLauncher();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setMonitorId")) {
        	boolean ret = systemManager.setMonitorId(args.getString(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getMonitorId")) {
        	String ret = systemManager.getMonitorId();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("restoreSystemSettings")) {
        	boolean ret = systemManager.restoreSystemSettings();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setCecEnable")) {
        	boolean ret = systemManager.setCecEnable(args.getBoolean(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getCecEnable")) {
        	boolean ret = systemManager.getCecEnable();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setCecAutoPowerOffEnable")) {
        	boolean ret = systemManager.setCecAutoPowerOffEnable(args.getBoolean(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getCecAutoPowerOffEnable")) {
        	boolean ret = systemManager.getCecAutoPowerOffEnable();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setCecAutoWakeUpEnable")) {
        	boolean ret = systemManager.setCecAutoWakeUpEnable(args.getBoolean(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getCecAutoWakeUpEnable")) {
        	boolean ret = systemManager.getCecAutoWakeUpEnable();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setNoOpreationStandbyTime")) {
        	// Argument 0 is the standby time passed as an int. The boolean outcome is returned as
        	// text, like the other setters.
        	boolean ret = systemManager.setNoOpreationStandbyTime(args.getInt(0));
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("getNoOpreationStandbyTime")) {
        	int ret = systemManager.getNoOpreationStandbyTime();
        	callbackContext.success(ret);
        	return true;
        } else if (action.equals("setFirstTempProtectFlag")) {
        	// The three temperature-protect flags follow the same pattern: the setters return
        	// nothing and the getters return "true" or "false" as text.
        	systemManager.setFirstTempProtectFlag(args.getBoolean(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getFirstTempProtectFlag")) {
        	boolean ret = systemManager.getFirstTempProtectFlag();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setSecondTempProtectFlag")) {
        	systemManager.setSecondTempProtectFlag(args.getBoolean(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getSecondTempProtectFlag")) {
        	boolean ret = systemManager.getSecondTempProtectFlag();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        } else if (action.equals("setThirdTempProtectFlag")) {
        	systemManager.setThirdTempProtectFlag(args.getBoolean(0));
        	callbackContext.success();
        	return true;
        } else if (action.equals("getThirdTempProtectFlag")) {
        	boolean ret = systemManager.getThirdTempProtectFlag();
        	callbackContext.success(String.valueOf(ret));
        	return true;
        }
        //
        // Not matched
        else {
            // Any device or system action not listed above falls through to false.
            return false;
        }
    }

    /**
     * Same dispatch and result conventions as onDeviceApi, over the network manager.
     */
    public boolean onNetworkApi(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("getNetType")) {
            // The result is held as an Integer and unboxed so the int overload of success sends a
            // number.
            Integer ret = networkManager.getNetType();
            callbackContext.success(ret.intValue());
            return true;
        } else if (action.equals("getIpAddress")) {
            String ret = networkManager.getIpAddress();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("getMacAddress")) {
            String ret = networkManager.getMacAddress();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("isWiFiConnected")) {
            boolean ret = networkManager.isWiFiConnected();
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("isEthernetNetworkConnected")) {
            boolean ret = networkManager.isEthernetNetworkConnected();
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("connectWifi")) {
            // connectWifi takes three string arguments in positions 0 to 2 and returns nothing.
            // Success is sent immediately after the call, before any connection outcome is known.
            networkManager.connectWifi(args.getString(0), args.getString(1), args.getString(2));
            callbackContext.success();
            return true;
        } else if (action.equals("autoConnectEthernet")) {
            networkManager.autoConnectEthernet();
            callbackContext.success();
            return true;
        } else if (action.equals("manualConnectEthernet")) {
            // Four string arguments in positions 0 to 3 are passed in order, and the boolean
            // outcome is returned as text.
            boolean ret = networkManager.manualConnectEthernet(args.getString(0), args.getString(1), args.getString(2), args.getString(3));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setWifiApState")) {
            // Argument 0 must be a JSON boolean; the result is sent as "true" or "false".
            boolean ret = networkManager.setWifiApState(args.getBoolean(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getWifiApState")) {
            boolean ret = networkManager.getWifiApState();
            callbackContext.success(String.valueOf(ret));
            return true;
        } else {
            // Unknown network actions return false without a log line, unlike the source and
            // service handlers.
            return false;
        }
    }

    /**
     * Same dispatch pattern over the source manager. Picture getters return numbers, and setters
     * return "true" or "false" as text.
     */
    public boolean onSourceApi(String action, CordovaArgs args, CallbackContext callbackContext) throws JSONException {
        if (action.equals("setCurrentInputSource")) {
            // Argument 0 is an int and argument 1 a string, passed in that order to
            // setCurrentInputSource.
            boolean ret = sourceManager.setCurrentInputSource(args.getInt(0), args.getString(1));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getCurrentInputSource")) {
            // The current source is converted with String.valueOf, so JavaScript receives text
            // here even though the other source getters such as getStartupInputSource send
            // numbers.
            String ret =  String.valueOf(sourceManager.getCurrentInputSource());
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setStartupInputSource")) {
            boolean ret = sourceManager.setStartupInputSource(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getStartupInputSource")) {
            int ret = sourceManager.getStartupInputSource();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setBrightness")) {
            boolean ret = sourceManager.setBrightness(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getBrightness")) {
            int ret = sourceManager.getBrightness();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setContrast")) {
            boolean ret = sourceManager.setContrast(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getContrast")) {
            int ret = sourceManager.getContrast();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setBackLightValue")) {
            boolean ret = sourceManager.setBackLightValue(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getBackLightValue")) {
            int ret = sourceManager.getBackLightValue();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setSaturation")) {
            boolean ret = sourceManager.setSaturation(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getSaturation")) {
            int ret = sourceManager.getSaturation();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setSourceWindow")) {
            // android.graphics.Rect takes left, top, right and bottom edges, so arguments 2 and 3
            // are edge coordinates, not width and height. For example, [0, 0, 960, 540] describes
            // a 960 by 540 window at the top-left corner.
            Rect input = new Rect(args.getInt(0), args.getInt(1), args.getInt(2), args.getInt(3));
            boolean ret = sourceManager.setSourceWindow(input);
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setGammaMode")) {
            boolean ret = sourceManager.setGammaMode(args.getInt(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getGammaMode")) {
            int ret = sourceManager.getGammaMode();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setDynamicContrast")) {
            boolean ret = sourceManager.setDynamicContrast(args.getBoolean(0));
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getDynamicContrast")) {
            boolean ret = sourceManager.getDynamicContrast();
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setColorCorrection")) {
        	// Argument 1 is wrapped in a one-element array because setColorCorrection takes an int
        	// array after the int in argument 0. For example, [2, 50] calls it with 2 and {50}.
        	int[] input = new int[1];
        	input[0] = args.getInt(1);
            boolean ret = sourceManager.setColorCorrection(args.getInt(0), input);
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("getColorCorrection")) {
            // Argument 0 selects what to read, and the returned array is sent as bracketed text
            // such as "[50]".
            int[] ret = sourceManager.getColorCorrection(args.getInt(0));
            callbackContext.success(Arrays.toString(ret));
            return true;
        } else if (action.equals("setSourceBakEnable")) {
           // The source-backup setters return nothing, so each sends an empty success once the
           // call returns.
           sourceManager.setSourceBakEnable(args.getBoolean(0));
           callbackContext.success();
           return true;
        } else if (action.equals("getSourceBakEnable")) {
            boolean ret = sourceManager.getSourceBakEnable();
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setSourceBakMasterChannel")) {
            sourceManager.setSourceBakMasterChannel(args.getInt(0));
            callbackContext.success();
            return true;
        } else if (action.equals("getSourceBakMasterChannel")) {
            int ret = sourceManager.getSourceBakMasterChannel();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setSourceBakSlaveChannel")) {
            sourceManager.setSourceBakSlaveChannel(args.getInt(0));
            callbackContext.success();
            return true;
        } else if (action.equals("getSourceBakSlaveChannel")) {
            int ret = sourceManager.getSourceBakSlaveChannel();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setSourceBakChannelExtra")) {
            // Argument 0 is the extra channel string, stored through the manager with no result
            // returned.
            sourceManager.setSourceBakChannelExtra(args.getString(0));
            callbackContext.success();
            return true;
        } else if (action.equals("getSourceBakChannelExtra")) {
            String ret = sourceManager.getSourceBakChannelExtra();
            callbackContext.success(ret);
            return true;
        } else if (action.equals("setNoSignalStandbyEnable")) {
            sourceManager.setNoSignalStandbyEnable(args.getBoolean(0));
            callbackContext.success();
            return true;
        } else if (action.equals("getNoSignalStandbyEnable")) {
            boolean ret = sourceManager.getNoSignalStandbyEnable();
            callbackContext.success(String.valueOf(ret));
            return true;
        } else if (action.equals("setNoSignalStandby")) {
            // Argument 0 is an int passed to setNoSignalStandby; the getter below returns it as a
            // number.
            sourceManager.setNoSignalStandby(args.getInt(0));
            callbackContext.success();
            return true;
        } else if (action.equals("getNoSignalStandby")) {
            int ret = sourceManager.getNoSignalStandby();
            callbackContext.success(ret);
            return true;
        } else {
            // The unknown action is logged before returning false, so Cordova reports it as
            // invalid.
            Log.d(LOG_TAG, "Unknown source action: " + action);
            return false;
        }
    }
}
