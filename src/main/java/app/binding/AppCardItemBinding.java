package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.x_2;
import com.syradex.emu.logic.database.App;
import com.syradex.emu.ui.activity.AppDetailActivity;
import com.syradex.emu.view.TextProgress;

import adapter.BindingAdapters;
import listener.ClickHandler;
import app.util2.AppActionHelper;

/**
 * 卡片项视图绑定类，用于绑定 app 数据和视图。
 * 点击卡片显示详情，点击进度按钮执行应用操作
 */
public final class AppCardItemBinding extends AppCardBindingBase implements ClickHandler {

    public final ConstraintLayout root;

    public final x_2 firstClickListener;

    public final x_2 secondClickListener;
    public long dirtyFlags = -1;

    /**
     * 构造函数：绑定视图与数据。
     *
     * @param root_ 根视图（ConstraintLayout）
     */
    public AppCardItemBinding(View root_) {
        this(root_, e_2.N(root_, 4, null));
    }

    /**
     * Slots: 0 root, 1 icon, 2 name, 3 progress.
     */
    private AppCardItemBinding(View root_, Object[] bindings) {
        super(root_, (ImageView) bindings[1], (TextView) bindings[2], (TextProgress) bindings[3]);

        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.progressView.setTag(null);

        // 根布局
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        // 设置数据绑定标记，使绑定类与 view 相互关联
        root_.setTag((int)2131230997, this);

        this.firstClickListener = new x_2(2, 1, this);
        this.secondClickListener = new x_2(1, 1, this);
        synchronized (this) {
            // Flag 2 marks the first bind, so the first J also attaches the listeners.
            dirtyFlags = 2L;
        }
        O();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. Flags set during J survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        App app = mApp;

        String appName = null; // 应用名
        String appIcon = null; // 应用图标链接

        if ((dirtyFlags & 3) != 0 && app != null) {
            appName = app.getName();
            appIcon = app.getLogo();
        }
        // Flag 1 or flag 2 refreshes the icon and name. Without an app, both get null.
        if ((dirtyFlags & 3) != 0) {
            // 加载圆角图标
            c_2.q(10.0f, this.iconView, appIcon);
            // 设置文本
            BindingAdapters.setText(this.nameText, appName);
        }
        // Only the first bind attaches listeners. A later flag-1 pass leaves them alone.
        if ((dirtyFlags & 2) != 0) {
            // 设置点击事件
            this.progressView.setOnClickListener(this.firstClickListener);
            this.root.setOnClickListener(this.secondClickListener);
        }
    }

    @Override
    public final boolean L() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(int n) {
        View root_ = this.i;
        // mApp is read at click time and passed on even when null.
        if (n == 1) {
            // 展示应用详情页
            App app = mApp;
            AppDetailActivity.start(root_.getContext(), app);
        } else if (n == 2) {
            App app = mApp;
            AppActionHelper.handleAppAction(root_.getContext(), app);
        }
    }
}
