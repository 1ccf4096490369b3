/*
 * Receives the result of a game-start ad request and loads that ad's logo into the root view of
 * the key-setting screen. A failed result, a null bean or a bean without data all leave the logo
 * URL null. The request still runs in that case, so the bundled key_ad_logo drawable is shown,
 * because it is set as both the placeholder and the error image. The Glide request is built on the
 * context returned by ActivityUtils.getAppContext, and the image goes to a target wrapping the
 * activity's binding root.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.base.LambdaBase;
import app.function.UnaryFunction;
import app.image.request.BaseImageOptions;
import app.image.request.ImageOptions;
import app.image.target.ImageTarget;
import app.result.Failure;
import app.result.ResultWrapper;
import app.result.VoidResult;
import app.text.TextMatcher;
import app.ui.util.ActivityUtils;
import app.util.Checks;
import app.util2.DrawableBackgroundTarget;
import app.util2.ImageLoaderHelper;
import app.util2.KeyContainerTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.syradex.emu.MyApplication;
import com.syradex.emu.R;
import com.syradex.emu.logic.model.GameStartadBean;
import com.syradex.emu.ui.activity.NewKeySettingActivity;
import com.syradex.emu.view.KeySettingContainer;

public final class AdLogoLoader extends LambdaBase implements UnaryFunction {
    public final NewKeySettingActivity activity;

    public AdLogoLoader(NewKeySettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        ResultWrapper wrapper = (ResultWrapper) result;
        Checks.checkNotNull(wrapper);
        Object value = wrapper.value;
        // A Failure marks an unsuccessful request; it becomes null here, so the null checks below
        // end with a null logo URL.
        GameStartadBean bean = (GameStartadBean) (value instanceof Failure ? null : value);

        String logoUrl = null;
        if (bean != null) {
            GameStartadBean.Data data = bean.getData();
            if (data != null) {
                logoUrl = data.getLogo();
            }
        }

        ImageLoaderHelper imageLoader = ImageLoaderHelper.instance;
        Integer placeholderRes = R.drawable.key_ad_logo;
        TextMatcher matcher = NewKeySettingActivity.regexHolder;
        // The root KeySettingContainer of the activity's binding receives the image;
        // checkNotNullExpressionValue fails at once if the binding has no root.
        KeySettingContainer root = this.activity.getBinding().root;
        Checks.checkNotNullExpressionValue(root, "getRoot(...)");
        // defaultOptions is shared, so each branch clones it before adding anything; the
        // placeholder and error image are set on the copy only.
        BaseImageOptions options = ImageLoaderHelper.defaultOptions;
        RequestBuilder builder;
        ImageTarget target;
        if (placeholderRes == null) {
            MyApplication myApplication = MyApplication.instance;
            RequestManager manager = Glide.with(ActivityUtils.getAppContext());
            Context context = manager.context;
            Glide glide = manager.glide;
            builder = new RequestBuilder(glide, manager, Drawable.class, context).load(logoUrl).apply(options.clone());
            target = new KeyContainerTarget(root);
        } else {
            MyApplication myApplication = MyApplication.instance;
            RequestManager manager = Glide.with(ActivityUtils.getAppContext());
            Context context = manager.context;
            Glide glide = manager.glide;
            // With a null logoUrl Glide treats the load as failed and shows the error drawable,
            // which here is key_ad_logo, so the view still gets the bundled logo.
            builder = new RequestBuilder(glide, manager, Drawable.class, context).load(logoUrl)
                    .apply(((ImageOptions) ((ImageOptions) options.clone()).placeholder(placeholderRes)).error(placeholderRes));
            target = new DrawableBackgroundTarget(root);
        }
        builder.into(target, builder);
        return VoidResult.INSTANCE;
    }
}
