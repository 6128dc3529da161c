package com.seldezo.momo.common.constants;

import com.seldezo.momo.personal.model.SysParamBean;

public class AppConstants {

    /**
     * The server's address; the system property momo.server points it elsewhere.
     */
    public static String SERVER_URL = System.getProperty("momo.server", "http://localhost:8090/");

    /**
     * The signed-in user. Sign-in is not part of this app, so it is a setting (momo.self).
     */
    public static String SELF_ID = System.getProperty("momo.self", "1001");

    /**
     * Loaded from the server when the application starts.
     */
    public static SysParamBean sysParamBean;

    public static final String GIFTMODE_TYPE_STORE = "store";

    public static final String IMMODE_TYPE_GIFT_SHOP = "gift_shop";
}
