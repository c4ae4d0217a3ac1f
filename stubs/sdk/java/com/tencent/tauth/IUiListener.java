// Plain stand-in for the QQ open SDK (com.tencent.tauth), which is not served to this build.
// Written from the app's call sites only: QQ is never installed, and share calls report that
// through the listener's onError, posted to the main thread.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
