/*
 * Stand-in for the attribution SDK's user calls (com.tracking.connect), which no registry serves.
 * There is no attribution server here: each request is answered as not attributed.
 */
package com.tracking.connect;

import com.tracking.connect.dto.AttributionDto;

public final class ConnectAppUser {
    public static final int CODE_NO_SERVER = -1;

    private static IAttributionCallback lastCallback;

    private ConnectAppUser() {
    }

    public static void attributionAccurate(AttributionDto request, IAttributionCallback callback) {
        lastCallback = callback;
        if (callback != null) {
            callback.onFailure(CODE_NO_SERVER, "attribution stand-in: no attribution server");
        }
    }

    public static IAttributionCallback getLastCallback() {
        return lastCallback;
    }
}
