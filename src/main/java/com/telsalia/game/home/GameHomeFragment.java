/*
 * Runs a game list page. It requests pages of tasks from the XW_HOST try_api_list endpoint, signs
 * each request with an MD5 keycode, and feeds the results into a GameHomeAdapter inside a ListView
 * with pull-to-refresh and load-more. When header is true, it also adds a header with activity
 * buttons and an area grid, drawn first from a SharedPreferences cache and then from
 * areaOnDateAdList, whose first entry is written back to that cache. The params map that
 * getGameList fills is reused by requestBrowser as the query for the header buttons' web pages.
 * Row clicks open GameViewActivity with the row as JSON.
 */
package com.telsalia.game.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.DevicesData;
import com.telsalia.base.data.game.GameListBean;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.tools.ApiSign;
import com.telsalia.base.tools.AppTheme;
import com.telsalia.base.tools.Config;
import com.telsalia.base.view.MyGridView;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.game.R;
import com.telsalia.game.data.GameAreaData;
import com.telsalia.game.data.GameItemData;
import com.telsalia.game.list.GameNewActivity;
import com.telsalia.game.view.GameViewActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * 游戏中心Fragment
 */
public class GameHomeFragment extends Fragment implements View.OnClickListener {

	private Context mContext;
	/**
	 * Sent as adtype on every list request.
	 */
	private String mode = "0";
	/**
	 * Read from the arguments before onViewCreated. It decides whether the header and area grid
	 * are added and whether row positions are shifted by one.
	 */
	private Boolean header = false;
	/**
	 * Each getGameList call writes the same seven keys, so the map is overwritten rather than
	 * grown. requestBrowser reads it.
	 */
	private final Map<String, String> params = new HashMap<>();

	private ListView list;
	private SwipeRefreshView refresh;

	private View areaText;
	private View headerView;
	/**
	 * Row clicks and paging go through this reference.
	 */
	private GameHomeAdapter gameAdapter;

