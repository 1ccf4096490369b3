/*
 * Click listener that opens the image browser from the app detail screen, showing the stored image
 * list starting at the stored position.
 */
package app.ui.callbacks;

import android.view.View;

import app.helper.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.ui.activity.ImageBrowseActivity;

import java.util.List;

public final class ImageClickListener implements View.OnClickListener {
    public final AppDetailActivity activity;
    public final List images;
    public final int position;

    public ImageClickListener(AppDetailActivity activity, List images, int position) {
        this.activity = activity;
        this.images = images;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppDetailActivity activity = this.activity;
        // Fails at once if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int browseFlag = ImageBrowseActivity.ZERO;
        ActivityUtils.openImageBrowser(activity, images, position);
    }
}
