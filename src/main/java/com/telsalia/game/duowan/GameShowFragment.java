/*
 * Shows one tab of a game's detail screen. It reads a tab index from its arguments and observes a
 * GameShowModel scoped to the host activity. When data arrives, it fills a single-column
 * RecyclerView with the RulesBean at that index. Pull-to-refresh asks the host GameShowActivity to
 * fetch again, and the shared model then pushes new data to each tab fragment that observes it.
 */
package com.telsalia.game.duowan;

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
import com.telsalia.game.viewmodel.GameShowModel;

/**
 * 游戏详情Fragment
 */
public class GameShowFragment extends Fragment {

	private Context mContext;
	/**
	 * Tab index held as a string. It goes through Integer.parseInt when data arrives, so it must
	 * be numeric.
	 */
	private String mode = "0";

	private SwipeRefreshView refresh;
	private RecyclerView recycler;

	public static GameShowFragment newInstance(String mode) {
		Bundle args = new Bundle();
		args.putString("mode", mode);
		GameShowFragment fragment = new GameShowFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 初始化参数
		Bundle bundle = getArguments();
		if (bundle != null) {
			mode = bundle.getString("mode");
		}
		mContext = getActivity();
		View view = View.inflate(getActivity(), R.layout.game_show_fragment, null);
		refresh = view.findViewById(R.id.refresh);
		recycler = view.findViewById(R.id.recycler);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// 打开刷新指示器，页面加载数据
		refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The cast below needs the host activity to be a GameShowActivity. The spinner
				// stops in the observer once new data lands.
				refresh.setRefreshing(true);
				((GameShowActivity) mContext).getGameData();
			}
		});

		// Scoped to the activity, so every tab shares one GameShowModel instance and one fetch.
		ViewModelProvider provider = new ViewModelProvider(requireActivity());
		GameShowModel viewModel = provider.get(GameShowModel.class);
		viewModel.getData().observe(getViewLifecycleOwner(), data -> {
			// The spinner is cleared before the checks, so a null or rules-less result still ends
			// the refresh.
			refresh.setRefreshing(false);
			if (data != null && data.getRules() != null) {
				GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
				recycler.setLayoutManager(layoutManager);
				// 初始化各个TAB标签内容
				GameShowData.RulesBean rulesBean = data.getRules().get(Integer.parseInt(mode));
				GameShowAdapter adapter = new GameShowAdapter(mContext, rulesBean);
				recycler.setAdapter(adapter);
			}
		});
	}

}
