/*
 * Tests BluetoothHelper against Robolectric's Bluetooth shadows. The helper registers for system
 * broadcasts on the application context, and one Recorder implementing every callback interface
 * writes each callback into calls. A test sets adapter or device state through a shadow, sends the
 * matching broadcast, runs the main looper so the receiver and any delayed task fire, and then
 * compares the recorded order through calls(), which also clears it. Timing checks advance the
 * looper clock to find when delayed connect and bond callbacks arrive.
 */
package com.talrarex.sdk4.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** BluetoothHelper as an app uses it: registered on a Context, told of the system's Bluetooth broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothHelperTest {
    private final List<String> calls = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same default adapter that device() uses to create remote devices, so shadow
     * settings made here apply to those devices' adapter.
     */
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothHelper helper = new BluetoothHelper();
    private final BluetoothDevice speaker = device("00:11:22:33:44:55", 0x200414); // audio, loudspeaker
    private final Recorder recorder = new Recorder();

    @Before
    public void register() {
        helper.setOnStateChangeCallBack(recorder);
        helper.setOnScanBluetoothCallBack(recorder);
        helper.setOnPairBluetoothCallBack(recorder);
        // Connect listeners are added and removed rather than set; the connection test later
        // removes this one to show it stops receiving callbacks.
        helper.addOnConnectBluetoothCallBack(recorder);
        helper.registBluetoothReceiver(context);
    }

    @After
    public void disconnectAll() {
        helper.disconnect(speaker);
    }

    /**
     * BluetoothClass is created from a Parcel holding the raw class int. setDataPosition(0)
     * rewinds the parcel so that createFromParcel reads back the int just written.
     */
    private static BluetoothDevice device(String address, int bluetoothClass) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(bluetoothClass);
        parcel.setDataPosition(0);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel));
        return device;
    }

    private void broadcast(String action, BluetoothDevice device) {
        // Every broadcast carries the device and an RSSI of -60, which the discovery test expects
        // to see in onScanning. idleMainLooper then runs the receiver, which gets the broadcast on
        // the main looper.
        context.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device).putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60));
        ShadowLooper.idleMainLooper();
    }

    /** Each callback as "name device", in the order they arrive; taken and cleared. */
    private String calls() {
        String all = String.join(", ", calls);
        calls.clear();
        return all;
    }

    @Test
    public void adapterStateReachesCallbackAndSetsScanMode() {
        // Going to TURNING_ON and then ON gives onOpening and then onOpened. Reaching ON also sets
        // the scan mode to connectable and discoverable, and reaching OFF sets it back to
        // connectable only.
        shadowOf(adapter).setState(BluetoothAdapter.STATE_TURNING_ON);
        broadcast(BluetoothAdapter.ACTION_STATE_CHANGED, null);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON);
        broadcast(BluetoothAdapter.ACTION_STATE_CHANGED, null);
        assertEquals(BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE, adapter.getScanMode());
        shadowOf(adapter).setState(BluetoothAdapter.STATE_TURNING_OFF);
        broadcast(BluetoothAdapter.ACTION_STATE_CHANGED, null);
        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        broadcast(BluetoothAdapter.ACTION_STATE_CHANGED, null);
        assertEquals(BluetoothAdapter.SCAN_MODE_CONNECTABLE, adapter.getScanMode());
        broadcast(BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED, null);
        assertEquals("opening, opened, closing, closed, name", calls());

        // Once the receiver is unregistered, broadcasts give no callbacks. It is registered again
        // afterwards so the helper ends the test registered.
        helper.unregistBluetoothReceiver(context);
        broadcast(BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED, null);
        assertEquals("", calls());
        helper.registBluetoothReceiver(context);
    }

    @Test
    public void adapterQueries() {
        assertTrue(helper.isSupportBluetooth());
        adapter.setName("Lobby TV");
        assertEquals("Lobby TV", helper.getBluetoothName());
        helper.setEnable(false);
        assertFalse(helper.isEnable());
        helper.setEnable(true);
        assertTrue(helper.isEnable());
        helper.setScanMode(BluetoothAdapter.SCAN_MODE_NONE);
        assertEquals(BluetoothAdapter.SCAN_MODE_NONE, adapter.getScanMode());

        // The A2DP check goes through the profile proxy: with the proxy closed the speaker does
        // not read as connected, and after reopening it does.
        helper.connectA2DP(speaker);
        helper.closeProfileProxy();
        assertFalse(helper.isA2DPConnected(speaker));
        helper.openProfileProxy();
        assertTrue(helper.isA2DPConnected(speaker));
    }

    @Test
    public void discovery() {
        assertTrue(helper.startDiscovery());
        // A second start while discovery is already running still returns true.
        assertTrue(helper.startDiscovery());
        assertTrue(adapter.isDiscovering());
        assertTrue(helper.cancelDiscovery());
        assertFalse(adapter.isDiscovering());
        // The scan callbacks come from the discovery broadcasts alone, not from startDiscovery.
        // These are sent after cancelling, and they are still reported.
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_STARTED, null);
        broadcast(BluetoothDevice.ACTION_FOUND, speaker);
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        assertEquals("scanStarted, scanning " + speaker + " -60, scanFinished", calls());
    }

    @Test
    public void pairing() {
        // The shadow is told that createBond succeeds, so startPair leaves the speaker bonded, and
        // cancelPair returns it to BOND_NONE.
        shadowOf(speaker).setCreatedBond(true);
        helper.startPair(speaker);
        assertEquals(BluetoothDevice.BOND_BONDED, speaker.getBondState());
        helper.cancelPair(speaker);
        assertEquals(BluetoothDevice.BOND_NONE, speaker.getBondState());

        broadcast(BluetoothDevice.ACTION_PAIRING_REQUEST, speaker);
        shadowOf(speaker).setBondState(BluetoothDevice.BOND_BONDING);
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, speaker);
        shadowOf(speaker).setConnected(true);
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, speaker);
        // The ACL broadcast's connectSuccess shows up only after the looper runs for 2 s, even
        // though no connect was requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(speaker).setBondState(BluetoothDevice.BOND_BONDED);
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, speaker);
        assertEquals("bondRequest, bonding " + speaker + ", connectSuccess " + speaker, calls());
        assertTrue(helper.isConnect(speaker));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // A BONDED broadcast does not report onBondSuccess at once: the callback shows up only
        // after 20 more seconds of looper time.
        assertEquals("bondSuccess " + speaker, calls());
        shadowOf(speaker).setBondState(BluetoothDevice.BOND_NONE);
        broadcast(BluetoothDevice.ACTION_BOND_STATE_CHANGED, speaker);
        // Dropping to BOND_NONE reports onBondFail at once, with no wait.
        assertEquals("bondFail " + speaker, calls());
    }

    @Test
    public void connection() {
        BluetoothDevice headset = device("00:11:22:33:44:66", 0x200404);
        BluetoothDevice keyboard = device("00:11:22:33:44:77", 0x0540);
        BluetoothDevice monitor = device("00:11:22:33:44:88", 0x0904);
        BluetoothDevice phone = device("00:11:22:33:44:99", 0x020C);
        for (BluetoothDevice device : new BluetoothDevice[] {headset, keyboard, monitor, phone}) {
            // Each device reads as connected straight after connect, and the profile checks below
            // are expected to tell the devices apart by their class values.
            helper.connect(device);
            assertTrue(helper.isConnect(device));
        }
        assertTrue(helper.isHeadSetConnected(headset) && helper.isInputDeviceConnected(keyboard) && helper.isHealthConnected(monitor));
        assertFalse(helper.isHeadSetConnected(keyboard) || helper.isInputDeviceConnected(headset) || helper.isHealthConnected(headset));
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, phone);
        // An ACL broadcast for the phone leaves it reading as not connected.
        assertFalse(helper.isConnect(phone));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        // After 15 s only the headset, the first device connected, gets a timeout failure; the
        // other three devices and the phone's ACL broadcast give no callback.
        assertEquals("connectFail " + headset + " timeout", calls());

        helper.connect(headset);
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, keyboard);
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, headset);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        // A success is not reported within 1999 ms of the headset's ACL broadcast, and the
        // keyboard's earlier broadcast yields nothing because the pending connect is for the
        // headset.
        assertEquals("", calls());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("connectSuccess " + headset, calls());
        assertTrue(helper.disconnect(headset));
        assertFalse(helper.isConnect(headset));
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, headset);
        // disconnect returns true and clears the connected state, and the ACL disconnect broadcast
        // then reports the failure with the reason "failed".
        assertEquals("connectFail " + headset + " failed", calls());
        helper.connect(headset);
        // 14 s is just under the 15 s after which the first round reported a timeout, so the ACL
        // broadcast that follows still counts as success, and no timeout is reported even after 20
        // more seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, headset);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("connectSuccess " + headset, calls());
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, headset);
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, keyboard);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The keyboard's failure is reported at once, while the headset's success waits for its
        // delay, so the failure is listed first.
        assertEquals("connectFail " + keyboard + " failed, connectSuccess " + headset, calls());
        broadcast(BluetoothDevice.ACTION_ACL_CONNECTED, headset);
        // A new object with the headset's address counts as the headset, because BluetoothDevice
        // equality goes by address. Its disconnect within the delay gives a failure, and the
        // pending success is never reported.
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, device("00:11:22:33:44:66", 0x200404));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("connectFail " + headset + " failed", calls());

        helper.connectA2DP(speaker);
        assertTrue(helper.isA2DPConnected(speaker));
        assertTrue(helper.disconnectA2DP(speaker));
        assertFalse(helper.isA2DPConnected(speaker));

        // After the recorder is removed, a disconnect broadcast reaches no listener.
        helper.removeOnConnectBluetoothCallBack(recorder);
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, headset);
        assertEquals("", calls());
    }

    @Test
    public void bondedDevices() {
        shadowOf(adapter).setBondedDevices(Set.of(speaker));
        // The bonded set from the adapter is returned as a List.
        assertEquals(List.of(speaker), helper.getBondedDevices());
    }

    private class Recorder implements IBluetoothInterface.OnStateChangeCallBack, IBluetoothInterface.OnScanBluetoothCallBack,
            IBluetoothInterface.OnPairBluetoothCallBack, IBluetoothInterface.OnConnectBluetoothCallBack {
        public void onOpening() { calls.add("opening"); }
        public void onOpened() { calls.add("opened"); }
        public void onClosing() { calls.add("closing"); }
        public void onCloseed() { calls.add("closed"); }
        public void onNameChange() { calls.add("name"); }
        public void onScanStarted() { calls.add("scanStarted"); }
        public void onScanning(BluetoothDevice device, short rssi) { calls.add("scanning " + device + " " + rssi); }
        public void onScanFinished() { calls.add("scanFinished"); }
        public void onBondRequest() { calls.add("bondRequest"); }
        public void onBonding(BluetoothDevice device) { calls.add("bonding " + device); }
        public void onBondSuccess(BluetoothDevice device) { calls.add("bondSuccess " + device); }
        public void onBondFail(BluetoothDevice device) { calls.add("bondFail " + device); }
        public void onConnectSuccess(BluetoothDevice device) { calls.add("connectSuccess " + device); }
        public void onConnectFail(BluetoothDevice device, String reason) { calls.add("connectFail " + device + " " + reason); }
    }
}
