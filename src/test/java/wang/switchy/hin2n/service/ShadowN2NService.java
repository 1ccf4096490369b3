package wang.switchy.hin2n.service;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import wang.switchy.hin2n.model.EdgeCmd;

/**
 * Stand-in for the n2n edge libraries (libedge_jni and the libraries it needs), native code that
 * can't be had. Robolectric instruments N2NService (robolectric.properties: instrumentedPackages),
 * so its System.loadLibrary calls load nothing, and hands its native methods to this shadow: the
 * edge reports itself started and keeps the command it was given.
 */
@Implements(N2NService.class)
public class ShadowN2NService {
    /** The command of the running edge, null when none runs. */
    public static EdgeCmd edge;

    @Implementation
    protected boolean startEdge(EdgeCmd cmd) {
        edge = cmd;
        return true;
    }

    @Implementation
    protected void stopEdge() {
        edge = null;
    }

    @Resetter
    public static void reset() {
        edge = null;
    }
}
