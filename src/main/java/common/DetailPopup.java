/*
 * The constructor builds the whole view tree once, replaces whatever the container held with it,
 * and fills it through refresh. Each later refresh rewrites the title, board, item row and notes
 * from the current team field. The service and container are kept for the life of the panel.
 * closeListener is read at click time rather than captured, so it can be swapped after
 * construction.
 */
package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.game.game_helper.bean.TeamBean;
import com.game.game_helper.service.FloatWindowService;
import com.game.game_helper.ui.view.FloatWindowHonerCombLayout;
import com.syradex.emu.R;

import density.DensityUtil;
import strings.StringUtils;
import urls.ImageUrls;

/**
 * The team detail panel of the floating window, built inside the given container (the window's
 * "detail" view): a close button, the team's quality and name, its board, the item order and the
 * notes (early game, items, opponents). The window builds it once and afterwards sets team and
 * calls refresh. The close button calls closeListener, which the window sets on each showing.
 */
public class DetailPopup {
    public final FloatWindowService service;
    public final ViewGroup container;
    public TeamBean team;
    public View.OnClickListener closeListener;

    public final TextView title;
    public final FloatWindowHonerCombLayout board;
    public final LinearLayout equipments;
    public final TextView notes;

    public DetailPopup(FloatWindowService service, View view, TeamBean team) {
        this.service = service;
        this.container = (ViewGroup) view;
        this.team = team;
        Context context = container.getContext();
        int padding = DensityUtil.dpToPx(context, 8);
        int textColor = ContextCompat.getColor(context, R.color.text_primary);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        title = new TextView(context);
        title.setTextColor(textColor);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int closeSize = DensityUtil.dpToPx(context, 32);
        header.addView(close, new LinearLayout.LayoutParams(closeSize, closeSize));
        // A null listener at click time makes the close button do nothing.
        close.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onClick(v);
            }
        });
        root.addView(header);

        // Four rows of 35 dp cells overlapping by 5 dp, the second and fourth shifted by 15 dp.
        board = new FloatWindowHonerCombLayout(context, null);
        // The width is seven 35 dp cells plus the 15 dp shift: 15 + 245 = 260 dp. The height is
        // four rows less three 5 dp overlaps: 140 - 15 = 125 dp.
        root.addView(board, new LinearLayout.LayoutParams(DensityUtil.dpToPx(context, 15 + 7 * 35),
                DensityUtil.dpToPx(context, 4 * 35 - 3 * 5)));

        equipments = new LinearLayout(context);
        equipments.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(equipments);

        notes = new TextView(context);
        notes.setTextColor(textColor);
        root.addView(notes);

        // Clearing the container first means that a second panel built on the same container
        // replaces the first rather than stacking under it.
        container.removeAllViews();
        container.addView(root);
        refresh();
    }

    /** Shows team again; called after the window sets a new team. */
    public void refresh() {
        // With no team nothing is cleared, so the previous team's content stays on screen.
        if (team == null) {
            return;
        }
        TeamBean.TranslateBean translate = team.getTranslate();
        String name = translate == null ? null : translate.getLine_name();
        // Quality "S" and name "X" give "S  X". With no quality only the name shows, and with
        // neither the title is empty.
        title.setText((team.getQuality() == null ? "" : team.getQuality() + "  ") + (name == null ? "" : name));
        // Items and notes are cleared before the translate check, so a team without translate
        // shows only its title and no stale rows.
        equipments.removeAllViews();
        notes.setText(null);
        if (translate == null) {
            board.setVisibility(View.GONE);
            return;
        }
        // The board shows only when hero locations exist, and is hidden otherwise.
        if (translate.getHero_location() != null) {
            board.setVisibility(View.VISIBLE);
            board.showHeroLocations(translate.getHero_location(), 1);
        } else {
            board.setVisibility(View.GONE);
        }
        // When split returns null the item row stays empty. Otherwise each id gets a 28 dp picture
        // loaded by Glide from its equipment URL, in the listed order.
        String[] order = StringUtils.split(translate.getEquipment_order(), ",");
        if (order != null) {
            Context context = container.getContext();
            int size = DensityUtil.dpToPx(context, 28);
            for (String id : order) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                equipments.addView(image, new LinearLayout.LayoutParams(size, size));
                Glide.with(context).load(ImageUrls.equipmentUrl(id)).into(image);
            }
        }
        StringBuilder text = new StringBuilder();
        // The notes join feature, early game, items and opponents in that order, skipping null or
        // empty parts and adding a newline only between present ones. For example, only early and
        // enemy give "early\nenemy".
        for (String part : new String[]{translate.getLine_feature(), translate.getEarly_info(),
                translate.getEquipment_info(), translate.getEnemy_info()}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        notes.setText(text);
    }
}
