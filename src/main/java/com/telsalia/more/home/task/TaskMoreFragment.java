/*
 * Shows a grid of extra task-related entries and routes each tap to a screen, but only for a
 * logged-in user; otherwise it opens login. onViewCreated registers the fragment itself as the
 * click listener for all eight entries, and onClick tells them apart by view id.
 */
package com.telsalia.more.home.task;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.activity.packet.PacketListActivity;
import com.telsalia.base.activity.user.UserVipActivity;
import com.telsalia.more.R;
import com.telsalia.more.databinding.TaskMoreFragmentBinding;
import com.telsalia.more.daytask.DayTaskActivity;
import com.telsalia.more.goods.ActivationCodeActivity;
import com.telsalia.more.newbie.NewbieActivity;
import com.telsalia.more.sign.SignActivity;
import com.telsalia.task.share.TaskShareActivity;

public class TaskMoreFragment extends Fragment implements View.OnClickListener {
    private Context mContext;
    private TaskMoreFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept for the routes in onClick; it is null until the view has been created.
        mContext = getActivity();

        binding = TaskMoreFragmentBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.shareBox.setOnClickListener(this);
        binding.newUser.setOnClickListener(this);
        binding.signBox.setOnClickListener(this);
        binding.dayTask.setOnClickListener(this);
        binding.taskPacket.setOnClickListener(this);
        binding.openVip.setOnClickListener(this);
        binding.gameBox.setOnClickListener(this);
        binding.codeBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Logged-out users are sent to login, whichever entry they tapped.
        if (!MyApp.getInstance().login()) {
            Route.login(mContext);
            return;
        }

        int id = v.getId();
        if (id == R.id.shareBox) {
            Route.start(mContext, TaskShareActivity.class);
        } else if (id == R.id.newUser) {
            Route.start(mContext, NewbieActivity.class);
        } else if (id == R.id.signBox) {
            // Sign-in is the only entry that passes an extra argument, "1", to the route; the
            // other entries start their screen with no arguments.
            Route.start(mContext, SignActivity.class, "1");
        } else if (id == R.id.dayTask) {
            Route.start(mContext, DayTaskActivity.class);
        } else if (id == R.id.taskPacket) {
            Route.start(mContext, PacketListActivity.class);
        } else if (id == R.id.openVip) {
            Route.start(mContext, UserVipActivity.class);
        } else if (id == R.id.codeBox) {
            Route.start(mContext, ActivationCodeActivity.class);
        } else if (id == R.id.gameBox) {
            // gameBox is always registered here, unlike the theme-dependent game box in the
            // personal page.
            Route.dyGame(mContext);
        }
    }
}
