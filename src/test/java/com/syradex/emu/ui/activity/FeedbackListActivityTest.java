/*
 * Checks the feedback thread screen against the test server. Messages are posted straight through
 * ApiClient and the server answers one as admin. The screen must list the newest message first
 * with its replies nested beneath it, and must clear the user's unread count. A reply goes to the
 * message whose image was tapped, and the server, the adapter and the emptied input all reflect
 * it. Other tests cover row reuse while scrolling and the toasts that stop a reply without text or
 * without a chosen message.
 */
package com.syradex.emu.ui.activity;

import static com.syradex.emu.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syradex.emu.R;
import com.syradex.emu.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network.ApiClient;
import app.ui.adapter.FeedbackViewHolder;
import binding.FeedbackListBinding;
import server.GameServer;

/** My feedback thread: the messages with their answers, a reply by text, the read mark. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackListActivityTest {
    private GameServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    /** Logs in and posts one feedback message, as the write screen does; answers its id. */
    private String postFeedback(String phone, String text) throws Exception {
        // The same fields the write screen sends are put in a LinkedHashMap, so they keep their
        // insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("unionid", FeedbackActivityTest.logIn(server, phone));
        params.put("msg", text);
        params.put("actiontype", "5");
        // The synchronous call's data is the new message's id, which replyAsAdmin needs.
        return ApiClient.api.getUserMsg(params).execute().body().getData();
    }

    private static FeedbackListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackListActivity.class);
        return Robolectric.buildActivity(FeedbackListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheThreadMarksItReadAndTakesAReplyToTheChosenMessage() throws Exception {
        String id = postFeedback("13800000011", "无法联机");
        server.replyAsAdmin(id, "已修复");
        String unionId = server.feedback().get(0).unionid;
        postFeedback("13800000011", "卡顿");
        // The single admin reply leaves one unread reply on the user's record.
        assertEquals(1, server.user(unionId).unreadReplies);

        FeedbackListActivity page = open();
        FeedbackListBinding binding = page.feedbackBinding();
        RecyclerView list = binding.recyclerView;
        waitFor(() -> page.feedbackAdapter().getItemCount() == 2);
        // The later message is at position 0, so the list is newest first.
        assertEquals("卡顿", page.feedbackAdapter().peek(0).getMsg());
        assertEquals("无法联机", page.feedbackAdapter().peek(1).getMsg());
        assertEquals("已修复", page.feedbackAdapter().peek(1).getSubdata().get(0).getMsg());
        // Opening the thread must reset the unread count on the server, which happens
        // asynchronously.
        waitFor(() -> server.user(unionId).unreadReplies == 0);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tapping the image on child 1 picks the older message as the reply target.
        list.getChildAt(1).findViewById(R.id.feedback_app_image).performClick();
        binding.inputText.setText("还是不行");
        binding.sendButton.performClick();
        waitFor(() -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        GameServer.Feedback thread = server.feedback().get(1);
        // The thread now holds the admin answer followed by the new reply.
        assertEquals(2, thread.replies.size());
        assertEquals("还是不行", thread.replies.get(1).msg);
        assertEquals("还是不行", page.feedbackAdapter().peek(1).getSubdata().get(1).getMsg());
        // The other message must gain no reply, so the reply went only to the chosen one.
        assertEquals(0, page.feedbackAdapter().peek(0).getSubdata().size());
        // The input is cleared after a successful reply.
        assertEquals("", binding.inputText.getText().toString());
    }

    @Test
    public void aRowReusedWhileScrollingShowsItsOwnMessage() throws Exception {
        // Twelve messages overflow a list laid out only 400 pixels tall, so scrolling forces
        // holders to be recycled and rebound.
        for (int i = 0; i < 12; i++) postFeedback("13800000013", "反馈" + i);
        FeedbackListActivity page = open();
        RecyclerView list = page.feedbackBinding().recyclerView;
        waitFor(() -> page.feedbackAdapter().getItemCount() == 12);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 400);
        // Scrolling 3000 pixels moves well past the first rows, so the visible rows use holders
        // that were already bound to other positions.
        list.scrollBy(0, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children that are not FeedbackViewHolder rows are skipped; every other row's text
            // must match the item at its own adapter position.
            if (!(list.getChildViewHolder(list.getChildAt(i)) instanceof FeedbackViewHolder row)) continue;
            assertEquals(page.feedbackAdapter().peek(row.getBindingAdapterPosition()).getMsg(),
                    row.getBinding().messageView.getText().toString());
        }
    }

    @Test
    public void aReplyNeedsTextAndAChosenMessage() throws Exception {
        postFeedback("13800000012", "闪退");
        FeedbackListActivity page = open();
        FeedbackListBinding binding = page.feedbackBinding();
        waitFor(() -> page.feedbackAdapter().getItemCount() == 1);

        binding.sendButton.performClick();
        // With no text, the empty-reply toast wins before any target is checked.
        assertEquals("回复不能为空", ShadowToast.getTextOfLatestToast());
        binding.inputText.setText("补充");
        binding.sendButton.performClick();
        // Text without a tapped message gets the missing-feedback toast instead.
        assertEquals("反馈不存在", ShadowToast.getTextOfLatestToast());
        // Idling the main looper runs any queued work, so the server check afterwards sees
        // whatever the clicks could have sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, server.feedback().get(0).replies.size());
    }
}
