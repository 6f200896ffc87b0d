/*
 * Wraps the device's Bluetooth for callers: most queries and actions are forwarded to the platform
 * AIDL Bluetooth interface from XbhAidlApi, while discovery and the bonded-device list use the
 * local BluetoothAdapter directly. A BroadcastReceiver, registered by registBluetoothReceiver,
 * turns system Bluetooth broadcasts into calls on the registered state, scan, pair and connect
 * callbacks. Connection outcomes pass through a main-looper Handler: connect() arms a 15 s timeout
 * message, an ACL connect schedules a success report 2 s later, and each success or failure report
 * clears the pending timeouts. The receiver and the handler share mRefreshCount and
 * mConnectSuccessDevice. Register the receiver before expecting events and unregister it with the
 * same Context when done.
 */
package com.talrarex.sdk4.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import xbh.platform.aidl.XbhAidlApi;

public class BluetoothHelper {
    private static final String TAG = "XBH-SDK-" + BluetoothHelper.class.getSimpleName();
    /**
     * Single-slot listeners: a later setter replaces the earlier one, and null silences that group
     * of events, since every use checks for null first.
     */
    private IBluetoothInterface.OnStateChangeCallBack mStateChangeCallBack;
    private IBluetoothInterface.OnScanBluetoothCallBack mScanCallBack;
    private IBluetoothInterface.OnPairBluetoothCallBack mPairCallBack;
    /**
     * Connect listeners are kept in a list so several can listen; each success or failure is
     * delivered to every entry in the order they were added.
     */
    private final List<IBluetoothInterface.OnConnectBluetoothCallBack> mConnectCallBacks = new ArrayList<>();
    /**
     * Message codes handled by mHandler; the connect, pair and refresh messages carry the
     * BluetoothDevice in msg.obj.
     */
    private static final int MSG_DISCOVERY = 100;
    private static final int MSG_CONNECT_TIMEOUT = 101;
    private static final int MSG_CONNECT_SUCCESS = 102;
    private static final int MSG_PARIED_SUCCESS = 103;
    private static final int MSG_REFRESH_CONNECT_STATUS = 104;
    /**
     * Delay in milliseconds before MSG_CONNECT_TIMEOUT fires after connect(): 15000 ms is 15
     * seconds.
     */
    private static final int CONNECT_TIME_OUT = 15000;
    /**
     * Counts one-second status polls that found no connection; it goes back to zero on success, on
     * the connect timeout, and when the poll gives up.
     */
    private int mRefreshCount = 0;
    /**
     * Device from the latest ACL connect, kept so an ACL disconnect can tell whether it belongs to
     * the device whose success report is still pending.
     */
    private BluetoothDevice mConnectSuccessDevice;
    /**
     * Bound to the main looper, so every delayed outcome reaches listeners on the main thread, in
     * the order the messages fall due.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DISCOVERY) {
                startDiscovery();
            } else if (msg.what == MSG_CONNECT_TIMEOUT) {
                Log.e(TAG, "mHandler: bluetooth connect timeout!");
                // A timeout also stops any status polling, so a timed-out device is not later
                // reported as connected by a late poll.
                mRefreshCount = 0;
                removeMessages(MSG_REFRESH_CONNECT_STATUS);
                final BluetoothDevice device = (BluetoothDevice) msg.obj;
                // Reported with reason "timeout"; connectFailed also removes any remaining timeout
                // messages.
                connectFailed(device, "timeout");
            } else if (msg.what == MSG_CONNECT_SUCCESS) {
                Log.e(TAG, "mHandler: bluetooth connect success .");
                final BluetoothDevice device = (BluetoothDevice) msg.obj;
                connectSuccess(device);
            } else if (msg.what == MSG_PARIED_SUCCESS) {
                final BluetoothDevice device = (BluetoothDevice) msg.obj;
                if (mPairCallBack != null) {
                    mPairCallBack.onBondSuccess(device);
                }
            } else if (msg.what == MSG_REFRESH_CONNECT_STATUS) {
                final BluetoothDevice device = (BluetoothDevice) msg.obj;
                // Each poll asks the platform once. On success it notifies and stops; otherwise it
                // re-posts itself after 1000 ms. Example: misses 1 to 20 each schedule another
                // poll, and the 21st miss makes the count 21 > 20, resets it and reports
                // "timeout", about 20 seconds after the first miss.
                boolean isSuccess = isConnect(device);
                Log.d(TAG, "MSG_REFRESH_CONNECT_STATUS isConnect  = " + isSuccess);
                if (isSuccess) {
                    connectSuccess(device);
                    mRefreshCount = 0;
                    removeMessages(MSG_REFRESH_CONNECT_STATUS);
                } else {
                    mRefreshCount = mRefreshCount + 1;
                    if (mRefreshCount > 20) { // 20s 超时时间
                        mRefreshCount = 0;
                        connectFailed(device, "timeout");
                    } else {
                        Message message = new Message();
                        message.what = MSG_REFRESH_CONNECT_STATUS;
                        message.obj = device;
                        sendMessageDelayed(message, 1000);
                    }
                }
            }

        }
    };
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Adapter-level actions carry no device, so device can be null here; those cases use
            // only the action.
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            Log.e(TAG, "bluetooth receive ACTION = " + action + " , device = " + device);
            if (action == null) {
                return;
            }
            switch (action) {
                case BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED:
                    if (mStateChangeCallBack != null) {
                        mStateChangeCallBack.onNameChange();
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // The state is read from the adapter at receipt time rather than from the
                    // intent's extras.
                    int state = mBluetoothAdapter.getState();
                    Log.e(TAG, "bluetooth receive state change " + state);
                    switch (state) {
                        case BluetoothAdapter.STATE_OFF:
                            // Turning Bluetooth off sets the scan mode to connectable only, and
                            // turning it on sets connectable and discoverable, so the device
                            // becomes visible to nearby devices each time it is switched on.
                            setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE);
                            if (mStateChangeCallBack != null) {
                                mStateChangeCallBack.onCloseed();
                            }
                            break;
                        case BluetoothAdapter.STATE_ON:
                            setScanMode(BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE);
                            if (mStateChangeCallBack != null) {
                                mStateChangeCallBack.onOpened();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_OFF:
                            if (mStateChangeCallBack != null) {
                                mStateChangeCallBack.onClosing();
                            }
                            break;
                        case BluetoothAdapter.STATE_TURNING_ON:
                            if (mStateChangeCallBack != null) {
                                mStateChangeCallBack.onOpening();
                            }
                            break;
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    if (mScanCallBack != null) {
                        mScanCallBack.onScanStarted();
                    }
                    Log.e(TAG, "bluetooth receive discovery started");
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    if (mScanCallBack != null) {
                        mScanCallBack.onScanFinished();
                    }
                    Log.e(TAG, "bluetooth receive discovery finished");
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    // The signal strength is read as a short from the extras and passed with the
                    // device to the scan listener.
                    short RSSI = intent.getExtras().getShort(BluetoothDevice.EXTRA_RSSI);
                    if (mScanCallBack != null) {
                        mScanCallBack.onScanning(device, RSSI);
                    }
                    Log.e(TAG, "bluetooth receive  found RSSI = " + RSSI);
                    break;
                case BluetoothDevice.ACTION_PAIRING_REQUEST:
                    if (device == null) {
                        throw new NullPointerException("bluetooth device is null.");
                    }
                    if (mPairCallBack != null) {
                        mPairCallBack.onBondRequest();
                    }
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    int bondState = device.getBondState();
                    switch (bondState) {
                        case BluetoothDevice.BOND_BONDING:
                            if (mPairCallBack != null) {
                                mPairCallBack.onBonding(device);
                            }
                            Log.e(TAG, "bluetooth bonding...");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            // The pair listener hears of the bond 1000 ms later through
                            // MSG_PARIED_SUCCESS, while connect() starts right away, so its 15 s
                            // timeout is already armed when onBondSuccess arrives.
                            Message message = new Message();
                            message.what = MSG_PARIED_SUCCESS;
                            message.obj = device;
                            mHandler.sendMessageDelayed(message, 1000);
                            Log.e(TAG, "bluetooth bonded");
                            connect(device);
                            break;
                        case BluetoothDevice.BOND_NONE:
                            if (mPairCallBack != null) {
                                mPairCallBack.onBondFail(device);
                            }
                            Log.e(TAG, "bluetooth bond failed");
                            break;
                    }

                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    // The headset-profile state is read before the class check and decides whether
                    // a computer or phone may stay connected.
                    boolean isHeadSetConnected = isHeadSetConnected(device);
                    Log.e(TAG, "bluetooth 连接成功广播通知 " + isHeadSetConnected + " , name = " + device.getName());
                    BluetoothClass bluetoothClass = device.getBluetoothClass();
                    if (bluetoothClass != null) {
                        final int clazz = bluetoothClass.getMajorDeviceClass();
                        // Computers and phones that are not connected as a headset are
                        // disconnected and return before any success is scheduled; their following
                        // ACL disconnect then reaches the connect listeners as "failed".
                        if (clazz == BluetoothClass.Device.Major.COMPUTER //电脑
                                || clazz == BluetoothClass.Device.Major.PHONE) { //手机
                            // 电脑或手机未以耳机方式连接时断开
                            if (!isHeadSetConnected) {
                                disconnect(device);
                                return;
                            }
                        }
                    }
                    // Earlier success messages and all connect timeouts are removed first, so
                    // several ACL connects within 2000 ms give a single success report, for the
                    // latest device, and the timeout can no longer fire once a link is up.
                    mHandler.removeMessages(MSG_CONNECT_SUCCESS);
                    removeConnectTimeOutMessage();
                    Message message = new Message();
                    message.what = MSG_CONNECT_SUCCESS;
                    message.obj = device;
                    mConnectSuccessDevice = device;
                    mHandler.sendMessageDelayed(message, 2000);
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    // Every ACL disconnect is reported to all connect callbacks as "failed",
                    // including the computers and phones dropped on ACL connect. A success still
                    // pending for this device is dropped, so a link lost within 2000 ms is not
                    // reported as connected.
                    if (device != null && device.equals(mConnectSuccessDevice)) {
                        mHandler.removeMessages(MSG_CONNECT_SUCCESS);
                    }
                    // connectFailed also clears the timeout, so a connect that drops is reported
                    // once as "failed" and not again later as "timeout".
                    connectFailed(device, "failed");
                    Log.e(TAG, "bluetooth acl disconnected");
                    break;
            }
        }
    };
    /**
     * getDefaultAdapter returns null on hardware without Bluetooth; the discovery and
     * bonded-device methods first check isSupportBluetooth before touching it.
     */
    private final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    public BluetoothHelper() {
    }

