/*
 * Stand-in for the maker's file-upload client (not served by any registry): an upload that could not
 * be attempted at all (nothing to store, or no usable pool).
 */
package com.calvatro.architecture.odfs.upload.client;

public class UploadException extends Exception {

    private static final long serialVersionUID = 1L;

    public UploadException(String message) {
        super(message);
    }
}
