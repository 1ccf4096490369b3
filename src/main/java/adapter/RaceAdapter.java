/*
 * Builds one bond row per entry entirely in code: a picture beside a column of four texts. Binding
 * fills the name and introduction, joins the level effects into lines and the hero names into one
 * line, and hides either of those lines when it comes out empty. The picture comes from the
 * entry's image path through Glide. The same adapter serves both races and jobs, because both use
 * ContactResultInfo.ContactBean.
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
import com.game.game_helper.bean.ContactResultInfo;
import com.syradex.emu.R;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;

/**
 * Bond rows of the wiki, used for races and for jobs: picture, name, introduction, one line per
 * level ("(num) effect") and the names of the heroes that carry the bond.
 */
public class RaceAdapter extends RecyclerView.Adapter<RaceAdapter.RaceHolder> {
    public Context context;
    /**
     * The caller sets the list and then notifies the adapter; a null list shows nothing.
     */
    public List<ContactResultInfo.ContactBean> races = new ArrayList<>();

    public RaceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return races == null ? 0 : races.size();
    }

    @NonNull
    @Override
    public RaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView name = new TextView(context);
        TextView introduce = new TextView(context);
        TextView levels = new TextView(context);
        TextView heroes = new TextView(context);
        // The four texts are added in this order, so the column reads name, introduction, levels,
        // heroes.
        for (TextView text : new TextView[]{name, introduce, levels, heroes}) {
            text.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            texts.addView(text);
        }
        return new RaceHolder(root, image, name, introduce, levels, heroes);
    }

    @Override
    public void onBindViewHolder(@NonNull RaceHolder holder, int position) {
        ContactResultInfo.ContactBean race = races.get(position);
        holder.name.setText(race.getName());
        holder.introduce.setText(race.getIntroduce());
        // Gives one line per level. For example, levels (2, "A") and (4, "B") give "(2) A" and
        // "(4) B" on two lines.
        StringBuilder levels = new StringBuilder();
        if (race.getLevel() != null) {
            for (ContactResultInfo.ContactBean.LevelBean level : race.getLevel()) {
                // The newline comes before every level except the first, so there is no trailing
                // blank line.
                if (levels.length() > 0) {
                    levels.append('\n');
                }
                levels.append('(').append(level.getNum()).append(") ").append(level.getEffect());
            }
        }
        holder.levels.setText(levels);
        // With no levels, or a null level list, the text is empty and hidden, so no blank gap
        // appears. Visibility is set on every bind because a recycled row may have been hidden
        // before.
        holder.levels.setVisibility(levels.length() == 0 ? View.GONE : View.VISIBLE);
        StringBuilder heroes = new StringBuilder();
        if (race.getUse_hero() != null) {
            for (ContactResultInfo.ContactBean.UseHeroBean hero : race.getUse_hero()) {
                if (heroes.length() > 0) {
                    // Heroes are separated by two spaces. For example, "A" and "B" give "A  B",
                    // with no separator at the ends.
                    heroes.append("  ");
                }
                heroes.append(hero.getName());
            }
        }
        holder.heroes.setText(heroes);
        // Hidden when there are no hero names, and shown again for the next race that has some.
        holder.heroes.setVisibility(heroes.length() == 0 ? View.GONE : View.VISIBLE);
        // The picture loads later, through Glide.
        Glide.with(context).load(race.getImagePath()).into(holder.image);
    }

    public static class RaceHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView introduce;
        public final TextView levels;
        public final TextView heroes;

        public RaceHolder(@NonNull View itemView, ImageView image, TextView name, TextView introduce, TextView levels, TextView heroes) {
            super(itemView);
            this.image = image;
            this.name = name;
            this.introduce = introduce;
            this.levels = levels;
            this.heroes = heroes;
        }
    }
}
