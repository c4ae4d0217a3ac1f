/*
 * Wraps DataBean, the attachment record shared by the upload reply, the uploads page and the pick
 * grid. It holds a stored path and, for a local pick, a content uri.
 */
package com.telsalia.base.activity.image;

/**
 * Attachments picked for a post.
 */
public class AttachmentData {

    public static class DataBean {
        private String path;
        private String imageUri;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getImageUri() {
            return imageUri;
        }

        public void setImageUri(String imageUri) {
            this.imageUri = imageUri;
        }
    }
}
