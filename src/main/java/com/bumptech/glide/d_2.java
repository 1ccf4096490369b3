/*
 * Groups unrelated static helpers: color and drawable lookups from typed attributes, argument
 * checks, trace detection, main-thread result delivery, DESede encryption and decryption,
 * coroutine cancellation checks, and saved-state recreator wiring. The class's own mutable statics
 * are the Handler c, reused by o, and the reflected trace tag a and method b, cached by m. The
 * three NullKey constants are built once in the static initializer.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.r3_2;
import androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1;
import androidx.lifecycle.SavedStateHandleController;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.u_2;

import colors.ColorLoader;

import delivery.ResultDelivery;

import errors.ErrorLog;

import toast.ToastUtils;

import exceptions.ExceptionKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import tasks.BaseTask;
import tasks.Task;

import symbols.NullKey;

import results.ResultListener;

import state.StateRegistry;

import events.ServiceStoppedEvent;

public abstract class d_2 {
    public static Handler c;

    public static final NullKey e;
    public static final NullKey f;
    public static final NullKey d;

    public static long a;
    public static Method b;

    public static ColorStateList j(Context context, TypedArray typedArray, int index) {
        ColorStateList colorStateList;
        int resourceId;
        // The resource id is used only when the attribute is present, the id is nonzero and
        // ColorLoader returns a non-null list; any failed step falls back to
        // typedArray.getColorStateList for the same index.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (colorStateList = ColorLoader.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(index);
    }

    public static ColorStateList k(Context context, r3_2 attributes, int index) {
        ColorStateList colorStateList;
        int resourceId;
        // Same lookup as j but through the r3_2 accessors l, i and b, with the test negated so the
        // fallback branch comes first.
        if (!attributes.l(index) || (resourceId = attributes.i(index, 0)) == 0 || (colorStateList = ColorLoader.getColorStateList(context, resourceId)) == null) {
            return attributes.b(index);
        }
        return colorStateList;
    }

    public static Drawable l(Context context, TypedArray typedArray, int index) {
        Drawable drawable;
        int resourceId;
        // The drawable counterpart of j: a present, nonzero id resolved by ErrorLog.getDrawable
        // wins, otherwise typedArray.getDrawable is used.
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0 && (drawable = ErrorLog.getDrawable(context, resourceId)) != null) {
            return drawable;
        }
        return typedArray.getDrawable(index);
    }

    // Lazily creates the shared instance together with its exception key.
    public static ToastUtils a(Context context, String str) {
        // A null context returns null before any shared state is read or created.
        if (context == null) {
            return null;
        }
        if (ToastUtils.instance == null) {
            ExceptionKey exceptionKey;
            synchronized (ExceptionKey.class) {
                // Locking on ExceptionKey.class yields a single ExceptionKey; str only matters
                // when it is first created, and an existing key is reused regardless of str.
                if (ExceptionKey.instance == null) {
                    ExceptionKey.instance = new ExceptionKey(context, str);
                }
                exceptionKey = ExceptionKey.instance;
            }
            ToastUtils.exceptionKey = exceptionKey;
            ToastUtils.instance = new ToastUtils();
        }
        return ToastUtils.instance;
    }

    public static boolean n(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        // The threshold is inclusive: a scale of 1.3 returns true and 1.15 returns false.
        return fontScale >= 1.3f;
    }

    public static void f(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void g(int value) {
        // Zero passes; only negative values are rejected, and without a message.
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void h(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    // Uses Trace.isEnabled() when available, otherwise falls back to Trace.isTagEnabled via reflection.
    public static boolean m() {
        try {
            // While b is still null, Trace.isEnabled is tried first; if the platform lacks it, the
            // linkage error is swallowed and control falls through to reflection.
            if (b == null) {
                return Trace.isEnabled();
            }
        } catch (NoClassDefFoundError | NoSuchMethodError unused) {
        }
        try {
            if (b == null) {
                // The reflected tag and method are cached in a and b, so the lookup runs once and
                // later calls skip straight to invoke.
                a = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                b = Trace.class.getMethod("isTagEnabled", Long.TYPE);
            }
            return ((Boolean) b.invoke(null, Long.valueOf(a))).booleanValue();
        } catch (Exception e) {
            // Exceptions thrown by isTagEnabled itself are unwrapped, rethrowing runtime causes as
            // they are and wrapping the rest; lookup or access failures are logged and reported as
            // disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw ((RuntimeException) cause);
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            return false;
        }
    }

    // Delivers the result on the main thread.
    public static void o(ResultListener callback, Object result, Throwable error) {
        if (callback == null) {
            return;
        }
        Handler handler = c;
        // The cached handler is replaced when it is absent or not bound to the main thread, so the
        // post always targets the main looper and runs after o returns.
        if (handler == null || handler.getLooper().getThread() != android.os.Looper.getMainLooper().getThread()) {
            c = new Handler(android.os.Looper.getMainLooper());
        }
        c.post(new ResultDelivery(callback, result, error));
    }

    public static byte[] b(String desKey, byte[] data) {
        byte[] result = null;
        try {
            // The key bytes come from desKey.getBytes() in the default charset; a length DESede
            // rejects makes init throw, which ends in the catch and returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(desKey.getBytes(), "DESede");
            // A fixed eight-byte zero IV, the same as in d, so output from b decrypts with d given
            // the same desKey.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(1, secretKeySpec, ivParameterSpec);
            // PKCS5 padding rounds the output up to the next multiple of eight, so 10 input bytes
            // give 16 and 16 give 24.
            return cipher.doFinal(data);
        } catch (Exception e) {
            Log.w("d_2", "Encryption failed", e);
            return result;
        }
    }

    public static byte[] d(String desKey, byte[] data) {
        byte[] result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(desKey.getBytes(), "DESede");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[8]);
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or altered input usually fails here on
            // padding and comes back as null.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            Log.w("d_2", "Decryption failed", e);
            return result;
        }
    }

    public static final void e(kotlin.coroutines.CoroutineContext coroutineContext, CancellationException cancellationException) {
        int keyId = Task.KEY_ID;
        // The element stored under ServiceStoppedEvent.key is cast to Task; a context without one
        // is left untouched.
        Task task = (Task) coroutineContext.p(ServiceStoppedEvent.key);
        if (task != null) {
            task.cancel(cancellationException);
        }
    }

    public static final void c(i1_2 viewModel, StateRegistry registry, androidx.lifecycle.v_2 lifecycle) {
        Object obj;
        b2.c_2.p(registry, "registry");
        b2.c_2.p(lifecycle, "lifecycle");
        // viewModel.a is read under that map's own lock; a null map counts as having no
        // controller.
        HashMap hashMap = viewModel.a;
        if (hashMap == null) {
            obj = null;
        } else {
            synchronized (hashMap) {
                obj = viewModel.a.get("androidx.lifecycle.savedstate.vm.tag");
            }
        }
        SavedStateHandleController controller = (SavedStateHandleController) obj;
        // Nothing happens when no controller is stored or its c flag is already set.
        if (controller == null || controller.c) {
            return;
        }
        controller.a(lifecycle, registry);
        u_2 state = ((e0_2) lifecycle).d;
        // In INITIALIZED or at least STARTED, recreation is scheduled at once; any other state
        // instead hands a LegacySavedStateHandleController$tryToAddRecreator$1 to lifecycle.a and
        // returns.
        if (state != u_2.INITIALIZED && (!(state.compareTo(u_2.STARTED) >= 0))) {
            lifecycle.a(new LegacySavedStateHandleController$tryToAddRecreator$1(lifecycle, registry));
            return;
        }
        registry.scheduleRecreation();
    }

    public static final void i(kotlin.coroutines.CoroutineContext coroutineContext) {
        Task task = (Task) coroutineContext.p(ServiceStoppedEvent.key);
        // A task that is present but no longer active throws its cancellation exception; a missing
        // or active task returns normally.
        if (task != null && !task.isActive()) {
            throw ((BaseTask) task).getCancellationException();
        }
    }

    public static final void p(View view, androidx.activity.u_2 onBackPressedDispatcherOwner) {
        b2.c_2.p(view, "<this>");
        b2.c_2.p(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // The owner is stored as a view tag under a fixed id, so reads of that tag id on this view
        // return it.
        view.setTag(2131232471, onBackPressedDispatcherOwner);
    }

    static {
        // The three named markers are each built with 0 and created once, when the class loads.
        d = new NullKey("REMOVED_TASK", 0);
        e = new NullKey("CLOSED_EMPTY", 0);
        f = new NullKey("CONDITION_FALSE", 0);
    }
}
