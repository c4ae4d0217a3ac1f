// Plain stand-in for the QQ open SDK (com.tencent.tauth), which is not served to this build.
// Written from the app's call sites only: QQ is never installed, and share calls report that
// through the listener's onError, posted to the main thread.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
