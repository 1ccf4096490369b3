package cells;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.game.game_helper.bean.TeamBean;
import com.syradex.emu.R;

import urls.ImageUrls;

/**
 * One cell of the honeycomb board: the picture of the hero placed there, or an empty grey cell.
 * heroId is the id of the hero shown, null when the cell is empty.
 */
public class HeroCellView extends AppCompatImageView {
    public String heroId;

    public HeroCellView(Context context) {
        super(context);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setBackgroundColor(ContextCompat.getColor(context, R.color.divider));
    }

    /** Empties the cell. */
    public void clear() {
        heroId = null;
        Glide.with(this).clear(this);
        setImageDrawable(null);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.divider));
    }

    public void setData(TeamBean.TranslateBean.HeroLocationBean bean) {
        show(bean == null ? null : bean.getHero_id());
    }

    public void setData(TeamBean.TranslateBean.HerosBean bean) {
        show(bean == null ? null : bean.getHero_id());
    }

    private void show(String id) {
        if (id == null) {
            clear();
            return;
        }
        heroId = id;
        Glide.with(this).load(ImageUrls.heroUrl(id)).into(this);
    }
}
