package listener;

import androidx.viewpager.widget.ViewPager;

import com.game.game_helper.service.FloatWindowService;

/**
 * Wiki pager: marks the tab of the shown page (hex, equipment, race, job). The current page is
 * marked when the listener is made.
 */
public class PagerChangeListener implements ViewPager.OnPageChangeListener {
    public final FloatWindowService service;

    public PagerChangeListener(FloatWindowService service) {
        this.service = service;
        onPageSelected(service.pager == null ? 0 : service.pager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        HexPageChangeListener.mark(service.hexLabel, service.hexLine, position == 0);
        HexPageChangeListener.mark(service.equipmentLabel, service.equipmentLine, position == 1);
        HexPageChangeListener.mark(service.raceLabel, service.raceLine, position == 2);
        HexPageChangeListener.mark(service.jobLabel, service.jobLine, position == 3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
