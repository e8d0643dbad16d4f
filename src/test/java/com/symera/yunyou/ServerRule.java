package com.symera.yunyou;

import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.server.YunyouServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in backend (stubs/server) on a free loopback port for each test and points the
 * app's server setting, AppConfig.serverUrl, at it; stops it afterwards.
 */
public class ServerRule extends ExternalResource {

    private YunyouServer server;
    private String previousUrl;

    @Override
    protected void before() throws Throwable {
        server = YunyouServer.start(0);
        previousUrl = AppConfig.serverUrl;
        AppConfig.serverUrl = server.baseUrl();
    }

    @Override
    protected void after() {
        AppConfig.serverUrl = previousUrl;
        server.stop();
    }

    public YunyouServer server() {
        return server;
    }

    /** The last SMS code the server sent to phone, or null. */
    public String lastSmsCode(String phone) {
        return server.lastSmsCode(phone);
    }
}
