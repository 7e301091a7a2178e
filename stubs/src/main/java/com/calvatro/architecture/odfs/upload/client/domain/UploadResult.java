/*
 * Stand-in for the maker's file-upload client (not served by any registry): the outcome of one upload
 * call: how many files were stored, one detail per stored file, and the error of a failed one.
 */
package com.calvatro.architecture.odfs.upload.client.domain;

import java.util.ArrayList;
import java.util.List;

public class UploadResult {

    private final List<ItemResult> resultDetail = new ArrayList<>();

    private Exception exception;

    public static UploadResult success(ItemResult item) {
        UploadResult result = new UploadResult();
        result.resultDetail.add(item);
        return result;
    }

    public static UploadResult failure(Exception exception) {
        UploadResult result = new UploadResult();
        result.exception = exception;
        return result;
    }

    public int getSuccessCount() {
        return resultDetail.size();
    }

    public List<ItemResult> getResultDetail() {
        return resultDetail;
    }

    /** Why the file was not stored; null after a success. */
    public Exception getException() {
        return exception;
    }
}
