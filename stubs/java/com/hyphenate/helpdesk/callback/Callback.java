// Stand-in for the Hyphenate customer-service SDK's com.hyphenate.helpdesk.callback.Callback (not
// served): the result of an SDK call such as a login.
package com.hyphenate.helpdesk.callback;

public interface Callback {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
