/*
 * Describes the file behind a media message. Only filePath is set at construction; the urls stay
 * null and width, height and duration stay 0 until their setters run.
 */
package com.pelvavia.engine.chat.message;

/**
 * The file of a media message: local paths on this device, urls on the server.
 */
public class ChatMessageFileEntity {
    private String filePath;
    private String thumbnailPath;
    /**
     * ChatMessageMediaContent.download needs this to be non-null and names the local copy after
     * its last path segment.
     */
    private String url;
    private String thumbUrl;
    private int width;
    private int height;
    /**
     * A double, so a fractional length such as 2.5 seconds is kept.
     */
    private double duration;

    public ChatMessageFileEntity(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * In seconds.
     */
    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }
}
