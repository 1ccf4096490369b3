package com.syradex.emu;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The public storage folders as a device has them: a folder under the external storage root, not
 * created by asking for it. Robolectric's own answer lies under another root and makes each asked
 * path a directory, so a file the app looks up there (an emulator core under Roms/<type>/.lib/)
 * would always "exist" and never be a file. Named per test class with @Config(shadows = ...).
 */
@Implements(Environment.class)
public class ShadowPublicStorage extends ShadowEnvironment {
    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        return type == null ? Environment.getExternalStorageDirectory() : new File(Environment.getExternalStorageDirectory(), type);
    }
}
