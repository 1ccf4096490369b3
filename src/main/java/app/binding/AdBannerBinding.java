package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.syradex.emu.logic.model.ModelGameBean;

public abstract class AdBannerBinding extends e_2 {
    public ModelGameBean.AdvertisementBean advertisement;
    public final ImageView image;
    public final TextView title;
    public static final int defaultId = 0;

    public AdBannerBinding(View view, ImageView image, TextView title) {
        super(view, 0, null);
        this.image = image;
        this.title = title;
    }

    /**
     * Implementations store the value and mark it dirty, so the next rebind pass shows its title
     * and logo.
     */
    public abstract void setAdvertisement(ModelGameBean.AdvertisementBean advertisement);
}
