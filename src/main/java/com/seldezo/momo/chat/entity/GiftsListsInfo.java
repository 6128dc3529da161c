package com.seldezo.momo.chat.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The gift counter: the sender's coins, the gifts by category in the server's order, and the red
 * packets.
 */
public class GiftsListsInfo {

    public String money;
    public LinkedHashMap<String, List<GiftBean>> allgifts;
    public List<GiftBean> redPacketList;

    public static class GiftBean implements Serializable {

        public String id;
        public String name;
        public int price;
        public String url;
    }
}
