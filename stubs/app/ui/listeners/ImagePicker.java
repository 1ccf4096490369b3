// Stand-in for the multi-image selector library (its MultiImageSelector builder), which the built
// app carries under this name and which the registry doesn't serve. The feedback and personal-info
// screens set it up and start it for a result that lists the picked paths under "select_result".
// Only the members the app uses.
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ImagePicker {
    /** The shared builder the screens create on first use. */
    public static ImagePicker instance;

    /** How many images may be picked (the library's count). */
    public int mode = 9;
    /** 1: pick several images, 0: pick one (the library's select mode). */
    public int limit = 1;
    /** Paths already picked, shown as selected (the library's origin list). */
    public List selectedPaths;
    /** Whether the picker offers the camera (the library's showCamera). */
    public boolean enabled = true;
    /** The select mode under the name the personal-info screen sets: 0 picks one image. */
    public int selectLimit = 1;

    /**
     * Opens a picker for images for the given request code. The library's own picker screen can't
     * be had, so the system's image chooser stands in: several images may be picked when both
     * select modes allow it. Paths picked earlier go along under "default_list", as the library
     * passes them.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra("max_select_count", mode);
        intent.putExtra("show_camera", enabled);
        boolean multi = limit == 1 && selectLimit != 0;
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        if (selectedPaths != null) {
            ArrayList<String> origin = new ArrayList<>();
            for (Object path : selectedPaths) {
                origin.add(String.valueOf(path));
            }
            intent.putStringArrayListExtra("default_list", origin);
        }
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
    }
}
