/*
 * Keeps SelectFileActivity's header in step with its file browser. The import button shows only
 * while the selection count is non-zero. The path bar shows the current directory relative to the
 * activity's root, as a breadcrumb joined by '>'. onSelectionChanged and onDirectoryChanged
 * forward to setImportVisible and showPath.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.ActivityBinding;

import com.syradex.emu.ui.activity.SelectFileActivity;

import java.io.File;

public final class FileSelectHelper {
    public final SelectFileActivity activity;

    public FileSelectHelper(SelectFileActivity selectFileActivity) {
        this.activity = selectFileActivity;
    }

    public final void setImportVisible(int count) {
        // Throws UninitializedPropertyAccessException if the activity's binding was never set.
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View textView = (TextView) activityBinding.importButton;
        Intrinsics.checkNotNullExpressionValue(textView, "importF");
        // 0 is View.VISIBLE and 8 is View.GONE, so any non-zero count, negative included, shows
        // the button.
        textView.setVisibility(count != 0 ? 0 : 8);
    }

    // setImportVisible under the name SelectFileActivity uses.
    public final void onSelectionChanged(int count) {
        setImportVisible(count);
    }

    // showPath under the name SelectFileActivity uses.
    public final void onDirectoryChanged(String filePath) {
        showPath(filePath);
    }

    public final void showPath(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        SelectFileActivity selectFileActivity = this.activity;
        String rootPath = selectFileActivity.rootPath;
        Intrinsics.checkNotNullExpressionValue(rootPath, "access$getMExternalFilePath$p(...)");
        // Removes every occurrence of rootPath, case-sensitive, not only a leading one.
        String relativePath = StringsKt.replace(filePath, rootPath, "", false);
        String separator = File.separator;
        Intrinsics.checkNotNullExpressionValue(separator, "separator");
        // With root /sd and path /sd/roms/nes, the relative /roms/nes becomes >roms>nes, and once
        // the first '>' is dropped below it shows as roms>nes. The root itself shows as an empty
        // string.
        String displayPath = StringsKt.replace(relativePath, separator, ">", false);
        ActivityBinding activityBinding = selectFileActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView textView = (TextView) activityBinding.pathText;
        // Drop the first '>' of the path
        int index = StringsKt.indexOf(displayPath, ">", 0, false);
        // A path with no separator left is shown unchanged.
        if (index >= 0) {
            int end = index + 1;
            int length = displayPath.length();
            if (end >= index) {
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) displayPath, 0, index);
                sb.append((CharSequence) "");
                sb.append((CharSequence) displayPath, end, length);
                displayPath = sb.toString();
            } else {
                throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + index + ").");
            }
        }
        textView.setText(displayPath);
    }
}
