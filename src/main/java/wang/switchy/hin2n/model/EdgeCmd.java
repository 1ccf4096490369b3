package wang.switchy.hin2n.model;

import settings.EdgeSettings;

/**
 * Passed to the native startEdge call to start the edge.
 */
public final class EdgeCmd {
    // What the edge reads: its virtual address and mask, the room's community and key, its MAC
    // and MTU, and the tun descriptor of the VPN interface (set by N2NService after detachFd).
    public String ipAddr;
    public String ipNetmask;
    public String community;
    public String encKey;
    public String macAddr;
    public int mtu;
    public int vpnFd = -1;

    public EdgeCmd(EdgeSettings properties) {
        this.ipAddr = properties.ipAddress;
        this.ipNetmask = properties.subnetMask;
        this.community = properties.community;
        this.encKey = properties.password;
        this.macAddr = properties.macAddr;
        this.mtu = properties.mtu;
    }
}
