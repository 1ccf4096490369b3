package app.ui.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.b_2;
import androidx.recyclerview.widget.f2_2;
import androidx.recyclerview.widget.q0_2;

import app.binding.SavedFileBaseBinding;
import app.binding.SavedFileItemBinding;
import app.ui.callback.TagClickListener;
import app.util.Intrinsics;
import com.syradex.emu.logic.model.SavedFileBean;
import com.syradex.emu.ui.activity.retroactivity.RetroActivity;
import holders.BindingViewHolder;

public final class SavedGameAdapter extends q0_2 {

    public final RetroActivity activity;
    public final String gameName;
    public final BitmapFactory.Options bitmapOptions;


    public SavedGameAdapter(RetroActivity retroActivity, String gameName) {
        super(new DiffCallback(9));
        Intrinsics.p(retroActivity, "mRetroActivity");
        Intrinsics.p(gameName, "mGameName");
        this.activity = retroActivity;
        this.gameName = gameName;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Screenshots decode at 1/8 of width and height. A 1280×720 file loads as 160×90, about
        // 1/64 of the pixels.
        options.inSampleSize = 8;
        this.bitmapOptions = options;
    }

    @Override
    public final void onBindViewHolder(f2_2 holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.p(bindingViewHolder, "holder");
        SavedFileBaseBinding savedFileBaseBinding = (SavedFileBaseBinding) bindingViewHolder.binding;
        ImageView imageView = savedFileBaseBinding.iconView;
        String screenshotPath = ((SavedFileBean) a(i)).getScreenshotPath();
        // decodeFile returns null when the file cannot be decoded, which leaves the icon empty for
        // that row.
        imageView.setImageBitmap(BitmapFactory.decodeFile(screenshotPath, this.bitmapOptions));
        String gameName = this.gameName;
        SavedFileItemBinding savedFileItemBinding = (SavedFileItemBinding) savedFileBaseBinding;
        savedFileItemBinding.gameName = gameName;
        // The flag is written while holding the binding object's monitor. Any other writer of
        // dirtyFlags has to lock the same object.
        synchronized (savedFileItemBinding) {
            savedFileItemBinding.dirtyFlags |= 2L;
        }
        savedFileItemBinding.B();
        savedFileItemBinding.O();
        savedFileBaseBinding.setSavedFile((SavedFileBean) a(i));
        savedFileBaseBinding.K();
    }

    @Override
    public final f2_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.p(viewGroup, "parent");
        BindingViewHolder bindingViewHolder = new BindingViewHolder(b_2.a(LayoutInflater.from(this.activity), 2131427466, viewGroup));
        ((SavedFileBaseBinding) bindingViewHolder.binding).actionView.setOnClickListener(new TagClickListener(this, 10, bindingViewHolder));
        return bindingViewHolder;
    }
}
