/*
 * Copies the bundled asset hdl1.zip into a target file as a coroutine body, then hands the file to
 * MainActivity.loadRomFile through LoadFileCoroutine. create makes a fresh instance bound to the
 * scope passed in, and invoke runs that instance. The copy happens only when createNewFile makes
 * the file during this call. An IOException while copying deletes the partial file and skips the
 * load.
 */
package app.ui.callbacks;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.ui.activity.MainActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CopyAssetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The CoroutineScope the body runs in, set by create; the load step is launched in it.
     */
    public Object scope;
    public final File file;
    public final MainActivity activity;

    public CopyAssetCoroutine(MainActivity mainActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        File file = this.file;
        CopyAssetCoroutine copyAssetCoroutine = new CopyAssetCoroutine(this.activity, file, continuation);
        copyAssetCoroutine.scope = obj;
        return copyAssetCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the new instance's body directly and returns Unit, since the body has no point
        // where it suspends.
        CopyAssetCoroutine copyAssetCoroutine = (CopyAssetCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        copyAssetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            File file = this.file;
            // A file with no parent directory is skipped, so nothing is copied or loaded.
            File parentFile = file.getParentFile();
            // Copies only when this call creates the file, making the parent directory if needed.
            // An existing file is never overwritten.
            if (parentFile != null && (parentFile.isDirectory() || parentFile.mkdirs()) && file.createNewFile()) {
                MainActivity mainActivity = this.activity;
                InputStream open = mainActivity.getAssets().open("hdl1.zip");
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                // Each read fills at most 4096 bytes and only the count read is written. A
                // 10000-byte asset therefore goes out as 4096, 4096 and 1808 bytes.
                byte[] buffer = new byte[4096];
                BufferedOutputStream bufferedOutputStream = null;
                BufferedInputStream bufferedInputStream = null;
                try {
                    bufferedInputStream = new BufferedInputStream(open);
                    bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                    while (true) {
                        int read = bufferedInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                } catch (IOException unused) {
                    // A failed copy removes the partial file, so a later launch copies it again
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.flush();
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    file.delete();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.flush();
                    }
                    if (bufferedOutputStream != null) {
                        bufferedOutputStream.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    throw th;
                }
                // On success the streams are closed here; after an IOException the catch has
                // closed them and returned. Flush before close, so buffered bytes reach the file.
                try {
                    try {
                        bufferedOutputStream.flush();
                    } finally {
                        bufferedOutputStream.close();
                    }
                } finally {
                    bufferedInputStream.close();
                }
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                // Launched only after the streams are closed, so loadRomFile gets the complete
                // file. It runs on the main dispatcher as a child of this scope.
                BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadFileCoroutine(mainActivity, file, null));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from createNewFile or open, leave through
            // sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as is; the return type only lets
        // the caller write throw.
        throw (T) thrown;
    }
}
