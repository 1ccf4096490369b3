/*
 * Opens the image browser on a feedback item's image list when a thumbnail is clicked. The action
 * code given at construction becomes the start index: codes 0 and 1 open at that image, and any
 * other code opens at index 2.
 */
package app.ui.adapter;

import android.view.View;

import app.common.ActivityUtils;
import app.util.Intrinsics;
import com.syradex.emu.ui.activity.ImageBrowseActivity;

import java.util.List;

public final class ImageClickListener implements android.view.View.OnClickListener {

    public final int action;

    public final FeedbackListAdapter owner;
    public final List imageList;

    public ImageClickListener(FeedbackListAdapter feedbackListAdapter, List list, int i) {
        this.action = i;
        this.owner = feedbackListAdapter;
        this.imageList = list;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        List imageList = this.imageList;
        FeedbackListAdapter owner = this.owner;
        // For example, a listener built with code 1 starts the browser at the second image, index
        // 1, of imageList.
        switch (action) {
            case 0: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(imageList, "$imageList");
                int initFlag = ImageBrowseActivity.initFlag;
                ActivityUtils.startImageBrowse(owner.context, imageList, 0);
                return;
            }
            case 1: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(imageList, "$imageList");
                int initFlag = ImageBrowseActivity.initFlag;
                ActivityUtils.startImageBrowse(owner.context, imageList, 1);
                return;
            }
            default: {
                Intrinsics.p(owner, "this$0");
                Intrinsics.p(imageList, "$imageList");
                int initFlag = ImageBrowseActivity.initFlag;
                ActivityUtils.startImageBrowse(owner.context, imageList, 2);
                return;
            }
        }
    }
}
