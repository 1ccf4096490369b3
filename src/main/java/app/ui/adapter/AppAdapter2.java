/*
 * Pages App records into a RecyclerView, one icon-and-title row per record. onCreateViewHolder
 * inflates an ImageTextItemBinding with the shared inflater and wraps it in a BindingViewHolder.
 * onBindViewHolder fills the icon from the logo URL and the title from the name, then attaches
 * click and long-click listeners that carry the bound App. The two handlers passed to the
 * constructor are kept as fields so those listeners can reach them through the adapter:
 * AppLongClickListener calls longClickHandler, and TagClickListener receives the adapter together
 * with the item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextItemBinding;
import androidx.paging.PagingDataAdapter;
import app.ui.callback.TagClickListener;
import app.ui.callbacks.ArcadeAppHandler;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;

import com.syradex.emu.logic.database.App;

import kotlin.jvm.functions.Function1;

public final class AppAdapter2 extends PagingDataAdapter {
   public final Function1 clickHandler;
   public final Function1 longClickHandler;
   /**
    * Built once from the constructor's context and reused for every row.
    */
   public final LayoutInflater inflater;

   public AppAdapter2(Context context, ArcadeAppHandler onAppStartClick, ArcadeAppHandler onAppLongClick) {
      super(new DiffCallback(15));
      Intrinsics.checkNotNullParameter(context, "mContext");
      this.clickHandler = onAppStartClick;
      this.longClickHandler = onAppLongClick;
      this.inflater = LayoutInflater.from(context);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
      BindingViewHolder holder = (BindingViewHolder) holderBase;
      Intrinsics.checkNotNullParameter(holder, "holder");

      // PagingDataAdapter.getItem can return null for a position not loaded yet when placeholders
      // are on, and it also asks paging to load around that position.
      Object dataItem = getItem(i);
      App item = (App) dataItem;

      // For a null item the row is cleared, so a recycled row does not keep its old icon, name and
      // listeners until a real item binds.
      if(item != null) {
         ImageLoaderHelper imageLoader = ImageLoaderHelper.instance;
         String url = item.getLogo();

         ImageTextItemBinding textItemBinding = (ImageTextItemBinding) holder.binding;
         ImageView imageView = textItemBinding.icon;
         Intrinsics.checkNotNullExpressionValue(imageView, "itemStartupGamesIV");
         imageLoader.loadWithRadius(10.0F, imageView, url);

         TextView textView = textItemBinding.title;
         String name = item.getName();
         textView.setText(name);

         View root = textItemBinding.root;
         // Tag 15, this adapter and the bound App go to TagClickListener; a new listener on each
         // bind keeps the App matched to the row after it is recycled.
         View.OnClickListener onClickListener = new TagClickListener(this, 15, item);
         root.setOnClickListener(onClickListener);
         View view = textItemBinding.root;
         // Long presses go to AppLongClickListener, which hands this same App to longClickHandler.
         View.OnLongClickListener onLongClickListener
                 = new AppLongClickListener(this, item);
         view.setOnLongClickListener(onLongClickListener);
      } else {
         ImageTextItemBinding emptyBinding = (ImageTextItemBinding) holder.binding;
         emptyBinding.icon.setImageDrawable(null);
         emptyBinding.title.setText(null);
         emptyBinding.root.setOnClickListener(null);
         emptyBinding.root.setOnLongClickListener(null);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = this.inflater;
      ImageTextItemBinding binding = ImageTextItemBinding.inflate(inflater, parent);
      BindingViewHolder holder = new BindingViewHolder(binding);
      return (RecyclerView.ViewHolder)holder;
   }
}
