/*
 * Builds the team rows in code: a title line with the quality and the name, above one 32 dp
 * picture per hero position. Taps and long presses read the row's position at the moment of the
 * touch and hand that team to the listeners. The limit field can cap how many rows show, and
 * setTeams replaces the data and redraws.
 */
package adapter;

import android.annotation.SuppressLint;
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
import com.game.game_helper.bean.TeamBean;
import com.syradex.emu.R;

import java.util.ArrayList;
import java.util.List;

import density.DensityUtil;
import urls.ImageUrls;

/**
 * Team rows of the floating window (the team list and the user's collected teams): the team's
 * quality and name above the pictures of its heroes. A row is clickable and long-clickable.
 */
public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamHolder> {
    public Context context;
    /**
     * setTeams stores the caller's list itself, not a copy, so changes made to that list later
     * show after the next notify.
     */
    public List<TeamBean> teams = new ArrayList<>();
    /** Most rows shown; 0 shows every team. */
    public int limit;
    /**
     * Set by the long-click listener and cleared a moment later by the window, so the click that
     * ends a long press is ignored.
     */
    public boolean longClicked;
    /**
     * Gets the team and its position on a tap; with no listener, taps do nothing.
     */
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(TeamBean team, int position);
    }

    /**
     * The returned value tells Android whether the long press is consumed. If it returns false,
     * the ordinary click may also fire when the finger lifts.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(TeamBean team, int position);
    }

    public TeamAdapter(Context context) {
        this.context = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setTeams(List<TeamBean> teams) {
        // Null becomes an empty list, so the row count and binding never meet a null list.
        this.teams = teams == null ? new ArrayList<>() : teams;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = teams == null ? 0 : teams.size();
        // With a positive limit the count is capped: 10 teams with a limit of 3 give 3 rows, and 2
        // teams with a limit of 3 give 2. A limit of 0 or less shows all of them.
        return limit > 0 ? Math.min(count, limit) : count;
    }

    @NonNull
    @Override
    public TeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = DensityUtil.dpToPx(context, 8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        title.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
        root.addView(title);
        LinearLayout heroes = new LinearLayout(context);
        heroes.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(heroes);
        return new TeamHolder(root, title, heroes);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamHolder holder, int position) {
        TeamBean team = teams.get(position);
        TeamBean.TranslateBean translate = team.getTranslate();
        String name = translate == null ? null : translate.getLine_name();
        String quality = team.getQuality();
        // Two spaces separate quality and name. Quality "S" and name "X" give "S  X"; a null
        // quality gives just "X", and a null name gives "S  ".
        holder.title.setText((quality == null ? "" : quality + "  ") + (name == null ? "" : name));
        // A recycled row still holds the last team's hero pictures, so they are removed before new
        // ones are added.
        holder.heroes.removeAllViews();
        if (translate != null && translate.getHero_location() != null) {
            // One 32 dp square per hero entry, all in one horizontal line with no wrapping.
            int size = DensityUtil.dpToPx(context, 32);
            for (TeamBean.TranslateBean.HeroLocationBean hero : translate.getHero_location()) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                holder.heroes.addView(image);
                // The address is built from the hero id through ImageUrls, and Glide fills each
                // picture later.
                Glide.with(context).load(ImageUrls.heroUrl(hero.getHero_id())).into(image);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bind, because it can move
            // after the list changes; NO_POSITION means the row is being removed or laid out
            // again.
            int pos = holder.getAdapterPosition();
            if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(teams.get(pos), pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (itemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                // Passes the listener's answer back to the view, so the listener decides whether
                // the long press is consumed.
                return itemLongClickListener.onItemLongClick(teams.get(pos), pos);
            }
            // With no listener, or no position, the long press is not consumed.
            return false;
        });
    }

    public static class TeamHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout heroes;

        public TeamHolder(@NonNull View itemView, TextView title, LinearLayout heroes) {
            super(itemView);
            this.title = title;
            this.heroes = heroes;
        }
    }
}
