/*
 * The constructor builds the view tree once and makes the dialog cancel on a touch outside it.
 * setEquipment then fills the views and can be called again for another item, because it clears
 * the formula row before adding pictures. Glide loads the images separately from the text, so the
 * text can appear before the pictures.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.game.game_helper.bean.EquipmentBean;
import com.syradex.emu.R;

import density.DensityUtil;
import strings.StringUtils;
import urls.ImageUrls;

/**
 * Shows one item: its picture and name, its effect, and the pictures of the items it is made of
 * (formula, comma separated ids; none for a base item). Tapping outside closes it.
 */
public class EquipmentDialog extends Dialog {
    public final ImageView image;
    public final TextView name;
    public final TextView effect;
    public final LinearLayout formula;

    public EquipmentDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
        int padding = DensityUtil.dpToPx(context, 16);
        int textColor = ContextCompat.getColor(context, R.color.text_primary);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = DensityUtil.dpToPx(context, 48);
        header.addView(image, new LinearLayout.LayoutParams(size, size));
        name = new TextView(context);
        name.setTextColor(textColor);
        // Half the 16 dp padding separates the name from the picture.
        name.setPadding(padding / 2, 0, 0, 0);
        header.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(header);

        effect = new TextView(context);
        effect.setTextColor(textColor);
        effect.setPadding(0, padding / 2, 0, padding / 2);
        root.addView(effect);

        formula = new LinearLayout(context);
        formula.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(formula);
        setContentView(root);
    }

    public void setEquipment(EquipmentBean bean) {
        // A null item leaves the previous item's contents in place.
        if (bean == null) {
            return;
        }
        Context context = getContext();
        name.setText(bean.getName());
        effect.setText(bean.getEffect());
        // The bean's own image path wins. Only without it is a URL built from the numeric equipId,
        // so id 12 becomes equipmentUrl("12").
        String picture = bean.getImagePath() != null ? bean.getImagePath()
                : ImageUrls.equipmentUrl(String.valueOf(bean.getEquipId()));
        Glide.with(context).load(picture).into(image);
        formula.removeAllViews();
        String[] parts = StringUtils.split(bean.getFormula(), ",");
        // The row is hidden for a null or empty split, so a base item leaves no blank strip. The
        // null check is repeated below because the loop needs it.
        formula.setVisibility(parts == null || parts.length == 0 ? View.GONE : View.VISIBLE);
        if (parts != null) {
            // Component pictures are 32 dp squares, smaller than the 48 dp main picture.
            int size = DensityUtil.dpToPx(context, 32);
            for (String id : parts) {
                ImageView part = new ImageView(context);
                part.setScaleType(ImageView.ScaleType.CENTER_CROP);
                formula.addView(part, new LinearLayout.LayoutParams(size, size));
                Glide.with(context).load(ImageUrls.equipmentUrl(id)).into(part);
            }
        }
    }
}
