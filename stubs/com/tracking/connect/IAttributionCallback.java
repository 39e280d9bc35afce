/*
 * Stand-in for the attribution SDK's result callback (com.tracking.connect), which no registry
 * serves.
 */
package com.tracking.connect;

public interface IAttributionCallback {
    void onSuccess(String result);

    void onFailure(int code, String message);
}
