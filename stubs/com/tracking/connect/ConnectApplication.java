/*
 * Stand-in for the attribution / ad SDK's start-up entry (com.tracking.connect), which no registry
 * serves. It only keeps what the app hands it; no SDK or server runs behind it.
 */
package com.tracking.connect;

import android.app.Application;

import com.tracking.connect.enums.ServeEnum;

public final class ConnectApplication {
    private static ConnectApplication instance;

    private final Application application;
    private ServeEnum serve;
    private String appId;

    private ConnectApplication(Application application) {
        this.application = application;
    }

    public static ConnectApplication starter(Application application) {
        instance = new ConnectApplication(application);
        return instance;
    }

    public ConnectApplication setApp(ServeEnum serve, String appId) {
        this.serve = serve;
        this.appId = appId;
        return this;
    }

    /** The last start-up, or null before the app started the SDK. */
    public static ConnectApplication getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public ServeEnum getServe() {
        return serve;
    }

    public String getAppId() {
        return appId;
    }
}
