/*
 * Shows a paged market list that the mine button toggles between all goods and the user's own,
 * with the current mode held in mine. getGoodsList requests the page that refresh holds, and
 * setAdapter builds, replaces or appends the rows. Row buttons in GoodsListAdapter call
 * showBuyDialog or delGoods, which go through goodsAction. A successful action, or a post that
 * GoodsPostActivity reports through the launcher, calls reload to fetch page 1 again. Replies are
 * checked against the mode they were requested for, so a toggle during a request does not mix the
 * two lists.
 */
package com.telsalia.more.goods;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.fastjson2.JSON;
import com.telsalia.base.MyApp;
import com.telsalia.base.Route;
import com.telsalia.base.data.MsgResult;
import com.telsalia.base.dialog.DialogUtils;
import com.telsalia.base.network.NetApi;
import com.telsalia.base.network.NetError;
import com.telsalia.base.network.NetUtils;
import com.telsalia.base.view.SwipeRefreshView;
import com.telsalia.more.R;
import com.telsalia.more.databinding.GoodsListActivityBinding;

import java.util.List;

/**
 * Goods market: everyone's goods on sale, or with "mine" only the user's own, which can be taken
 * down. "post" opens GoodsPostActivity, and the list reloads when it posts.
 */
public class GoodsListActivity extends AppCompatActivity implements View.OnClickListener {

    private GoodsListActivityBinding binding;
    /**
     * Null at start and after each toggle; setAdapter then builds one bound to the current mode.
     */
    private GoodsListAdapter adapter;
    /**
     * Registered in onCreate because activity result launchers must be registered before the
     * activity starts; the post button uses it.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * True while only the user's own goods are shown.
     */
    private boolean mine = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = GoodsListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only RESULT_OK, which GoodsPostActivity sets after a successful post, triggers a
                // reload; backing out leaves the list as it is.
                if (result.getResultCode() == RESULT_OK) {
                    reload();
                }
            }
        });

        binding.back.setOnClickListener(this);
        binding.mine.setOnClickListener(this);
        binding.post.setOnClickListener(this);

        binding.refresh.setFooterStyle(SwipeRefreshView.FooterStyle.black);
        binding.refresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Both callbacks share one request; the page sent is whatever refresh holds.
                getGoodsList();
            }

            @Override
            public void onLoadMore() {
                getGoodsList();
            }
        });

        getGoodsList();
    }

    // 获取商品列表
    private void getGoodsList() {
        // Taken at send time so the callbacks can tell whether the list was toggled while the
        // request was out.
        final boolean requestMine = mine;
        // uid is sent only for the user's own goods.
        NetUtils.newRequest().url(NetApi.GOODS_LIST).put("page", binding.refresh.getPage())
                .put("uid", mine ? MyApp.getInstance().getUid() : null)
                .execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(GoodsListActivity.this, code);
                // The error is shown either way, but the loading state is ended only when the mode
                // is unchanged.
                if (requestMine == mine) {
                    setAdapter(null);
                }
            }

            @Override
            public void onSuccess(String response) {
                // A reply for the list that was left is dropped.
                if (requestMine != mine) {
                    return;
                }
                GoodsListData data = JSON.parseObject(response, GoodsListData.class);
                if (data.getCode() == 200) {
                    setAdapter(data.getData());
                } else {
                    NetError.showError(GoodsListActivity.this, data.getCode(), data.getMsg());
                    setAdapter(null);
                }
            }
        });
    }

    /**
     * Example: a first reply of 8 goods finds adapter null and builds it. A reply for page "2" is
     * appended with addData. A reply for page "1" after reload replaces the rows with setData. A
     * null or empty list ends loading with true.
     */
    private void setAdapter(List<GoodsListData.DataBean> data) {
        if (adapter == null) {
            adapter = new GoodsListAdapter(this, data, mine);
            binding.list.setAdapter(adapter);
        } else if (binding.refresh.getPage().equals("1")) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        binding.refresh.onLoadEnd(data == null || data.isEmpty());
    }

    /**
     * Page 1 makes the next setAdapter replace the rows rather than append.
     */
    private void reload() {
        binding.refresh.setPage(1);
        getGoodsList();
    }

    // 购买商品
    void showBuyDialog(int position) {
        GoodsListData.DataBean item = adapter.getData(position);
        if (item == null) {
            return;
        }
        // Buying needs a logged-in user; otherwise the login screen opens before any dialog.
        if (!MyApp.getInstance().login()) {
            Route.login(this);
            return;
        }
        View view = View.inflate(this, R.layout.dialog_goods_buy, null);
        ((TextView) view.findViewById(R.id.dialogTitle)).setText(item.getName());
        ((TextView) view.findViewById(R.id.dialogTips)).setText("单价: " + item.getPrice() + " " + item.getUnit() + "    剩余: " + item.getNum());
        EditText dialogNumber = view.findViewById(R.id.dialogNumber);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "3" gives 3 and is sent as "3". Text such as "", "abc" or "2.5" fails
                // to parse and, like "0" or "-1", is refused while the dialog stays open.
                int num = 0;
                try {
                    num = Integer.parseInt(dialogNumber.getText().toString().trim());
                } catch (NumberFormatException e) {
                    // stays 0 and is refused below
                }
                if (num < 1) {
                    dialogNumber.setError("购买数量最少1个");
                    return;
                }
                dialog.dismiss();
                goodsAction(NetApi.GOODS_BUY, item.getGoods_id(), String.valueOf(num));
            }
        });
        DialogUtils.showStyle(this, dialog);
    }

    // 下架商品
    void delGoods(int position) {
        GoodsListData.DataBean item = adapter.getData(position);
        if (item == null) {
            return;
        }
        DialogUtils.showConfirmDialog(this, "确定下架 " + item.getName() + " ?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.hide();
                // Taking goods down sends no count, so num stays null.
                goodsAction(NetApi.GOODS_DEL, item.getGoods_id(), null);
            }
        });
    }

    /**
     * Buys (with num) or takes down one goods item, and reloads the list when it succeeds.
     */
    private void goodsAction(String url, String goodsId, String num) {
        // delGoods has no login check of its own; it is only reachable in own-goods mode, which
        // onClick enters only for a logged-in user.
        NetUtils.newRequest().url(url).put("goods_id", goodsId).put("num", num).execute(new NetUtils.onDisposeListener() {
            @Override
            public void onFailure(int code) {
                NetError.showError(GoodsListActivity.this, code);
            }

            @Override
            public void onSuccess(String response) {
                MsgResult result = JSON.parseObject(response, MsgResult.class);
                if (result.getCode() == 200) {
                    DialogUtils.toast(GoodsListActivity.this, result.getMsg());
                    // reload fetches page 1 again in the current mode, so the list shows the state
                    // after the action.
                    reload();
                } else {
                    NetError.showError(GoodsListActivity.this, result.getCode(), result.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (!MyApp.getInstance().login()) {
            Route.login(this);
        } else if (id == R.id.mine) {
            // Switches between all goods and the user's own, rebuilding the list from page 1.
            mine = !mine;
            binding.title.setText(mine ? "我的商品" : "商品市场");
            // The adapter keeps the mode it was built with, so it is dropped and the list cleared;
            // the first reply in the new mode builds a fresh one.
            adapter = null;
            binding.list.setAdapter(null);
            reload();
        } else if (id == R.id.post) {
            // Started through the launcher so its result code reaches the callback registered in
            // onCreate.
            launcher.launch(new Intent(this, GoodsPostActivity.class));
        }
    }
}
