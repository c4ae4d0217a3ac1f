/*
 * Builds the RecyclerView rows of a conversation from its own list of messages. getItemViewType
 * maps each message's msg_type to one of four view types, onCreateViewHolder inflates the layout
 * for that type, and MsgViewHolder.setData fills the time, the side, the avatar and the content
 * for that type. addData is the only method that grows the list; it notifies the inserted range
 * and scrolls the RecyclerView passed to the constructor to the last row. Tapping a row's
 * background, or a peer's avatar, opens the matching screen.
 */
package com.telsalia.chat.chat;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.packet.PacketLogsActivity;
import com.telsalia.base.data.chat.ChatData;
import com.telsalia.base.tools.ImageTool;
import com.telsalia.base.tools.ModuleMediator;
import com.telsalia.base.tools.Utils;
import com.telsalia.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages of one conversation, oldest first. The row layout follows msg_type (text, image, task
 * or packet; anything else shows as text), and is_my "1" puts the message on the right with the
 * user's own avatar. sessionCode is the peer's app code in task chats, null otherwise.
 */
public class ChatWindowAdapter extends RecyclerView.Adapter<ChatWindowAdapter.MsgViewHolder> {
    /**
     * View type codes. getItemViewType returns them, onCreateViewHolder picks a layout by them,
     * and setData's switch picks how the content is filled in.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_TASK = 2;
    private static final int TYPE_PACKET = 3;
    /**
     * A message this many seconds or more after the one before it shows its time again.
     */
    private static final long TIME_GAP = 300;

    private final Context mContext;
    private final String sessionCode;
    private final RecyclerView recyclerView;
    /**
     * The adapter's own list. The constructor copies the caller's entries into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    private final List<ChatData.MessageBean> msgData = new ArrayList<>();

    public ChatWindowAdapter(Context context, List<ChatData.MessageBean> data, String sessionCode, RecyclerView recyclerView) {
        this.mContext = context;
        this.sessionCode = sessionCode;
        this.recyclerView = recyclerView;
        // Null data leaves the list empty, so the adapter starts with no rows.
        if (data != null) msgData.addAll(data);
    }

    /**
     * Appends messages and scrolls to the newest. Null adds nothing.
     */
    public void addData(List<ChatData.MessageBean> data) {
        if (data == null || data.isEmpty()) return;
        // Example: with 10 messages held and 3 added, start is 10, rows 10 to 12 are reported as
        // inserted and the view scrolls to row 12.
        int start = msgData.size();
        msgData.addAll(data);
        notifyItemRangeInserted(start, data.size());
        recyclerView.scrollToPosition(msgData.size() - 1);
    }

    /**
     * Returns the live list, not a copy. Changes made through it send no notify call to the
     * RecyclerView.
     */
    public List<ChatData.MessageBean> getData() {
        return msgData;
    }

    @Override
    public int getItemCount() {
        return msgData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null msg_type and any value not listed below, such as "voice", both give TYPE_TEXT.
        String type = msgData.get(position).getMsg_type();
        if (type == null) return TYPE_TEXT;
        switch (type) {
            case "image":
                return TYPE_IMAGE;
            case "task":
                return TYPE_TASK;
            case "packet":
                return TYPE_PACKET;
            default:
                return TYPE_TEXT;
        }
    }

