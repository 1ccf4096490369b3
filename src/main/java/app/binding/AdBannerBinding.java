/*
 * Holds the image and title views of an advertisement banner plus the advertisement shown in it.
 * Subclasses implement setAdvertisement, which stores the bean and refreshes the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.ModelGameBean;

public abstract class AdBannerBinding extends ViewDataBinding {
    public ModelGameBean.AdvertisementBean advertisement;
    public final ImageView image;
    public final TextView title;
    public static final int defaultId = 0;

    public AdBannerBinding(View view, ImageView image, TextView title) {
        super(null, view, 0);
        this.image = image;
        this.title = title;
    }

    public abstract void setAdvertisement(ModelGameBean.AdvertisementBean advertisement);
}
