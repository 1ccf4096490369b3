/*
 * Feeds a ViewPager with full-size ImageViews in one of two modes, fixed by the constructor used.
 * With a list of URL strings (mode 0) each page shows a thumbnail; with a list of App records
 * (mode 1) each page shows the app's ad logo with rounded corners, stretched to fill, and clicks
 * go to an ItemClickListener holding the position and this adapter. instantiateItem adds the view
 * to the container and returns that same view as the page key, which is why isViewFromObject
 * compares view and key and destroyItem removes the key itself.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;

import com.syradex.emu.logic.database.App;

import java.util.ArrayList;
import java.util.List;

public final class BannerPagerAdapter
        extends androidx.viewpager.widget.PagerAdapter {
    // 0: image url list, 1: ad apps
    public final int mode;
    public final Context context;
    /**
     * Holds String URLs in mode 0 and App records in mode 1, kept as passed in.
     */
    public final List items;

    /**
     * Mode 0: each element must be a String URL, since instantiateItem casts it to String.
     */
    public BannerPagerAdapter(Context context, ArrayList urlList) {
        super();
        mode = 0;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(urlList, "urlList");
        this.context = context;
        this.items = urlList;
    }

    /**
     * Mode 1: each element is cast to App. Overload choice depends on the argument's declared
     * type, so an ArrayList variable selects the URL constructor instead; App lists must be passed
     * typed as List.
     */
    public BannerPagerAdapter(Context context, List data) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(data, "mData");
        this.context = context;
        this.items = data;
    }

    @Override
    public final int getCount() {
        int mode = this.mode;
        List items = this.items;

        // Both branches return the list size; mode 0 differs only by casting to ArrayList first.
        switch (mode) {
            case 0:
                ArrayList list = (ArrayList) items;
                return list.size();

            default:
                return items.size();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(object, "object");
                return Intrinsics.areEqual(view, object);

            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(object, "object");
                return Intrinsics.areEqual(view, object);
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int mode = this.mode;
        List items = this.items;
        Context context = this.context;

        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "container");
                ImageView imageView = new ImageView(context);
                // -1 for width and height is MATCH_PARENT, so each page fills the pager.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);

                imageView.setLayoutParams(params);

                ImageLoaderHelper imageLoader = ImageLoaderHelper.instance;
                ArrayList items3 = (ArrayList) items;
                String url = (String) items3.get(position);
                ImageView loadImage = imageView;

                imageLoader.loadThumbnail(url, loadImage);

                container.addView(imageView);
                return imageView;

            default:
                Intrinsics.checkNotNullParameter(container, "container");

                ImageView adView = new ImageView(context);

                // FIT_XY stretches the logo to the page bounds without keeping its aspect ratio.
                adView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.LayoutParams adParams = new ViewGroup.LayoutParams(-1, -1);

                adView.setLayoutParams(adParams);

                ImageLoaderHelper adLoader = ImageLoaderHelper.instance;
                List adList = items;
                App adApp = (App) adList.get(position);

                String adLogo = adApp.getAdlogo();
                adLoader.loadWithRadius(5.0F, adView, adLogo);
                // Tag 3 and this page's position go to ItemClickListener; the position is captured
                // when the page is created.
                adView.setOnClickListener(new ItemClickListener(position, 3, this));
                container.addView(adView);
                return adView;
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        int mode = this.mode;

        if (mode != 0) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            // The object is the ImageView returned by instantiateItem, so removing it takes the
            // page out of the container.
            container.removeView((View)object);

        } else {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(object, "object");
            container.removeView((View)object);
        }
    }
}
