/*
 * Stand-in for the maker's file-upload client (not served by any registry): the outcome for one
 * stored file.
 */
package com.calvatro.architecture.odfs.upload.client.domain;

public class ItemResult {

    /** The name the file was uploaded with. */
    private final String originalFileName;

    /** Where the stored file can be fetched. */
    private final String url;

    public ItemResult(String originalFileName, String url) {
        this.originalFileName = originalFileName;
        this.url = url;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getUrl() {
        return url;
    }
}
