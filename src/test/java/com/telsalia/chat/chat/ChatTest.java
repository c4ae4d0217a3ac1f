/*
 * Tests the chat module against the Backend test server, with a second user played by peer, which
 * posts signed forms over OkHttp as that user's chat client. The tests cover chat sign-in from the
 * task home, and a friend request that shows in the contacts tab and is accepted. They also cover
 * live messages in the chat window that stop once the sender is blacklisted, a notification intent
 * that opens the sessions, task-mode sending, and an adapter row resetting a reused avatar. The
 * chat connection is a shared singleton, so it is closed after each test.
 */
package com.telsalia.chat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.telsalia.Backend;
import com.telsalia.base.MyApp;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.network.ChatApi;
import com.telsalia.base.network.ChatUtils;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.Config;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.chat.R;
import com.telsalia.chat.contacts.ChatAddressFragment;
import com.telsalia.chat.contacts.ChatSessionFragment;
import com.telsalia.chat.contacts.ContactsData;
import com.telsalia.chat.contacts.ContactsActivity;
import com.telsalia.chat.contacts.FriendApplyActivity;
import com.telsalia.game.list.GameListTest;
import com.telsalia.more.home.task.TaskHomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @After
    public void disconnect() {
        // ChatUtils is a singleton; closing its connection keeps one test's socket from carrying
        // into the next.
        ChatUtils.getInstance().closeConnect();
    }

    /** The other user's chat client: a signed form post with their chat token; answers data. */
    static JSONObject peer(String token, String url, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        // keyValues must hold key and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keyValues.length; i += 2) params.put(keyValues[i], keyValues[i + 1]);
        FormBody.Builder body = new FormBody.Builder();
        // setChatSign returns the parameters with its signing fields, and each entry becomes a
        // form field.
        ApiSign.setChatSign(params).forEach(body::add);
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        // A null token sends the request without authorization, as the chat sign-in does.
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Only the data object of the JSON answer is returned; callers read result_status and
            // lists from it.
            return JSON.parseObject(response.body().string()).getJSONObject("data");
        } catch (IOException e) {
            // Network failures are rethrown unchecked, so tests need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs the uid in to chat through THREE_SIGN and returns its token, so peer can act as that
     * user.
     */
    static String chatSignIn(String uid) {
        return peer(null, ChatApi.THREE_SIGN, "white_platform_code", Config.APP_CODE, "account", uid, "nickname", "小" + uid,
                "request_time", "1").getString("token");
    }

    /**
     * Builds a fresh ContactsActivity from the intent and returns the list of the first fragment
     * of the given class. It fails with the class name if there is none.
     */
    private static ListView page(Intent open, Class<? extends Fragment> tab) {
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class, open).setup().get();
        for (Fragment f : contacts.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.requireView().findViewById(R.id.list);
        }
        throw new AssertionError(tab.getName());
    }

    @Test
    public void chatButtonSignsInAndAFriendRequestIsAccepted() {
        // The first sign-in only provides the peer's uid and chat token; the second makes the
        // app's user the receiver.
        String b = Backend.signIn("13922000001").getUid();
        String bToken = chatSignIn(b);
        String a = Backend.signIn("13922000002").getUid();

        TaskHomeActivity home = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        home.findViewById(R.id.chatMsg).performClick();
        // The chat button signs in before starting contacts, so the test waits for the start
        // instead of reading it at once.
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactsActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(NetUtils.getInstance().getChatToken());
        assertEquals(2000, peer(bToken, ChatApi.FRIEND_APPLY_ADD, "to_uid", a, "content", "你好").getIntValue("result_status"));

        ListView friends = page(open, ChatAddressFragment.class);
        Backend.waitFor(() -> friends.getAdapter() != null);
        // Position 0 is the header with the new-friends counter, which shows 1 while the friend
        // list has no rows.
        View header = friends.getAdapter().getView(0, null, friends);
        Backend.waitFor(() -> "1".equals(((TextView) header.findViewById(R.id.newFriendsCount)).getText().toString()));
        assertEquals(0, GameListTest.rows(friends));

        header.findViewById(R.id.newFriends).performClick();
        // The header starts the apply screen from the application context, so the intent is read
        // from the app's shadow.
        FriendApplyActivity applies = Robolectric.buildActivity(FriendApplyActivity.class,
                shadowOf(MyApp.getInstance()).getNextStartedActivity()).setup().get();
        ListView list = applies.findViewById(R.id.list);
        Backend.waitFor(() -> GameListTest.rows(list) == 1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // Agreeing and confirming the dialog turns the application's status to "1".
        Backend.waitFor(() -> "1".equals(((ChatData.ApplyBean) list.getItemAtPosition(0)).getStatus()));

        // A new contacts screen loads the friends again; the accepted peer is read at position 1.
        ListView now = page(open, ChatAddressFragment.class);
        Backend.waitFor(() -> GameListTest.rows(now) == 1);
        assertEquals(b, ((ChatData.UserBean) now.getItemAtPosition(1)).getUid());
    }

    @Test
    public void aRecycledApplicationRowWithoutAFaceShowsThePlaceholder() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FriendApplyAdapter adapter = new FriendApplyAdapter(a, JSON.parseArray("[{\"account\": \"1\", \"status\": \"1\"}]",
                ChatData.ApplyBean.class));
        ListView parent = new ListView(a);
        View row = adapter.getView(0, null, parent);
        ImageView avatar = row.findViewById(R.id.avatar);
        avatar.setImageDrawable(new ColorDrawable(Color.RED));   // the face the row showed for someone else
        // Rebinding the same view must replace the red drawable with the placeholder, since the
        // row has no face.
        adapter.getView(0, row, parent);
        assertEquals(R.drawable.empty_avatar, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    /**
     * Reads ChatUtils' private connected flag reflectively, so the test can wait for the socket as
     * well as the token.
     */
    private static boolean connected() {
        try {
            Field f = ChatUtils.class.getDeclaredField("connected");
            f.setAccessible(true);
            return (boolean) f.get(ChatUtils.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void windowNeedsTheTokenGetsLiveMessagesAndBlacklistStopsThem() {
        String b = Backend.signIn("13922000003").getUid();
        String bToken = chatSignIn(b);
        String a = Backend.signIn("13922000004").getUid();
        Intent window = new Intent().putExtra("uid", b).putExtra("nickname", "小" + b);

        // Clearing the chat token makes the window's chat login fail.
        NetUtils.getInstance().setToken(null, "chat_token");
        Robolectric.buildActivity(ChatWindowActivity.class, window).setup();
        Backend.waitFor(() -> "聊天登录失败！".equals(ShadowToast.getTextOfLatestToast()));

        TaskHomeActivity home = Robolectric.buildActivity(TaskHomeActivity.class).setup().get();
        home.chatLogin(false);
        // Waits for both the chat token and the socket, so the live-message steps below have a
        // connection.
        Backend.waitFor(() -> NetUtils.getInstance().getChatToken() != null && connected());
        String aToken = NetUtils.getInstance().getChatToken();
        peer(bToken, ChatApi.FRIEND_APPLY_ADD, "to_uid", a, "content", "你好");
        // The app user accepts with its own token, using the id of the first pending application.
        peer(aToken, ChatApi.FRIEND_APPLY_AGREED, "apply_friend_id",
                peer(aToken, ChatApi.FRIEND_APPLY_LIST).getJSONArray("apply_list").getJSONObject(0).getString("apply_friend_id"));

        ChatWindowActivity chat = Robolectric.buildActivity(ChatWindowActivity.class, window).setup().get();
        RecyclerView messages = chat.findViewById(R.id.recycler);
        Backend.waitFor(() -> messages.getAdapter() != null);
        // The peer's message arrives over the live connection and becomes the window's only item.
        peer(bToken, ChatApi.CLIENT_SEND, "to_uid", a, "msg_type", "text", "content", "在吗");
        Backend.waitFor(() -> messages.getAdapter().getItemCount() == 1);

        ((EditText) chat.findViewById(R.id.imEdit)).setText("在的");
        chat.findViewById(R.id.sendBtn).performClick();
        // Polls the server history until it holds both messages, then checks the window shows
        // both.
        Backend.waitFor(() -> peer(bToken, ChatApi.CHAT_MESSAGE, "to_uid", a, "order", "2").getJSONArray("msg_list").size() == 2);
        assertEquals(2, messages.getAdapter().getItemCount());

        chat.findViewById(R.id.menu).performClick();
        FriendSetActivity set = Robolectric.buildActivity(FriendSetActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> set.findViewById(R.id.settingBox).getVisibility() == View.VISIBLE);
        // The friend's face arrives as an address that Picasso can load.
        Backend.waitFor(() -> ((ImageView) set.findViewById(R.id.avatar)).getDrawable() != null);
        set.findViewById(R.id.black).performClick();
        Backend.waitFor(() -> "已加入黑名单".equals(ShadowToast.getTextOfLatestToast()));
        // After blacklisting, the peer's send returns status 2020, and after settle the window
        // still has two items.
        assertEquals(2020, peer(bToken, ChatApi.CLIENT_SEND, "to_uid", a, "msg_type", "text", "content", "?").getIntValue("result_status"));
        Backend.settle();
        assertEquals(2, messages.getAdapter().getItemCount());

        // A chat notification opens the conversations.
        ListView sessions = page(shadowOf(ModuleMediator.getPendingIntent(chat)).getSavedIntent(), ChatSessionFragment.class);
        Backend.waitFor(() -> GameListTest.rows(sessions) == 1);
        // The only session is with the peer.
        assertEquals(b, ((ContactsData.SessionBean) sessions.getItemAtPosition(0)).getUid());
    }

    @Test
    public void taskModeWritesThroughTheTaskPlatformWithoutFriendship() {
        String b = Backend.signIn("13922000006").getUid();
        String bToken = chatSignIn(b);
        String a = Backend.signIn("13922000007").getUid();
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        // taskChat starts the chat window from a bare host activity; the two users never became
        // friends.
        ModuleMediator.taskChat(shop, b, "小" + b, null);
        ChatWindowActivity chat = Robolectric.buildActivity(ChatWindowActivity.class,
                shadowOf(shop).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.imEdit)).setText("任务有问题");
        chat.findViewById(R.id.sendBtn).performClick();
        // The peer's history query without an order field must hold exactly the one message.
        Backend.waitFor(() -> peer(bToken, ChatApi.CHAT_MESSAGE, "to_uid", a).getJSONArray("msg_list").size() == 1);
    }
}
