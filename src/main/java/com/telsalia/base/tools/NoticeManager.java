/*
 * Shows a chat or task message as a system notification. send drops a null message, and drops the
 * call when notification permission is missing. It then obtains a high-importance channel from
 * createNotificationChannel. That method also rewrites the shared static CHANNEL_ID and
 * CHANNEL_NAME, so the builder, which reads CHANNEL_ID, must be created after the final channel
 * call. Tapping the notification opens the contacts session page through
 * ModuleMediator.getPendingIntent.
 */
package com.telsalia.base.tools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.app.NotificationCompat;

import com.telsalia.base.R;
import com.telsalia.base.data.chat.ChatData;

public class NoticeManager {
    private static String CHANNEL_ID = "channel_id";
    private static final String CHANNEL_ID_CHAT = "channel_id_chat";
    private static final String CHANNEL_ID_TASK = "channel_id_task";
    private static final String CHANNEL_DESCRIPTION = "用于接收应用消息通知";
    private static String CHANNEL_NAME = "消息通知";

    /**
     * channel_id must be non-null because equals is called on it. For an id other than the chat or
     * task id, CHANNEL_NAME keeps the value from the previous call, since it is static and never
     * reset. context is not used.
     */
    public static NotificationChannel createNotificationChannel(Context context, String channel_id) {
        CHANNEL_ID = channel_id;
        if (channel_id.equals(CHANNEL_ID_CHAT))
            CHANNEL_NAME = "聊天消息";
        else if (channel_id.equals(CHANNEL_ID_TASK))
            CHANNEL_NAME = "任务消息";
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

        notificationChannel.setDescription(CHANNEL_DESCRIPTION);

        // 设置呼吸灯的颜色
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);

        // 设置震动
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100, 100, 100});

        // 是否显示桌面圆点（角标）：true显示
        notificationChannel.setShowBadge(true);

        return notificationChannel;
    }

    public static void send(Context context, ChatData.MessageBean messageBean, Bitmap largeBitmap) {
        if (messageBean == null)
            return;
        if (!PermissionTool.checkNotification(context))
            return;
        NotificationChannel notificationChannel = createNotificationChannel(context, CHANNEL_ID_CHAT);
        String content = messageBean.getContent();

        // Chat messages post with id 0 and task messages with id 1, so a new message of the same
        // kind replaces the earlier notification of that kind.
        int notifyId = 0;
        if (messageBean.getMsg_type() != null && messageBean.getMsg_type().equals("task")) {
            // This second call replaces CHANNEL_ID with the task id, which is why the builder
            // below lands on the task channel.
            notificationChannel = createNotificationChannel(context, CHANNEL_ID_TASK);
            notifyId = 1;
        }
        // An "image" message shows a fixed placeholder text instead of its raw content.
        if (messageBean.getMsg_type() != null && messageBean.getMsg_type().equals("image"))
            content = "图片资源";
        // 绑定channel
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setContentTitle(messageBean.getUid_nickname());
        builder.setContentText(content);
        builder.setWhen(System.currentTimeMillis());
        // 设置为true点击后清除通知，false通知一直存在
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.logo);
        builder.setLargeIcon(largeBitmap);

        PendingIntent pendingIntent = ModuleMediator.getPendingIntent(context);
        if (pendingIntent != null)
            builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // The channel is registered just before notify. Registering an id that already exists does
        // not create a second channel.
        notificationManager.createNotificationChannel(notificationChannel);
        notificationManager.notify(notifyId, builder.build());
    }
}
