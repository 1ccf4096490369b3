package n2n;

/**
 * The edge settings (settings.EdgeSettings, which N2NService reads) filled from the hall screen's
 * N2NSettings; the mask and MTU keep their defaults.
 */
public final class EdgeSettings extends settings.EdgeSettings {
    public EdgeSettings(N2NSettings settings) {
        this.id = settings.id != null ? settings.id : 0L;
        this.name = settings.name;
        this.ipAddress = settings.ipAddress;
        this.community = settings.community;
        this.password = settings.password;
        this.macAddr = settings.macAddr;
    }
}
