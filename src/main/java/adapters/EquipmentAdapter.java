/*
 * Shows one fixed-size image cell per item id in the array. Each bind has Glide load the picture
 * for that id through ImageUrls and attaches a tap handler that sends the id at the row's current
 * position to itemClickListener. The ids array is fixed when the adapter is built.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import density.DensityUtil;
import urls.ImageUrls;

/**
 * A row of item pictures on the team detail screen, one per item id. A tap goes to
 * itemClickListener with the item id and its position.
 */
public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentHolder> {
    public final String[] ids;
    public final Context context;
    /**
     * May be set or changed at any time, since the tap handler reads it only when a tap happens.
     * While it is null, taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String equipId, int position);
    }

    public EquipmentAdapter(String[] ids, Context context) {
        // A null array becomes an empty one, so the adapter shows no cells instead of failing.
        this.ids = ids == null ? new String[0] : ids;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }

    @NonNull
    @Override
    public EquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is a 40 dp square with 2 dp inner padding, so the picture itself is 36 dp
        // across.
        int size = DensityUtil.dpToPx(context, 40);
        int padding = DensityUtil.dpToPx(context, 2);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(padding, padding, padding, padding);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new EquipmentHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentHolder holder, int position) {
        // The string id goes to ImageUrls as it stands, and Glide fills the cell later.
        Glide.with(context).load(ImageUrls.equipmentUrl(ids[position])).into(holder.image);
        holder.image.setOnClickListener(v -> {
            // The position is read at tap time, not captured from the bind; NO_POSITION is
            // skipped, so a tap on a row being removed sends nothing.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(ids[pos], pos);
            }
        });
    }

    public static class EquipmentHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public EquipmentHolder(@NonNull ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
