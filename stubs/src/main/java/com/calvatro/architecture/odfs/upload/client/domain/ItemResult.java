/*
 * Stand-in for the maker's file-upload client (not served by any registry): the outcome for one
 * stored file.
 */
package com.calvatro.architecture.odfs.upload.client.domain;

import java.io.Serializable;

public class ItemResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The name the file was uploaded with. */
    private String originalFileName;

    /** Where the stored file can be fetched. */
    private String url;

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
