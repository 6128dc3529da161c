package com.seldezo.momo;

import backend.BackendServer;

import com.seldezo.momo.app.MiChatApplication;
import com.seldezo.momo.common.constants.AppConstants;

import java.io.IOException;

/**
 * The app as Robolectric starts it, with a fresh backend on a free port in front of it.
 */
public class TestApplication extends MiChatApplication {

    public static BackendServer backend;

    @Override
    public void onCreate() {
        try {
            if (backend != null) {
                backend.stop();
            }
            backend = BackendServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        AppConstants.SERVER_URL = "http://localhost:" + backend.getPort() + "/";
        super.onCreate();
    }
}
