// Stand-in for the Alipay security SDK's (not served) device record that AppUtil parses from its
// stored JSON: apdid, deviceInfoHash and timestamp.
package device;

public final class DeviceInfo {
    public final String apdid;
    public final String deviceInfoHash;
    public final String timestamp;

    public DeviceInfo(String apdid, String deviceInfoHash, String timestamp) {
        this.apdid = apdid;
        this.deviceInfoHash = deviceInfoHash;
        this.timestamp = timestamp;
    }
}
