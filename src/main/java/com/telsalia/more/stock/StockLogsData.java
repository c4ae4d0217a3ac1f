package com.telsalia.more.stock;

/**
 * Stock logs. DataBean is the info entry of StockListData.
 */
public class StockLogsData {

    public static class DataBean {
    }
}
