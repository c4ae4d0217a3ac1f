// Plain stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which is not served to
// this build. Written from the app's call sites only: the SDK is never ready, no ad ever loads,
// and every load reports failure through its error callback, posted to the main thread.
package com.bytedance.sdk.openadsdk;

/**
 * Holds what the app asks for; the stand-in never serves it.
 */
public class AdSlot {
    private String codeId;
    private String userId;
    private String mediaExtra;
    private int imageWidth, imageHeight;
    private float expressWidth, expressHeight;
    private int orientation;
    private TTAdLoadType loadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            slot.loadType = loadType;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
