/*
 * Shows item pictures in a grid, one image cell per entry of equipments; each cell builds its
 * picture address from the entry's equipment id through ImageUrls, and Glide loads it. The caller
 * fills equipments and then notifies the adapter.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.game_helper.bean.EquipmentListInfo;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;
import urls.ImageUrls;

/**
 * Item pictures of the wiki's equipment page, one cell per item id (base items in one grid,
 * combined items in another).
 */
public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentHolder> {
    public Context context;
    /**
     * The caller replaces or fills this list; a null list shows no cells.
     */
    public List<EquipmentListInfo.EquipmentDataBean> equipments = new ArrayList<>();

    public EquipmentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, so the grid shows nothing.
        return equipments == null ? 0 : equipments.size();
    }

    @NonNull
    @Override
    public EquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = DensityUtil.dpToPx(context, 32);
        int padding = DensityUtil.dpToPx(context, 2);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(padding, padding, padding, padding);
        // The width follows the grid column; the height is fixed at 32 dp, so every cell in a row
        // is the same height.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        return new EquipmentHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentHolder holder, int position) {
        EquipmentListInfo.EquipmentDataBean equipment = equipments.get(position);
        // The numeric equipment id is turned into a string, because that is the form the address
        // builder takes.
        Glide.with(context).load(ImageUrls.equipmentUrl(String.valueOf(equipment.getEquipId()))).into(holder.image);
    }

    public static class EquipmentHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public EquipmentHolder(@NonNull ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
