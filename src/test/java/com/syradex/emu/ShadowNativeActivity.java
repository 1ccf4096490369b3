package com.syradex.emu;

import android.app.Activity;
import android.app.NativeActivity;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Robolectric has no shadow for NativeActivity, whose onCreate looks the native library up through
 * Android's dex class loader. Here it runs as a plain Activity; the native calls of its other
 * callbacks are no-ops under Robolectric. The game screen (RetroActivity) needs this to run.
 */
@Implements(NativeActivity.class)
public class ShadowNativeActivity extends ShadowActivity {
    @org.robolectric.annotation.RealObject
    private NativeActivity realNative;

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        Shadow.directlyOn(realNative, Activity.class, "onCreate", ClassParameter.from(Bundle.class, savedInstanceState));
    }
}
