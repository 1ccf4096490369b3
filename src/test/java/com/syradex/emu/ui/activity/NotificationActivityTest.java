/*
 * Logs out, opens the notices page, waits until its adapter holds the server's three notices, then
 * reads the first row's title. The row's view holder is a BindingViewHolder, so casting its
 * binding to NewsItemBinding reaches the title view without looking up a resource id.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.NewsItemBinding;
import app.ui.holder.BindingViewHolder;

/** Notices: the server's notices, listed as the mine and home tabs open the page (no login needed). */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @Test
    public void listsTheServersNoticesToALoggedOutUser() {
        TestSupport.server();
        AccountSupport.logOut();
        NotificationActivity page = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
        waitFor(() -> page.notificationAdapter.getItemCount() == 3);
        RecyclerView list = (RecyclerView) page.binding.firstView;
        NewsItemBinding row = (NewsItemBinding) ((BindingViewHolder) list.getChildViewHolder(AccountSupport.row(list, 0))).binding;
        assertEquals("欢迎使用测试服务器", row.titleView.getText().toString());
    }
}