    @NonNull
    @Override
    public MsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_IMAGE:
                layout = R.layout.chat_window_item_image;
                break;
            case TYPE_TASK:
                layout = R.layout.chat_window_item_task;
                break;
            case TYPE_PACKET:
                layout = R.layout.chat_window_item_packet;
                break;
            default:
                layout = R.layout.chat_window_item_text;
                break;
        }
        // Inflating against parent without attaching gives the row the parent's layout params
        // while leaving the RecyclerView to add it.
        return new MsgViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MsgViewHolder holder, int position) {
        holder.setData(position);
    }

    /**
     * Inner rather than static, so that setData can read msgData, mContext and sessionCode.
     */
    class MsgViewHolder extends RecyclerView.ViewHolder {
        private final TextView msgTime;
        private final LinearLayout msgBox;
        private final ImageView friendAvatar, mineAvatar;
        private final View msgBackground;
        private final TextView msgText;
        private final ImageView msgIcon;

        /**
         * All four layouts are used with msgTime, msgBox, both avatars and msgBackground. msgText
         * is read only for text, task and packet rows, and msgIcon only for image rows.
         */
        private MsgViewHolder(View view) {
            super(view);
            msgTime = view.findViewById(R.id.msgTime);
            msgBox = view.findViewById(R.id.msgBox);
            friendAvatar = view.findViewById(R.id.friendAvatar);
            mineAvatar = view.findViewById(R.id.mineAvatar);
            msgBackground = view.findViewById(R.id.msgBackground);
            msgText = view.findViewById(R.id.msgText);
            msgIcon = view.findViewById(R.id.msgIcon);
        }

        private void setData(int position) {
            ChatData.MessageBean data = msgData.get(position);
            // The time shows on the first message and after every gap of five minutes or more.
            boolean showTime = position == 0
                    || Utils.diffSecond(data.getCreate_time(), msgData.get(position - 1).getCreate_time()) >= TIME_GAP;
            msgTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
            // The text is set even when the time is hidden, so a recycled holder never keeps the
            // previous row's time.
            msgTime.setText(data.getCreate_time());

            // Only the exact string "1" counts as the user's own message; null, "0" or anything
            // else puts the message on the peer's side.
            boolean isMy = "1".equals(data.getIs_my());
            msgBox.setGravity(isMy ? Gravity.END : Gravity.START);
            friendAvatar.setVisibility(isMy ? View.GONE : View.VISIBLE);
            mineAvatar.setVisibility(isMy ? View.VISIBLE : View.GONE);
            if (isMy) {
                String face = data.getUid_face();
                // An own message with no face of its own uses the logged-in user's face. If that
                // is missing too, empty_avatar is shown.
                if ((face == null || face.isEmpty()) && MyApp.getInstance().getUserData() != null) {
                    face = MyApp.getInstance().getUserData().getFace();
                }
                ImageTool.setPicasso(face, mineAvatar, com.telsalia.base.R.drawable.empty_avatar);
            } else {
                // Task chats can fall back to the peer's avatar on its own platform.
                if ((data.getUid_face() == null || data.getUid_face().isEmpty()) && sessionCode != null) {
                    ImageTool.setAvatar(sessionCode, data.getUid(), friendAvatar);
                } else {
                    ImageTool.setPicasso(data.getUid_face(), friendAvatar, com.telsalia.base.R.drawable.empty_avatar);
                }
                // The listener is set again on every bind. It adds appcode only in task chats, so
                // a normal chat's friend screen gets just the uid.
                friendAvatar.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, FriendSetActivity.class);
                    if (sessionCode != null) intent.putExtra("appcode", sessionCode);
                    intent.putExtra("uid", data.getUid());
                    mContext.startActivity(intent);
                });
            }

            // Text rows set no click listener, so clearing it here leaves them with none.
            msgBackground.setOnClickListener(null);
            // The holder's type is the one it was created with, so this switch always matches the
            // inflated layout.
            switch (getItemViewType()) {
                case TYPE_IMAGE:
                    // A picture sent from this device shows from its local uri until reloaded.
                    if (data.getImageUri() != null && !data.getImageUri().isEmpty()) {
                        ImageTool.setBitmap(mContext, data.getImageUri(), msgIcon);
                    } else {
                        ImageTool.setPicasso(data.getContent(), msgIcon, com.telsalia.base.R.drawable.post_image_add);
                    }
                    // The enlarged view always loads content, even while the row shows the local
                    // uri.
                    msgBackground.setOnClickListener(v -> Route.enlargeImage(mContext, data.getContent()));
                    break;
                case TYPE_TASK:
                    // Task content goes through Utils.htmlText, unlike the other rows, which set
                    // it as plain text. msg_extend is what identifies the task to taskView.
                    msgText.setText(Utils.htmlText(data.getContent()));
                    msgBackground.setOnClickListener(v -> ModuleMediator.taskView(mContext, data.getMsg_extend(), null));
                    break;
                case TYPE_PACKET:
                    msgText.setText(data.getContent());
                    msgBackground.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, PacketLogsActivity.class);
                        // For packet rows msg_extend is sent as the packet id.
                        intent.putExtra("pid", data.getMsg_extend());
                        mContext.startActivity(intent);
                    });
                    break;
                default:
                    msgText.setText(data.getContent());
                    break;
            }
        }
    }
}
