package callbacks;

import app.binding.MainScreenBinding;
import app.viewmodel.TaskViewModel;

import com.syradex.emu.logic.model.VIPTimeLengthBean;
import com.syradex.emu.ui.activity.FreeVIPActivity;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * FreeVIPActivity: today's watch counts and caps arrived (viptimelength, b1_2.w). Like
 * VipStatusUpdater it counts the answer and stops the refresh on the second one. The counts go to
 * the view model, where the panels' clicks test them: panelOne (orgtype 33) page < pageSize,
 * panelThree (34) totalPages < totalCount, panelTwo (35) pageCount < pageIndex. Each panel shows
 * its hours and today's count against the cap. A failure leaves the counts as they were.
 */
public final class FreeVipObserver extends Lambda implements Function1 {
    public final FreeVIPActivity activity;

    public FreeVipObserver(FreeVIPActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        FreeVIPActivity freeVIPActivity = this.activity;
        TaskViewModel viewModel = freeVIPActivity.getVipViewModel();
        MainScreenBinding binding = freeVIPActivity.getBinding();
        viewModel.offset++;
        if (viewModel.offset == 2) {
            binding.refreshLayout.setRefreshing(false);
        }
        Object value = obj instanceof Result ? app.util.Results.value((Result) obj) : obj;
        if (!(value instanceof VIPTimeLengthBean)) {
            return Unit.INSTANCE;
        }
        VIPTimeLengthBean.DataBean data = ((VIPTimeLengthBean) value).getData();
        if (data == null) {
            return Unit.INSTANCE;
        }
        viewModel.page = data.getOnewatch();
        viewModel.pageSize = data.getShowonewatch();
        viewModel.totalPages = data.getTwowatch();
        viewModel.totalCount = data.getShowtwowatch();
        viewModel.pageCount = data.getThreewatch();
        viewModel.pageIndex = data.getShowthreewatch();
        binding.nameView.setText("看视频领" + data.getShowonewatchhour() + "小时贵宾");
        binding.scoreView.setText(data.getOnewatch() + "/" + data.getShowonewatch());
        binding.detailView.setText("看视频领" + data.getShowtwowatchhour() + "小时贵宾");
        binding.actionView.setText(data.getTwowatch() + "/" + data.getShowtwowatch());
        binding.countView.setText("看视频领" + data.getShowthreewatchhour() + "小时贵宾");
        binding.labelView.setText(data.getThreewatch() + "/" + data.getShowthreewatch());
        return Unit.INSTANCE;
    }
}
