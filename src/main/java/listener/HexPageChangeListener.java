package listener;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki hex page: marks the tier tab of the shown hex list (selected label in bold, with its
 * underline shown). The current page is marked when the listener is made.
 */
public class HexPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FloatWindowService service;

    public HexPageChangeListener(FloatWindowService service) {
        this.service = service;
        onPageSelected(service.hexPager == null ? 0 : service.hexPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mark(service.typeOneLabel, service.typeOneLine, position == 0);
        mark(service.typeTwoLabel, service.typeTwoLine, position == 1);
        mark(service.typeThreeLabel, service.typeThreeLine, position == 2);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Shows a tab as selected or not: bold label and visible underline when selected. */
    public static void mark(TextView label, View line, boolean selected) {
        if (label != null) {
            label.setSelected(selected);
            label.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (line != null) {
            line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
