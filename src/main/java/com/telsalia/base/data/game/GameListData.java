/*
 * Holds the status, the message and the game entries of one reply.
 */
package com.telsalia.base.data.game;

import java.util.List;

/**
 * Game list reply of the game API: status 0 means success.
 */
public class GameListData {

    /**
     * A primitive int, so a reply missing it reads as 0, the success value; list is then null, so
     * check it too.
     */
    private int status;
    private String msg;
    private List<GameListBean> list;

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

    public List<GameListBean> getList() {
        return list;
    }

    public void setList(List<GameListBean> list) {
        this.list = list;
    }
}
