/*
 * Holds the game search and list reply, using GameListBean from the base module for each item
 * instead of a local bean.
 */
package com.telsalia.game.data;

import com.telsalia.base.data.game.GameListBean;
import java.util.List;

/**
 * Game search and list reply of the game API: status 0 means success.
 */
public class GameItemData {

    /**
     * Primitive int, so a status that was never set reads as 0.
     */
    private int status;
    private String msg;
    private List<GameListBean> items;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GameListBean> getItems() {
        return items;
    }

    public void setItems(List<GameListBean> items) {
        this.items = items;
    }
}
