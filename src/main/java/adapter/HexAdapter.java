/*
 * Builds one row per hex entirely in code, with a square picture on the left and a column of two
 * texts (name and description) that fills the rest of the width. Binding fills the texts and has
 * Glide load the hex's image path. The window sets the hexes list before it notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.game_helper.bean.HexResultInfo;
import com.syradex.emu.R;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;

/**
 * Hex rows of the wiki: picture, name and description. The window sets hexes and then calls
 * notifyDataSetChanged.
 */
public class HexAdapter extends RecyclerView.Adapter<HexAdapter.HexHolder> {
    public Context context;
    /**
     * A null list counts as empty, so the window may assign null.
     */
    public List<HexResultInfo.HexBean> hexes = new ArrayList<>();

    public HexAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return hexes == null ? 0 : hexes.size();
    }

    @NonNull
    @Override
    public HexHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An 8 dp padding around the row and between the picture and the texts; the picture is a
        // 40 dp square.
        int padding = DensityUtil.dpToPx(context, 8);
        int size = DensityUtil.dpToPx(context, 40);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(image, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        // A width of 0 with weight 1 gives the text column all the width left after the 40 dp
        // picture, so long descriptions wrap instead of pushing the row wider.
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView name = new TextView(context);
        name.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        texts.addView(name);
        TextView description = new TextView(context);
        description.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        texts.addView(description);
        return new HexHolder(root, image, name, description);
    }

    @Override
    public void onBindViewHolder(@NonNull HexHolder holder, int position) {
        // Each bind sets both texts and the picture again, so a recycled row never keeps the last
        // hex's values.
        HexResultInfo.HexBean hex = hexes.get(position);
        holder.name.setText(hex.getName());
        holder.description.setText(hex.getDescription());
        // The image path goes to Glide as it stands, and the picture arrives later, after the row
        // is shown.
        Glide.with(context).load(hex.getImagePath()).into(holder.image);
    }

    public static class HexHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView description;

        public HexHolder(@NonNull View itemView, ImageView image, TextView name, TextView description) {
            super(itemView);
            this.image = image;
            this.name = name;
            this.description = description;
        }
    }
}
