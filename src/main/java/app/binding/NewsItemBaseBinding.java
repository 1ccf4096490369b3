/*
 * Holds a news row's title and date texts along with the NewsListBean.DataBean it shows. The root
 * is passed to ViewDataBinding with no component; NewsItemBinding fills the views from dataBean.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syradex.emu.logic.model.NewsListBean;

public abstract class NewsItemBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView dateView;

    public NewsListBean.DataBean dataBean;

    public NewsItemBaseBinding(View view, TextView textView, TextView textView2) {
        super(null, view, 0);
        this.titleView = textView;
        this.dateView = textView2;
    }

}
