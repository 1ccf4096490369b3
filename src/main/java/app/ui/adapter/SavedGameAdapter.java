/*
 * Lists save files for the game running in RetroActivity. Each row shows a downsampled screenshot
 * and a data-bound SavedFileBean, with the game name as status text. Rows are diffed by a
 * DiffCallback built with code 9, and each row's action view gets a TagClickListener given this
 * adapter and the holder.
 */
package app.ui.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.binding.SavedFileBaseBinding;
import app.binding.SavedFileItemBinding;
import app.ui.callback.TagClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.syradex.emu.logic.model.SavedFileBean;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;
import app.ui.holder.BindingViewHolder;

public final class SavedGameAdapter extends ListAdapter {

    public final RetroActivity activity;
    public final String gameName;
    public final BitmapFactory.Options bitmapOptions;


    public SavedGameAdapter(RetroActivity retroActivity, String gameName) {
        super(new DiffCallback(9));
        Intrinsics.checkNotNullParameter(retroActivity, "mRetroActivity");
        Intrinsics.checkNotNullParameter(gameName, "mGameName");
        this.activity = retroActivity;
        this.gameName = gameName;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 8 decodes at 1/8 of the width and height, so a 640x480 screenshot becomes
        // 80x60 and takes 1/64 of the pixel memory.
        options.inSampleSize = 8;
        this.bitmapOptions = options;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        SavedFileBaseBinding savedFileBaseBinding = (SavedFileBaseBinding) bindingViewHolder.binding;
        ImageView imageView = savedFileBaseBinding.iconView;
        String screenshotPath = ((SavedFileBean) getItem(i)).getScreenshotPath();
        // decodeFile gives null when the file cannot be decoded, and that leaves the image view
        // empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(screenshotPath, this.bitmapOptions));
        String gameName = this.gameName;
        // The binding is cast to SavedFileItemBinding to reach setStatusText; a binding of another
        // type would throw here.
        SavedFileItemBinding savedFileItemBinding = (SavedFileItemBinding) savedFileBaseBinding;
        savedFileItemBinding.setStatusText(gameName);
        savedFileBaseBinding.setSavedFile((SavedFileBean) getItem(i));
        // The new values are applied now instead of on the next frame, so a recycled row does not
        // show the previous save for a moment.
        savedFileBaseBinding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The click listener is set once per holder at creation, not on each bind, and it receives
        // the holder rather than a fixed item.
        BindingViewHolder bindingViewHolder = new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(this.activity), 2131427466, viewGroup, false));
        ((SavedFileBaseBinding) bindingViewHolder.binding).actionView.setOnClickListener(new TagClickListener(this, 10, bindingViewHolder));
        return bindingViewHolder;
    }

    /** The list under the name RetroActivity calls (the save slots): hands on to submitList. */
    public final void setData(java.util.List list) {
        submitList(list);
    }
}
