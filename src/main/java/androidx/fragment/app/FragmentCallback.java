package androidx.fragment.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syradex.emu.logic.model.AppBriefBean;
import com.syradex.emu.logic.model.NewsListBean;
import com.syradex.emu.ui.activity.NotificationActivity;

import java.io.File;

import app.dao.AppRepository;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument result callback; the kind picks the body.
 * 17 (a ROM File): the game info for the bundled ROM arrived; the game is saved to the library as
 * installed, with the file as its ROM path.
 * 18 (NotificationActivity): the notices arrived; the refresh stops and the list goes to the
 * adapter.
 */
public final class FragmentCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value = obj instanceof Result ? app.util.Results.value((Result) obj) : obj;
        if (value instanceof Result.Failure) {
            value = null;
        }
        switch (this.kind) {
            case 17: {
                AppBriefBean bean = (AppBriefBean) value;
                if (bean != null && "1".equals(bean.getStatus()) && bean.getList() != null) {
                    bean.getList().setAppStatus(5);
                    bean.getList().setProgress(100.0f);
                    bean.getList().setSaveTime(String.valueOf(System.currentTimeMillis()));
                    bean.getList().setRomPath(((File) this.target).getPath());
                    AppRepository.saveAppAsync(bean.getList());
                }
                break;
            }
            default: {
                NotificationActivity activity = (NotificationActivity) this.target;
                ((SwipeRefreshLayout) activity.binding.thirdView).setRefreshing(false);
                if (value instanceof NewsListBean && activity.notificationAdapter != null) {
                    activity.notificationAdapter.setData(((NewsListBean) value).getData());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
