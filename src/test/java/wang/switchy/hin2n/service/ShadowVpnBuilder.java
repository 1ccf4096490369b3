package wang.switchy.hin2n.service;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for the system's VPN interface, which Robolectric lacks (its VPN manager answers null,
 * and the address parsing the builder does is Android's own): the builder takes the address and
 * route as given, and establish() hands out a plain file in place of the tun device.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    @RealObject
    private VpnService.Builder real;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return real;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        ParcelFileDescriptor file = ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
        // the JVM keeps a descriptor's number to itself, so detaching hands out a made-up one
        return new ParcelFileDescriptor(file) {
            @Override
            public int detachFd() {
                return TUN_FD;
            }
        };
    }

    /** The descriptor number the stand-in tun device hands to the edge. */
    public static final int TUN_FD = 42;
}
