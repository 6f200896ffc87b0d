/* Stand-in for the board's platform service (the device), not the vendor's code: one Bluetooth and one picture interface. */
package xbh.platform.aidl;

public class XbhAidlApi {
    private static final XbhAidlApi INSTANCE = new XbhAidlApi();
    private final BluetoothInterface bluetoothInterface = new BluetoothInterface();
    private final PicInterface picInterface = new PicInterface();

    public static XbhAidlApi getInstance() { return INSTANCE; }
    public BluetoothInterface getBluetoothInterface() { return bluetoothInterface; }
    public PicInterface getPicInterface() { return picInterface; }
}
