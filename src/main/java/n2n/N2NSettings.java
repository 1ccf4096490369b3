package n2n;

/**
 * What the hall screen knows of the edge it starts for a room: the room id (as a number and as the
 * edge's name), this device's virtual address, the room id as the community, the device token as
 * the key, and a random MAC address.
 */
public final class N2NSettings {
    public final Long id;
    public final String name;
    public final String ipAddress;
    public final String community;
    public final String password;
    public final String macAddr;

    public N2NSettings(Long id, String name, String ipAddress, String community, String password, String macAddr) {
        this.id = id;
        this.name = name;
        this.ipAddress = ipAddress;
        this.community = community;
        this.password = password;
        this.macAddr = macAddr;
    }
}
