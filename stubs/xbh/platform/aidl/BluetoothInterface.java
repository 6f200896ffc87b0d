/*
 * Stand-in for the board's Bluetooth service (the device), not the vendor's code: it hands name,
 * enable, scan mode and bonding on to the host's BluetoothAdapter and BluetoothDevice and keeps the
 * connections it makes itself; a link the host reports connected counts as connected too. A connected device offers the profiles its class matches; profile state is
 * known only while the profile proxy is open.
 */
package xbh.platform.aidl;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

public class BluetoothInterface {
    private final Set<BluetoothDevice> connected = new HashSet<>();
    private final Set<BluetoothDevice> a2dpConnected = new HashSet<>();
    private boolean profileProxyOpen;

    public void openProfileProxy() throws RemoteException { profileProxyOpen = true; }
    public void closeProfileProxy() throws RemoteException { profileProxyOpen = false; }

    public boolean isSupportBluetooth() throws RemoteException { return adapter() != null; }
    public String getBluetoothName() throws RemoteException { return adapter().getName(); }
    public boolean isEnable() throws RemoteException { return adapter().isEnabled(); }
    public boolean setEnable(boolean enable) throws RemoteException { return enable ? adapter().enable() : adapter().disable(); }
    public void setScanMode(int mode) throws RemoteException { adapter().setScanMode(mode); }

    public void startPair(BluetoothDevice device) throws RemoteException { device.createBond(); }
    public void cancelPair(BluetoothDevice device) throws RemoteException { device.removeBond(); }

    public void connect(BluetoothDevice device) throws RemoteException { connected.add(device); }
    public void connectA2DP(BluetoothDevice device) throws RemoteException { a2dpConnected.add(device); }
    public boolean disconnect(BluetoothDevice device) throws RemoteException { return connected.remove(device) | a2dpConnected.remove(device); }
    public boolean disconnectA2DP(BluetoothDevice device) throws RemoteException { return a2dpConnected.remove(device); }
    public boolean isConnect(BluetoothDevice device) throws RemoteException { return connected.contains(device) || a2dpConnected.contains(device) || device.isConnected(); }

    public boolean isA2DPConnected(BluetoothDevice device) throws RemoteException { return profileProxyOpen && a2dpConnected.contains(device); }
    public boolean isHeadSetConnected(BluetoothDevice device) throws RemoteException {
        return connectedAs(device) && device.getBluetoothClass().doesClassMatch(BluetoothClass.PROFILE_HEADSET);
    }
    public boolean isInputDeviceConnected(BluetoothDevice device) throws RemoteException {
        return connectedAs(device) && device.getBluetoothClass().doesClassMatch(BluetoothClass.PROFILE_HID);
    }
    public boolean isHealthConnected(BluetoothDevice device) throws RemoteException {
        return connectedAs(device) && device.getBluetoothClass().getMajorDeviceClass() == BluetoothClass.Device.Major.HEALTH;
    }

    private boolean connectedAs(BluetoothDevice device) {
        return profileProxyOpen && connected.contains(device) && device.getBluetoothClass() != null;
    }

    private static BluetoothAdapter adapter() { return BluetoothAdapter.getDefaultAdapter(); }
}
