/*
 * Stand-in for the attribution / ad SDK's start-up entry (com.tracking.connect), which no registry
 * serves. It takes the app's start-up calls; no SDK or server runs behind it.
 */
package com.tracking.connect;

import android.app.Application;

import com.tracking.connect.enums.ServeEnum;

public final class ConnectApplication {

    private ConnectApplication() {
    }

    public static ConnectApplication starter(Application application) {
        return new ConnectApplication();
    }

    public ConnectApplication setApp(ServeEnum serve, String appId) {
        return this;
    }
}
