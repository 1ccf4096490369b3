/*
 * Lists save slots of type SavedFileBean inside RetroActivity. Each row shows a downsampled
 * screenshot or the default icon, the game name as status text, and the slot's data-bound fields.
 * Taps go through a TagClickListener with tag 13 that is attached once per holder at creation.
 * RetroActivity supplies lists through setData, and ListAdapter diffs them with DiffCallback(13).
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.logic.model.SavedFileBean;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;

import app.binding.SavedFileBaseBinding;
import app.binding.SavedFileItemBinding;
import app.ui.holder.BindingViewHolder;
import app.ui.callback.TagClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class SavedFileAdapter extends ListAdapter {
    public final RetroActivity activity;
    public final String gameName;
    public final Handler handler;
    public final BitmapFactory.Options decodeOptions;


    public SavedFileAdapter(RetroActivity mRetroActivity, String mGameName) {
        super(new DiffCallback(13));


        Intrinsics.checkNotNullParameter(mRetroActivity, "mRetroActivity");
        Intrinsics.checkNotNullParameter(mGameName, "mGameName");
        this.activity = mRetroActivity;
        this.gameName = mGameName;
        // Handler() binds to the Looper of the thread that builds the adapter.
        this.handler = new Handler();
        decodeOptions = new BitmapFactory.Options();
        // Sample size 8 decodes at one eighth of the width and height. For example, a 640x480
        // screenshot becomes 80x60, which keeps thumbnail memory small.
        decodeOptions.inSampleSize = 8;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        SavedFileBaseBinding binding = (SavedFileBaseBinding) holder.binding;
        // Decodes the screenshot from the file on every bind. If decodeFile cannot read it, it
        // returns null and the icon is left empty.
        if (((SavedFileBean) getItem(i)).getExists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(((SavedFileBean) getItem(i)).getScreenshotPath(), decodeOptions);
            binding.iconView.setImageBitmap(bitmap);
        } else {
            binding.iconView.setImageResource(R.drawable.game_defaulticon);
        }
        SavedFileItemBinding filebinding = (SavedFileItemBinding) binding;
        // Every row gets the same game name as its status text.
        filebinding.setStatusText(gameName);
        binding.setSavedFile((SavedFileBean) getItem(i));
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BindingViewHolder holder = new BindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.savedfile_item, viewGroup, false));
        SavedFileBaseBinding binding = (SavedFileBaseBinding) holder.binding;

        // The listener receives the holder, not an item, because it is set once here while the
        // holder is later rebound to other rows.
        binding.clickView.setOnClickListener(new TagClickListener(this, 13, holder));

        return holder;


    }


    /** The list under the name RetroActivity calls (the save slots): hands on to submitList. */
    public final void setData(java.util.List list) {
        // ListAdapter diffs the new list against the current one in the background and updates
        // only the rows that changed.
        submitList(list);
    }
}
