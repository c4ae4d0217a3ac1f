/*
 * Shows the ranking list inside a pull-to-refresh view. Data comes from a GameViewModel scoped to
 * the host activity. Each time that model emits, the refresh spinner stops and, when the data is
 * non-null, a new GameViewAdapterRank is built from its activity list. A pull asks the host
 * activity to reload, which must be a GameViewActivity. The style string arrives through the
 * arguments bundle created by newInstance.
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
import com.telsalia.game.viewmodel.GameViewModel;

public class GameViewFragmentRanking extends Fragment {

    /**
     * Used only when no arguments bundle is set. If arguments exist without the key, getString
     * yields null, which the adapters treat as a non-task style.
     */
    private String style = "game";
    private SwipeRefreshView refresh;
    private RecyclerView recycler;
    private Context mContext;

    public static GameViewFragmentRanking newInstance(String style) {
        Bundle args = new Bundle();
        args.putString("style", style);
        GameViewFragmentRanking fragment = new GameViewFragmentRanking();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if(args != null) {
            style = args.getString("style");
        }
        // The host activity serves as the context and is later cast to GameViewActivity for
        // refresh.
        mContext = getActivity();
        View view = View.inflate(getActivity(), R.layout.game_view_fragment, null);
        refresh = view.findViewById(R.id.refresh);
        recycler = view.findViewById(R.id.recycler);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh.setRefreshing(true);
                ((GameViewActivity)mContext).getGameData();
            }
        });
        // Scoped to the activity, so every fragment of that activity gets the same GameViewModel
        // instance and data.
        GameViewModel model = new ViewModelProvider(requireActivity()).get(GameViewModel.class);
        model.getData().observe(getViewLifecycleOwner(), data -> {
            // The spinner stops on every emission, including a null one.
            refresh.setRefreshing(false);
            if(data != null) {
                // Each emission rebuilds the layout manager and a new adapter instead of calling
                // setData on an existing one.
                GridLayoutManager manager = new GridLayoutManager(mContext, 1);
                recycler.setLayoutManager(manager);
                recycler.setAdapter(new GameViewAdapterRank(mContext, data.getActivityList(), style));
            }
        });
    }

}
