/*
 * Declares the callback groups that BluetoothHelper's listeners implement: adapter power and name
 * changes, discovery hits with signal strength, bonding progress and connection outcomes. One
 * object may implement several groups, as BluetoothHelperTest's recorder does with all of them.
 */
package com.talrarex.sdk4.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * The callbacks BluetoothHelper reports to: adapter state, scanning, pairing and connecting.
 */
public interface IBluetoothInterface {
    interface OnStateChangeCallBack {
        void onOpening();

        void onOpened();

        void onClosing();

        void onCloseed();

        void onNameChange();
    }

    interface OnScanBluetoothCallBack {
        void onScanStarted();

        void onScanning(BluetoothDevice device, short rssi);

        void onScanFinished();
    }

    interface OnPairBluetoothCallBack {
        void onBondRequest();

        void onBonding(BluetoothDevice device);

        void onBondSuccess(BluetoothDevice device);

        void onBondFail(BluetoothDevice device);
    }

    interface OnConnectBluetoothCallBack {
        void onConnectSuccess(BluetoothDevice device);

        /**
         * In the tests the reason is "timeout" when no connect broadcast arrives in time and
         * "failed" on a disconnect.
         */
        void onConnectFail(BluetoothDevice device, String reason);
    }
}
