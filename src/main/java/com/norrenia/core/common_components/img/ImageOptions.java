package com.norrenia.core.common_components.img;

/**
 * What an image load shows while loading and when it fails.
 */
public class ImageOptions {
    private final int placeholderId;
    private final int errorId;

    private ImageOptions(Builder builder) {
        placeholderId = builder.placeholderId;
        errorId = builder.errorId;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public static class Builder {
        private int placeholderId;
        private int errorId;

        public Builder setPlaceholderId(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public Builder setErrorId(int errorId) {
            this.errorId = errorId;
            return this;
        }

        public ImageOptions build() {
            return new ImageOptions(this);
        }
    }
}