    /**
     * Opens the platform profile proxy, then registers for ten actions. ACTION_SCAN_MODE_CHANGED
     * matches no case in the receiver, so it is only logged.
     */
    public void registBluetoothReceiver(Context context) {
        openProfileProxy();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);// 监听蓝牙开关
        filter.addAction(BluetoothAdapter.ACTION_LOCAL_NAME_CHANGED);// 监听蓝牙名称改变
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);//搜索开始
        filter.addAction(BluetoothDevice.ACTION_FOUND);//找到设备
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);     //搜索结束
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);       //扫描模式改变
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);           //配对请求
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);       //配对状态改变
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);         //建立连接
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);         //取消连接
        context.registerReceiver(mReceiver, filter);
    }

    /**
     * Closes the profile proxy before unregistering, and must get a Context that registered this
     * receiver.
     */
    public void unregistBluetoothReceiver(Context context) {
        closeProfileProxy();
        // Success reports still delayed from earlier broadcasts are dropped with the receiver.
        mHandler.removeMessages(MSG_CONNECT_SUCCESS);
        mHandler.removeMessages(MSG_PARIED_SUCCESS);
        if (mReceiver != null) {
            context.unregisterReceiver(mReceiver);
        }
    }

    /**
     * 需要显示状态信息的调用此方法;
     */
    public void setOnStateChangeCallBack(IBluetoothInterface.OnStateChangeCallBack callBack) {
        mStateChangeCallBack = callBack;
    }

    /**
     * 需要显示搜索信息的调用此方法
     */
    public void setOnScanBluetoothCallBack(IBluetoothInterface.OnScanBluetoothCallBack callBack) {
        mScanCallBack = callBack;
    }

    /**
     * 需要接收配对过程的操作信息
     */
    public void setOnPairBluetoothCallBack(IBluetoothInterface.OnPairBluetoothCallBack callBack) {
        mPairCallBack = callBack;
    }

    /**
     * 需要接收连接过程中的操作信息
     */
    public void addOnConnectBluetoothCallBack(IBluetoothInterface.OnConnectBluetoothCallBack callBack) {
        // A null listener is ignored here, whereas removeOnConnectBluetoothCallBack throws on
        // null.
        if (callBack == null) return;
        mConnectCallBacks.add(callBack);
    }

    /**
     * 注销连接过程中的操作信息接收函数
     */
    public void removeOnConnectBluetoothCallBack(IBluetoothInterface.OnConnectBluetoothCallBack callBack) {
        if (callBack == null) {
            throw new NullPointerException("callback is null.");
        }
        // Removing any listener also cancels status polling for every device, not only for that
        // listener's device.
        mConnectCallBacks.remove(callBack);
        mHandler.removeMessages(MSG_REFRESH_CONNECT_STATUS);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * Like every platform wrapper below, a RemoteException is printed and swallowed, so callers
     * get no signal that the remote call failed.
     */
    public void openProfileProxy() {
        try {
            XbhAidlApi.getInstance().getBluetoothInterface().openProfileProxy();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void closeProfileProxy() {
        try {
            XbhAidlApi.getInstance().getBluetoothInterface().closeProfileProxy();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断蓝牙硬件是否存在
     *
     * @return true 存在; false 不存在。
     */
    public boolean isSupportBluetooth() {
        try {
            // Returns false both when the hardware is absent and when the platform call fails.
            return XbhAidlApi.getInstance().getBluetoothInterface().isSupportBluetooth();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取当前蓝牙名称
     */
    public String getBluetoothName() {
        try {
            return XbhAidlApi.getInstance().getBluetoothInterface().getBluetoothName();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Null here means the remote call failed.
        return null;
    }

    /**
     * 蓝牙是否开启。
     *
     * @return true 开启; false 关闭
     */
    public boolean isEnable() {
        try {
            return XbhAidlApi.getInstance().getBluetoothInterface().isEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置蓝牙开关
     *
     * @param isEnable true 开启; false 关闭。
     */
    public boolean setEnable(boolean isEnable) {
        try {
            // The platform's own result is passed through; false also covers a failed remote call.
            return XbhAidlApi.getInstance().getBluetoothInterface().setEnable(isEnable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置蓝牙往外传播模式
     * 参考{@link BluetoothAdapter#SCAN_MODE_NONE 、 SCAN_MODE_CONNECTABLE 、
     * SCAN_MODE_CONNECTABLE_DISCOVERABLE}
     *
     * @param mode 蓝牙模式:<br/>
     *             {@link BluetoothAdapter#SCAN_MODE_NONE}  禁止被附近的蓝牙设备搜索到<br/>
     *             {@link BluetoothAdapter#SCAN_MODE_CONNECTABLE} 只允许被配对过的蓝牙设备搜索到;<br/>
     *             {@link BluetoothAdapter#SCAN_MODE_CONNECTABLE_DISCOVERABLE} 允许被附近的蓝牙设备搜索到;<br/>
     */
    public void setScanMode(int mode) {
        try {
            // The mode is passed straight to the platform; the value is not checked here.
            XbhAidlApi.getInstance().getBluetoothInterface().setScanMode(mode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请配对
     *
     * @param device 蓝牙设备
     */
    public void startPair(BluetoothDevice device) {
        try {
            // Bond progress is reported through the receiver's ACTION_BOND_STATE_CHANGED case, and
            // a completed bond starts connect() automatically.
            XbhAidlApi.getInstance().getBluetoothInterface().startPair(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消配对。
     *
     * @param device 蓝牙设备
     */
    public void cancelPair(BluetoothDevice device) {
        try {
            XbhAidlApi.getInstance().getBluetoothInterface().cancelPair(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 蓝牙连接设备。For a device not yet connected, a connect that neither succeeds nor fails within
     * CONNECT_TIME_OUT reports onConnectFail(device, "timeout").
     *
     * @param device 蓝牙设备
     */
    public void connect(BluetoothDevice device) {
        // The timeout is armed only for a device not already connected; a failed remote check
        // returns false, so it is armed then too. Each call adds another timeout message, but any
        // outcome removes them all, since removal is by message code.
        if (!isConnect(device)) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_CONNECT_TIMEOUT, device), CONNECT_TIME_OUT);
        }
        try {
            XbhAidlApi.getInstance().getBluetoothInterface().connect(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定蓝牙连接耳机或音箱等
     */
    public void connectA2DP(BluetoothDevice device) {
        try {
            XbhAidlApi.getInstance().getBluetoothInterface().connectA2DP(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isA2DPConnected(BluetoothDevice device) {
        try {
            // Each profile check returns false both for "not connected" and for a failed remote
            // call.
            return XbhAidlApi.getInstance().getBluetoothInterface().isA2DPConnected(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isHeadSetConnected(BluetoothDevice device) {
        try {
            return XbhAidlApi.getInstance().getBluetoothInterface().isHeadSetConnected(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isHealthConnected(BluetoothDevice device) {
        try {
            return XbhAidlApi.getInstance().getBluetoothInterface().isHealthConnected(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isInputDeviceConnected(BluetoothDevice device) {
        try {
            return XbhAidlApi.getInstance().getBluetoothInterface().isInputDeviceConnected(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean disconnectA2DP(BluetoothDevice device) {
        try {
            return XbhAidlApi.getInstance().getBluetoothInterface().disconnectA2DP(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 断开与配对列表中设备的连接。
     *
     * @param device 配对列表中设备
     */
    public boolean disconnect(BluetoothDevice device) {
        try {
            // Also used by the receiver to drop computers and phones that connected without the
            // headset profile.
            return XbhAidlApi.getInstance().getBluetoothInterface().disconnect(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 配对列表中的设备是否已连接；
     *
     * @param device 配对列表中设备
     * @return true，该设备已连接; false 表示没有连接或已断开。
     */
    public boolean isConnect(BluetoothDevice device) {
        try {
            // The same check drives connect()'s timeout decision and the one-second status polls.
            return XbhAidlApi.getInstance().getBluetoothInterface().isConnect(device);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 开启搜索
     *
     * @return true 成功开启搜索; false 没有开启搜索
     */
    public boolean startDiscovery() {
        // With no hardware it returns false at once. A running discovery is cancelled first, so
        // the call restarts the scan rather than failing because one is active.
        if (!isSupportBluetooth()) {
            return false;
        }
        if (getBluetoothAdapter().isDiscovering()) {
            getBluetoothAdapter().cancelDiscovery();
        }

        return getBluetoothAdapter().startDiscovery();
    }

    /**
     * 取消搜索
     *
     * @return true 成功取消搜索或未在搜索; false 取消失败
     */
    public boolean cancelDiscovery() {
        // Short-circuit: true when there is no hardware or no discovery is running; otherwise the
        // adapter's cancel result.
        return !isSupportBluetooth()
                || !getBluetoothAdapter().isDiscovering()
                || getBluetoothAdapter().cancelDiscovery();
    }

    public List<BluetoothDevice> getBondedDevices() {
        // Null, not an empty list, when Bluetooth is unsupported, so callers must tell the two
        // apart.
        if (!isSupportBluetooth()) {
            return null;
        }
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // The bonded set is copied into a new list, so callers can modify it without touching the
        // adapter's set.
        return new ArrayList<>(pairedDevices);
    }

    private void connectSuccess(BluetoothDevice device) {
        // Listeners are called by index in insertion order; the timeout is cleared afterwards
        // whether or not any listener exists.
        if (mConnectCallBacks != null && mConnectCallBacks.size() > 0) {
            for (int i = 0; i < mConnectCallBacks.size(); i++) {
                mConnectCallBacks.get(i).onConnectSuccess(device);
            }
        }
        removeConnectTimeOutMessage();
    }

    private void connectFailed(BluetoothDevice device, String reason) {
        // Failures go to every listener with the given reason, "timeout" or "failed".
        for (int i = 0; i < mConnectCallBacks.size(); i++) {
            mConnectCallBacks.get(i).onConnectFail(device, reason);
        }
        removeConnectTimeOutMessage();
    }

    /**
     * Removes every pending connect timeout, whatever device it was armed for.
     */
    private void removeConnectTimeOutMessage() {
        mHandler.removeMessages(MSG_CONNECT_TIMEOUT);
    }
}