	/**
	 * mode becomes the adtype query parameter, and header chooses whether the header view and area
	 * grid are added.
	 */
	public static GameHomeFragment newInstance(String mode, Boolean header) {
		Bundle args = new Bundle();
		args.putString("mode", mode);
		args.putBoolean("header", header);
		GameHomeFragment fragment = new GameHomeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 初始化参数
		Bundle bundle = getArguments();
		if (bundle != null) {
			mode = bundle.getString("mode");
			header = bundle.getBoolean("header");
		}
		mContext = getActivity();
		View view = View.inflate(getActivity(), R.layout.game_list_fragment, null);
		list = view.findViewById(R.id.list);
		refresh = view.findViewById(R.id.refresh);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// 添加游戏列表头部文件
		headerView = View.inflate(mContext, R.layout.game_home_header, null);
		areaText = headerView.findViewById(R.id.areaTitle);
		// The area title stays hidden until setAreaData receives data with a non-null entry list.
		areaText.setVisibility(View.GONE);
		View areaLine = headerView.findViewById(R.id.areaLine);
		View areaIcon = headerView.findViewById(R.id.areaIcon);
		// 判断主题色
		if (Config.APP_THEME.equals(AppTheme.red.getValue())) {
			areaLine.setVisibility(View.VISIBLE);
			areaIcon.setBackgroundResource(R.drawable.button_game_join_orange);
		} else {
			areaLine.setVisibility(View.GONE);
			areaIcon.setBackgroundResource(R.drawable.button_game_join_cyan);
		}
		// 添加按钮事件监听
		headerView.findViewById(R.id.activitySign).setOnClickListener(this);
		// All four header buttons route through onClick, which opens a web page for each.
		headerView.findViewById(R.id.activityRecharge).setOnClickListener(this);
		headerView.findViewById(R.id.activityRank).setOnClickListener(this);
		headerView.findViewById(R.id.dayRank).setOnClickListener(this);

		// 是否添加微端头部
		if (header) {
			// isSelectable false keeps the header out of item clicks. Adding the header also
			// shifts list positions by one, which onItemClick undoes.
			list.addHeaderView(headerView, null, false);
			// 加载游戏微端缓存
			SharedPreferences preferences = mContext.getSharedPreferences("new_game_Prefs", Context.MODE_PRIVATE);
			// A cached entry from the last successful area request is drawn at once, before the
			// network reply. A failed or empty reply then hides the area title again through
			// setAreaData(null).
			String gameJson = preferences.getString("gameJson", null);
			if (gameJson != null) {
				GameAreaData.ListBean data = JSON.parseObject(gameJson, GameAreaData.ListBean.class);
				if (data != null) {
					setAreaData(data);
				}
			}
			// 请求游戏微端
			getGameArea();
		}

		// 配置游戏任务列表
		gameAdapter = new GameHomeAdapter(mContext, null);
		// Created with null data so the list has an adapter before the first reply comes in.
		list.setAdapter(gameAdapter);
		// 监听游戏列表点击事件
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				if (header) {
					// With a header, ListView position 0 is the header, so position 3 maps to
					// adapter row 2.
					i -= 1;
				}
				if (gameAdapter.getData(i) != null) {
					Intent intent = new Intent(mContext, GameViewActivity.class);
					// The row is passed as a JSON string under gameData, the same key
					// GameAreaAdapter uses.
					intent.putExtra("gameData", JSON.toJSONString(gameAdapter.getData(i)));
					startActivity(intent);
				}
			}
		});

		// 添加下拉刷新事件
		refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
		// Refresh and load-more both call getGameList. The page number comes from
		// refresh.getPage(), and setAdapter replaces the rows when it is "1" and appends them
		// otherwise.
		refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
			@Override
			public void onRefresh() {
				getGameList();
			}

			@Override
			public void onLoadMore() {
				getGameList();
			}
		});
		// 首次加载游戏数据
		getGameList();
	}

	/**
	 * 请求游戏微端接口并存入缓存
	 */
	private void getGameArea() {
		// keycode is an MD5 of appid, androidosv, the literal "2", appsign, the device JSON and
		// GAME_XW_KEY, joined in that order. The "2" matches the xwversion that is sent. Changing
		// the order or any input changes the signature.
		DevicesData devicesData = MyApp.getInstance().getDevicesData();
		String androidosv = devicesData.getAndroidVersion();
		String appid = Config.GAME_XW_ID;
		String appsign = MyApp.getInstance().getUid();
		String alldevices = JSON.toJSONString(devicesData);
		String signSource = appid + androidosv + "2" + appsign + alldevices + Config.GAME_XW_KEY;
		String keycode = ApiSign.getMd5(signSource);
		// Asks for page 1 with up to 8 area entries, and only the first list entry is used.
		NetUtils.newRequest().url(Config.XW_HOST + "adwall/api/areaOnDateAdList")
				.put("page", "1")
				.put("pagesize", "8")
				.put("ptype", "2")
				.put("androidosv", androidosv)
				.put("xwversion", "2")
				.put("appid", appid)
				.put("appsign", appsign)
				.put("alldevices", alldevices)
				.put("keycode", keycode)
				.setMethod("get")
				.execute(new NetUtils.onDisposeListener() {
					@Override
					public void onFailure(int code) {
						setAreaData(null);
					}

					@Override
					public void onSuccess(String json) {
						GameAreaData data = JSON.parseObject(json, GameAreaData.class);
						// Status 0 with a non-empty list caches the first entry and then draws it.
						// Anything else hides the area title.
						if (data.getStatus() == 0 && data.getList() != null && !data.getList().isEmpty()) {
							setNewGameData(data.getList().get(0));
							setAreaData(data.getList().get(0));
						} else {
							setAreaData(null);
						}
					}
				});
	}

	/**
	 * 写入游戏缓存
	 *
	 * @param gameData 微端游戏数据
	 */
	private void setNewGameData(GameAreaData.ListBean gameData) {
		// Stores the entry as JSON under gameJson in new_game_Prefs, the same key onViewCreated
		// reads back. apply writes to disk in the background.
		if (gameData != null) {
			String gameJson = JSON.toJSONString(gameData);
			if (gameJson != null) {
				// 写入游戏缓存
				SharedPreferences preferences = mContext.getSharedPreferences("new_game_Prefs", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString("gameJson", gameJson);
				editor.apply();
			}
		}
	}

	/**
	 * 加载游戏微端列表
	 *
	 * @param data 微端游戏数据
	 */
	private void setAreaData(GameAreaData.ListBean data) {
		// The More link is wired on every call, whether or not data is present.
		TextView areaMore = headerView.findViewById(R.id.areaMore);
		MyGridView areaGrid = headerView.findViewById(R.id.areaGrid);
		areaMore.setOnClickListener(this);
		// When data or its entry list is null, only the title is hidden, and the grid keeps
		// whatever adapter it had before.
		if (data != null && data.getData() != null) {
			// 加载微端列表数据
			areaText.setVisibility(View.VISIBLE);
			GameAreaAdapter gridAdapter = new GameAreaAdapter(mContext, data.getData());
			areaGrid.setAdapter(gridAdapter);
		} else {
			areaText.setVisibility(View.GONE);
		}
	}

	/**
	 * 获取游戏列表
	 */
	private void getGameList() {
		// Builds the same signature as getGameArea from the same inputs, then stores all seven
		// values in params for reuse by requestBrowser.
		DevicesData devicesData = MyApp.getInstance().getDevicesData();
		String ptype = "2";
		String androidosv = devicesData.getAndroidVersion();
		String xwversion = "2";
		String appid = Config.GAME_XW_ID;
		String appsign = MyApp.getInstance().getUid();
		String alldevices = JSON.toJSONString(devicesData);
		String keycode = appid + androidosv + xwversion + appsign + alldevices + Config.GAME_XW_KEY;
		keycode = ApiSign.getMd5(keycode);
		params.put("ptype", ptype);
		params.put("androidosv", androidosv);
		params.put("xwversion", xwversion);
		params.put("appid", appid);
		params.put("appsign", appsign);
		params.put("alldevices", alldevices);
		params.put("keycode", keycode);
		// 请求游戏列表
		NetUtils.newRequest().url(Config.XW_HOST + "try/API/try_api_list")
				.params(params)
				.put("page", refresh.getPage())
				.put("pagesize", "20")
				.put("ptype", "2")
				.put("adtype", mode)
				.setMethod("get")
				.execute(new NetUtils.onDisposeListener() {
					@Override
					public void onFailure(int code) {
						// 显示错误提示
						setAdapter(null);
						// Passes null to setAdapter, which on page "1" hands null to setData and
						// ends the load with onLoadEnd(true).
						NetError.showError(mContext, code);
					}

					@Override
					public void onSuccess(String json) {
						GameItemData data = JSON.parseObject(json, GameItemData.class);
						// A nonzero status shows the server message and ends the load without setAdapter.
						if (data.getStatus() == 0) {
							setAdapter(data.getItems());
						} else {
							NetError.showError(mContext, data.getStatus(), data.getMsg());
							// Passing true ends the loading state the same way an empty page does
							// in setAdapter.
							refresh.onLoadEnd(true);
						}
					}
				});
	}

	/**
	 * 初始化游戏列表
	 */
	private void setAdapter(List<GameListBean> data) {
		// 判断适配器是否为空
		if (list.getAdapter() == null) {
			gameAdapter = new GameHomeAdapter(mContext, data);
			list.setAdapter(gameAdapter);
		} else {
			// 根据页码控制加载方式
			if (refresh.getPage().equals("1")) {
				// Page "1" replaces the rows, and any other page appends. After that, onLoadEnd
				// gets true when data is null or empty, for example a page 3 with 0 items.
				gameAdapter.setData(data);
			} else {
				gameAdapter.addData(data);
			}
		}
		// 结束加载动画
		refresh.onLoadEnd(data == null || data.isEmpty());
	}

	@Override
	public void onClick(@NonNull View v) {
		// The four header buttons open pages under XW_HOST that carry the signed params, and
		// areaMore opens GameNewActivity.
		int vid = v.getId();
		if (vid == R.id.activitySign) {
			requestBrowser("游戏试玩", Config.XW_HOST + "welfarecenter");
		} else if (vid == R.id.activityRecharge) {
			requestBrowser("天天豪礼", Config.XW_HOST + "Limited");
		} else if (vid == R.id.activityRank) {
			requestBrowser("精选日榜", Config.XW_HOST + "selected");
		} else if (vid == R.id.dayRank) {
			requestBrowser("奖励领取", Config.XW_HOST + "getaward");
		} else if (vid == R.id.areaMore) {
			Route.start(mContext, GameNewActivity.class);
		}
	}

	/**
	 * 调用外部网页
	 *
	 * @param title   网页标题
	 * @param baseUrl 不带参数的URL地址
	 */
	private void requestBrowser(String title, String baseUrl) {
		// 判断是否有参数
		if (params.isEmpty()) {
			// Until getGameList has filled params, a button click opens nothing.
			return;
		}
		// HttpUrl.parse returns null for a malformed URL, and then nothing opens.
		HttpUrl httpUrl = HttpUrl.parse(baseUrl);
		if (httpUrl != null) {
			HttpUrl.Builder builder = httpUrl.newBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// Null or empty values are left out. addQueryParameter percent-encodes the rest,
				// such as the device JSON.
				if (entry.getValue() != null && !entry.getValue().isEmpty()) {
					builder.addQueryParameter(entry.getKey(), entry.getValue());
				}
			}
			Log.d("debugUrl", "onClick: " + httpUrl);
			// Opens the built URL with the page title, passing "Game" through to Route.browser.
			Route.browser(mContext, title, builder.build().toString(), "Game");
		}
	}
}
