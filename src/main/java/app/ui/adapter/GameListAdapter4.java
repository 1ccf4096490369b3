/*
 * Lists App entries, each with a logo, a name, tag text and a selection mark, diffed by a
 * DiffCallback built with code 8. Selection lives on each App object. The mark shows isSelected, a
 * click on the mark goes to a ClickActionListener given the binding, the app and this adapter, and
 * countSelected counts selected entries in the current list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.GameItemBinding;
import app.ui.callbacks.ClickActionListener;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;
import views.ViewFinder;
import com.syradex.emu.logic.database.App;
import kotlin.jvm.functions.Function2;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public final class GameListAdapter4 extends ListAdapter {

    public final LayoutInflater inflater;
    public final Function2 listener;


    public GameListAdapter4(Context context, Function2 listener) {
        super(new DiffCallback(8));
        Intrinsics.checkNotNullParameter(context, "context");
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Walks the current list and counts the apps whose isSelected is true; an empty list gives 0.
     */
    public final int countSelected() {
        List list = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
        boolean isEmpty = list.isEmpty();
        int i = 0;
        if (!isEmpty) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // ++i runs only for selected apps, and the negative check throws if the count
                // wraps past Integer.MAX_VALUE.
                if (((App) it.next()).isSelected() && ++i < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        GameItemBinding gameItemBinding = (GameItemBinding) bindingViewHolder.binding;
        App app = (App) getItem(i);
        gameItemBinding.selected.setSelected(app.isSelected());
        String logo = app.getLogo();
        ImageView icon = gameItemBinding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "icon");
        ImageLoaderHelper.instance.loadWithRadius(10.0f, icon, logo);
        gameItemBinding.name.setText(app.getName());
        TextView textView = gameItemBinding.tag;
        String tagname = app.getTagname();
        String str = null;
        if (tagname != null) {
            // Commas in the tag name become middle dots, so "RPG,Action" shows as "RPG·Action". A
            // null tag name leaves str null, which clears the text.
            str = tagname.replace(',', '·');
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…replace(oldChar, newChar)");
        }
        textView.setText(str);
        // A new listener is made on each bind, so it always refers to the app and binding of the
        // row as now bound.
        ClickActionListener clickActionListener = new ClickActionListener(3, gameItemBinding, app, this);
        gameItemBinding.selected.setOnClickListener(clickActionListener);
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // i2 is set before each lookup, so the exception below names the first view that findView
        // returned null for.
        View inflate = this.inflater.inflate(2131427458, viewGroup, false);
        int i2 = 2131231186;
        ImageView imageView = (ImageView) ViewFinder.findView(inflate, 2131231186);
        if (imageView != null) {
            i2 = 2131232009;
            TextView textView = (TextView) ViewFinder.findView(inflate, 2131232009);
            if (textView != null) {
                i2 = 2131232273;
                View findView = ViewFinder.findView(inflate, 2131232273);
                if (findView != null) {
                    i2 = 2131232383;
                    TextView textView2 = (TextView) ViewFinder.findView(inflate, 2131232383);
                    if (textView2 != null) {
                        return new BindingViewHolder(new GameItemBinding((ConstraintLayout) inflate, imageView, textView, findView, textView2));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /** The rows as the import screen reads them: each is an App (ImportLocalAppActivity). */
    @Override
    @SuppressWarnings("unchecked")
    public java.util.List<com.syradex.emu.logic.database.App> getCurrentList() {
        // The override only narrows the return type; the list is the one ListAdapter holds, cast
        // unchecked to App.
        return super.getCurrentList();
    }
}
