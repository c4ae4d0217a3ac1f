/*
 * Shows one of two award lists in a pull-to-refresh view. It observes the activity-scoped
 * GameViewModel. On each emission it stops the spinner and, when the award data is present, builds
 * a GameViewAdapterReward. That adapter gets the chosen list, the shared base info for its header,
 * and the style string. The mode argument picks which list is shown. A pull asks the host
 * GameViewActivity to reload the data.
 */
package com.telsalia.game.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameViewData;
import com.telsalia.game.viewmodel.GameViewModel;

import java.util.List;

public class GameViewFragmentReward extends Fragment {

    /**
     * Defaults used when no arguments bundle is set. A mode of "1" shows getAward0, and any other
     * string shows getAward1.
     */
    private String mode = "1", style = "game";
    private SwipeRefreshView refresh;
    private RecyclerView recycler;
    private Context mContext;

    public static GameViewFragmentReward newInstance(String mode, String style) {
        Bundle args = new Bundle();
        args.putString("mode", mode);
        args.putString("style", style);
        GameViewFragmentReward fragment = new GameViewFragmentReward();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args != null) {
            mode = args.getString("mode");
            style = args.getString("style");
        }
        // The host activity is later cast to GameViewActivity in onRefresh.
        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.game_view_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        recycler = view.findViewById(R.id.recycler);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh.setRefreshing(true);
                ((GameViewActivity)mContext).getGameData();
            }
        });
        // Shares the activity's GameViewModel instance with the other fragments of that activity.
        GameViewModel model = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        model.getData().observe(getViewLifecycleOwner(), data -> {
            refresh.setRefreshing(false);
            // Data, ADInfo and the award list must all be non-null before anything is rebuilt.
            // Otherwise only the spinner stops and any earlier adapter stays on screen.
            if (data != null && data.getADInfo() != null && data.getADInfo().getAwardList() != null) {
                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                recycler.setLayoutManager(manager);
                List<GameViewData.AwardListBean> list;
                if(mode.equals("1")) {
                    list = data.getADInfo().getAwardList().getAward0();
                } else {
                    list = data.getADInfo().getAwardList().getAward1();
                }
                // Base info may be null here. The adapter's header then keeps its tip and warning
                // views hidden.
                recycler.setAdapter(new GameViewAdapterReward(mContext, list, data.getADInfo().getBaseInfo(), style));
            }
        });
    }

}
