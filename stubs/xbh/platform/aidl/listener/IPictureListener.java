/* Stand-in for the board's platform service (the device): a listener the picture interface registers. */
package xbh.platform.aidl.listener;

public interface IPictureListener {
}
