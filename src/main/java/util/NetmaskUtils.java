package util;

/**
 * Netmask helper of N2NService: the prefix length of a dotted IPv4 mask ("255.255.240.0" -> 20).
 */
public final class NetmaskUtils {
    private NetmaskUtils() {
    }

    /**
     * Counts the leading one bits of the mask. A mask that is not four dotted numbers gives -1, which
     * N2NService treats as invalid.
     */
    public static int toPrefixLength(String mask) {
        if (mask == null) {
            return -1;
        }
        String[] parts = mask.trim().split("\\.");
        if (parts.length != 4) {
            return -1;
        }
        int bits = 0;
        try {
            for (String part : parts) {
                int value = Integer.parseInt(part);
                if (value < 0 || value > 255) {
                    return -1;
                }
                bits = (bits << 8) | value;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return Integer.bitCount(bits);
    }
}
