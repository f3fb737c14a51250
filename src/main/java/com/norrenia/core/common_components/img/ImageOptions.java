package com.norrenia.core.common_components.img;

/**
 * How an image loads: the drawable shown while loading and the one shown on failure.
 */
public class ImageOptions {
    final int placeholderId;
    final int errorId;

    private ImageOptions(Builder builder) {
        placeholderId = builder.placeholderId;
        errorId = builder.errorId;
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
