/*
 * Binds one App to a card layout and sends its taps to the right action. setApp stores the App,
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the bits under
 * the lock and writes the name and logo into the views. Two OnClickListener callbacks carry ids 1
 * and 2, and _internalCallbackOnClick picks the action by id, reading mApp at tap time.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.ImageLoaderHelper;
import com.syradex.emu.generated.callback.OnClickListener;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.view.TextProgress;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppActionHelper;
import com.bumptech.glide.c_2;

/**
 * 卡片项视图绑定类，用于绑定 app 数据和视图。
 * 点击卡片显示详情，点击进度按钮执行应用操作
 */
public final class AppCardItemBinding extends AppCardBindingBase implements OnClickListener.Listener {

    public final ConstraintLayout root;

    public final OnClickListener firstClickListener;

    public final OnClickListener secondClickListener;
    /**
     * Bit 1 means the App changed and bit 2 means the first full pass. The constructor replaces
     * this starting value with 2.
     */
    public long dirtyFlags = -1;

    /**
     * 构造函数：绑定视图与数据。
     *
     * @param root_ 根视图（ConstraintLayout）
     */
    public AppCardItemBinding(View root_) {
        // mapBindings fills four slots from the layout's binding tags: 0 root, 1 icon, 2 name, 3
        // progress view. The private constructor casts them by index.
        this(root_, ViewDataBinding.mapBindings(null, root_, 4, null, null));
    }

    private AppCardItemBinding(View root_, Object[] bindings) {
        super(root_, (ImageView) bindings[1], (TextView) bindings[2], (TextProgress) bindings[3]);

        // The tags were needed only so mapBindings could find these views, so they are cleared
        // once the views are found.
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.progressView.setTag(null);

        // 根布局
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // 设置数据绑定标记，使绑定类与 view 相互关联
        root_.setTag((int)2131230997, this);

        // Id 2 is attached to the progress view and id 1 to the root in executeBindings, and
        // _internalCallbackOnClick switches on these ids.
        this.firstClickListener = new OnClickListener(this, 2);
        this.secondClickListener = new OnClickListener(this, 1);
        synchronized (this) {
            // Only bit 2 is set here. The first executeBindings therefore attaches the listeners
            // and, because mask 3 also matches, writes a null name and logo if no App has been set
            // yet.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock means a setApp on another thread either lands in
        // this pass or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App app = mApp;

        String appName = null; // 应用名
        String appIcon = null; // 应用图标链接

        // Example: after setApp the flags are 1. 1 & 3 is nonzero, so name and logo are read; 1 &
        // 2 is zero, so the listeners are not set again.
        if ((dirtyFlags & 3) != 0 && app != null) {
            appName = app.getName();
            appIcon = app.getLogo();
        }
        if ((dirtyFlags & 3) != 0) {
            // 加载圆角图标
            c_2.q(10.0f, this.iconView, appIcon);
            // 设置文本
            TextViewBindingAdapter.setText(this.nameText, appName);
        }
        if ((dirtyFlags & 2) != 0) {
            // 设置点击事件
            this.progressView.setOnClickListener(this.firstClickListener);
            this.root.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int n, View callbackArg_0) {
        View root_ = this.getRoot();
        // The tapped view (callbackArg_0) is not read; the id alone selects the action, and any
        // other id does nothing.
        if (n == 1) {
            // 展示应用详情页
            App app = mApp;
            AppDetailActivity.Companion.start(root_.getContext(), app);
        } else if (n == 2) {
            App app = mApp;
            AppActionHelper.handleAppAction(root_.getContext(), app);
        }
    }

    public final void setApp(App app) {
        this.mApp = app;
        synchronized(this) {
            // OR keeps a pending bit 2 from the constructor, so a setApp made before the first
            // pass still gets the listeners attached.
            this.dirtyFlags |= 1L;
        }
        // notifyChange tells observers of this binding; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyChange();
        requestRebind();
    }
}
