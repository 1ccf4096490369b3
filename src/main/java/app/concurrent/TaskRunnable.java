/*
 * Bundles a mode code with two untyped objects so that many unrelated deferred actions can share
 * one Runnable class; run switches on the mode and casts target and payload to the types that
 * branch expects. Modes 0 and 7 are the wrappers a SerialExecutor queues: each runs the wrapped
 * task and then asks the executor for the next one, which is how the serial chain advances. The
 * other branches finish fragment, media, scan-result, activity-result, splash and save-file work
 * on whichever thread runs them.
 */
package app.concurrent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.x1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import cn.jzvd.JZMediaSystem;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.zallalio.fbagame.util.JNIUtil;
import com.syradex.emu.logic.model.SavedFileBean;
import com.syradex.emu.ui.activity.H5AliPayActivity;
import com.syradex.emu.ui.activity.SplashActivity;

import app.ui.callbacks.AliPayWebViewClient;
import app.util.AppUtil;
import app.ads.SplashLoadListener;
import app.ui.callbacks.ActionRunnable;
import app.binding.DoubleFrameBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;

import app.ui.adapter.SavedFileAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {

    /**
     * Second object of the pair, whose type depends on mode, for example the wrapped Runnable in
     * modes 0 and 7 or the Context in mode 5.
     */
    public final Object payload;

    /**
     * Object the action works on; a mismatch between mode and target type only shows up as a
     * ClassCastException when run executes.
     */
    public final Object target;

    /**
     * Selects the branch in run; any value without its own case falls through to the saved-file
     * branch.
     */
    public final int mode;

    /**
     * Used by SerialExecutor.enqueue; the mode is fixed at 7, so run takes the branch that runs
     * the command and then calls runNext.
     */
    public TaskRunnable(SerialExecutor executor, Runnable task) {
        mode = 7;
        this.payload = task;
        this.target = executor;
    }

    /**
     * Callers choose the mode and must pass a target and payload of exactly the types that mode's
     * branch casts to.
     */
    public TaskRunnable(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each mode runs a different deferred action on its target and payload
        switch (mode) {
            // runNext sits in finally so that a task which throws still hands control to the next
            // queued task; without it, active would stay non-null and execute would never start
            // another task.
            case 0: {
                SerialExecutor executor = (SerialExecutor) target;
                Runnable task = (Runnable) payload;
                try {
                    task.run();
                } finally {
                    executor.runNext();
                }
                return;
            }
            case 1:
                ((p6.a_2) target).n((Typeface) payload);
                return;
            case 2: {
                androidx.fragment.app.i_2 transition = (androidx.fragment.app.j_2) target;
                x1_2 operation = (x1_2) payload;
                Intrinsics.checkNotNullParameter(transition, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // The transition is completed first, and the message string is only built when the
                // level check with 2 passes.
                transition.a();
                if (androidx.fragment.app.z0_2.K(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            // Logs and then rethrows the violation, so in this mode run never returns normally and
            // the exception reaches whoever invoked run.
            case 4: {
                String tag = (String) target;
                s0.j_2 violation = (s0.j_2) payload;
                s0.b_2 policy = s0.c_2.a;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                // Prepare the detail for the log message
                tag = "Policy violation with PENALTY_DEATH in " + tag;
                // Log the violation
                Log.e("FragmentStrictMode", tag, violation);
                // Rethrow the violation
                throw violation;
            }
            case 5: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                initializer.getClass();

                Handler handler;
                // On API 28 and later the main-looper handler comes from a1.j_2.a; older versions
                // use a plain Handler on the same looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = a1.j_2.a(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // max(1000, 1) is 1000, so delay is 0 to 999 and the posted task fires 5000 to
                // 5999 ms later; a draw of 250 gives 5250 ms.
                int delay = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new a1.g_2(context, 0), (long) delay + 5000);
                return;
            }
            case 6: {
                b1.r_2 t = (b1.r_2) target;
                String[] tables = (String[]) payload;
                int i = b1.p.b;
                Intrinsics.checkNotNullParameter(t, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                b1.m_2 m = t.b;
                // Observers receive a copy of the table names, so changes they make never reach
                // the caller's array.
                String[] strArr1 = Arrays.copyOf(tables, tables.length);
                m.getClass();
                Intrinsics.checkNotNullParameter(strArr1, "tables");
                // The loop holds the lock on m.j so the observer map cannot change mid-iteration;
                // observers of type b1.o_2 are skipped and every other wrapper receives the
                // tables.
                synchronized (m.j) {
                    k.e_2 it = (k.e_2) m.j.iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        b1.j_2 observer = (b1.j_2) entry.getKey();
                        b1.k_2 wrapper = (b1.k_2) entry.getValue();
                        observer.getClass();
                        if (!(observer instanceof b1.o_2)) {
                            wrapper.b(strArr1);
                        }
                    }
                }
                return;
            }
            case 7: {
                SerialExecutor executor = (SerialExecutor) target;
                Runnable command = (Runnable) payload;

                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    command.run();
                } finally {
                    executor.runNext();
                }
                return;
            }
            // The surface is detached and the player released before the handler thread is quit.
            case 8:
                ((MediaPlayer) target).setSurface(null); ((MediaPlayer) target).release(); ((HandlerThread) payload).quit();
                return;
            case 9: {
                f3.r_2 decoder = (f3.r_2) target;
                b6.b_2 rawResult = (b6.b_2) payload;
                b6.k_2 manager = (b6.k_2) decoder.b;
                Activity activity = manager.a;
                String intentAction = "com.google.zxing.client.android.SCAN";
                String barcodeImagePath = null;

                // Save the scanned frame as a JPEG only when the flag is set
                if (manager.d) {
                    // Note that this file does not get deleted after the intent is sent
                    b6.u_2 frame = rawResult.b;
                    w3.b_2 planarYuv = frame.a;
                    // The crop rectangle covers the whole frame, with planarYuv.b as width and
                    // planarYuv.c as height, so nothing is cut before encoding.
                    Rect rect_ = new Rect(0, 0, planarYuv.b, planarYuv.c);
                    YuvImage yuv = new YuvImage(planarYuv.a, frame.b, planarYuv.b,
                            planarYuv.c, null);
                    ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
                    // Encodes to JPEG at quality 90 in memory, then decodes at half size, so a
                    // 1280x720 frame becomes a 640x360 bitmap.
                    yuv.compressToJpeg(rect_, 90, byteArrayStream);
                    byte[] array = byteArrayStream.toByteArray();
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inSampleSize = 2;  // decode at half size
                    Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length, opt);

                    // Apply the frame rotation before storing the bitmap
                    int i = frame.c;
                    // A rotation of 0 keeps the decoded bitmap; otherwise it is redrawn rotated by
                    // frame.c degrees without filtering, so 90 turns 640x360 into 360x640.
                    if (i != 0) {
                        Matrix matrix = new Matrix();
                        float rotationDegrees = (float) i;
                        matrix.postRotate(rotationDegrees);
                        Bitmap source = bitmap;
                        boolean filter = false;
                        bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                                source.getHeight(), matrix, filter);
                    }
                    // Writes the bitmap at quality 100 to a uniquely named temp file in the cache
                    // directory; on IOException the path stays null and the image-path extra is
                    // left out.
                    try {
                        File bitmapFile = File.createTempFile(
                                "barcodeimage",
                                ".jpg", activity.getCacheDir());
                        FileOutputStream bitmapStream = new FileOutputStream(bitmapFile);
                        Bitmap.CompressFormat bmpFormat = Bitmap.CompressFormat.JPEG;
                        int quality = 100;
                        bitmap.compress(bmpFormat, quality, bitmapStream);
                        bitmapStream.close();
                        barcodeImagePath = bitmapFile.getAbsolutePath();
                    } catch (IOException ex) {
                        Log.w("k", "Unable to create temporary file and store bitmap! " + ex);
                    }
                }
                Intent intent = new Intent(intentAction);
                intent.addFlags(524288);

                String stringValue = rawResult.a.a;
                Object obj;

                intent.putExtra("SCAN_RESULT", stringValue);

                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.a.d.toString());

                byte[] rawBytes = rawResult.a.b;
                // A null or empty raw byte array counts as size 0, so the bytes extra is only
                // added when at least one byte exists.
                int intentsize = rawBytes == null ? 0 : rawBytes.length;
                if (intentsize > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<d5.m_2, ?> resultMetadata = rawResult.a.e;
                // Metadata is optional, and each key is read separately and only added as an extra
                // when it is present.
                if (resultMetadata != null) {
                    d5.m_2 type;
                    type = d5.m_2.UPC_EAN_EXTENSION;
                    if (resultMetadata.containsKey(type)) {
                        obj = resultMetadata.get(type);
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", obj.toString());
                    }
                    type = d5.m_2.ORIENTATION;
                    Number orientation = (Number) resultMetadata.get(type);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    type = d5.m_2.ERROR_CORRECTION_LEVEL;
                    String ecLevel = (String) resultMetadata.get(type);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    type = d5.m_2.BYTE_SEGMENTS;
                    Iterable byteSegments = (Iterable) resultMetadata.get(type);
                    if (byteSegments != null) {
                        // Segments are numbered from 0 in iteration order, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        int index = 0;
                        for (Object byteSegment : byteSegments) {
                            String format = "SCAN_RESULT_BYTE_SEGMENTS_";
                            intent.putExtra(format + index, (byte[]) byteSegment);
                            index++;
                        }
                    }
                }
                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
                }
                // -1 is Activity.RESULT_OK, and the result is set before manager.a() is called.
                activity.setResult(-1, intent);
                manager.a();
                return;
            }
            case 10: {
                q2.b_2 event = (q2.b_2) target;
                H5AliPayActivity activity = (H5AliPayActivity) payload;
                int i_ = AliPayWebViewClient.MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent();
                // Returns event.b to the caller under result_code with an OK result, then finishes
                // the activity.
                intent.putExtra("result_code", event.b);
                activity.setResult(-1, intent);
                activity.finish();
                return;
            }
            case 11: {
                SplashActivity activity = (SplashActivity) target;
                Intent intent = (Intent) payload;
                int index = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(intent, "$intent");
                FrameLayout container = ((DoubleFrameBinding) activity.binding.getValue()).contentFrame;
                Intrinsics.checkNotNullExpressionValue(container, "splashContainer");
                ActionRunnable listener = new ActionRunnable(activity, intent, 1);
                // A splash ad is only requested when AppUtil.fallbackMode is 3; parseLong throws
                // NumberFormatException if AppUtil.appIdFirst is not a decimal number, and a null
                // load manager means nothing is loaded and the listener is never handed on.
                if (AppUtil.fallbackMode == 3) {
                    KsScene scene = new KsScene.Builder(Long.parseLong(AppUtil.appIdFirst)).build();

                    KsLoadManager loadManager = KsAdSDK.getLoadManager();
                    if (loadManager != null) {
                        loadManager.loadSplashScreenAd(scene, new SplashLoadListener(activity, container, listener));
                    }
                }
                return;
            }
            // Sends command 1024 with the save directory path ending in a separator and the entry
            // name plus .png, so directory /saves and entry slot1 give /saves/ and slot1.png.
            default: {
                SavedFileAdapter adapter = (SavedFileAdapter) target;
                SavedFileBean entry = (SavedFileBean) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                JNIUtil.sendCMD(1024, adapter.activity.mSaveDir.getPath() + File.separator, entry.getName() + ".png");
            }
        }
    }
}
