/*
 * Stand-in for the maker's file-upload client (not served by any registry): the checked exception
 * the upload methods declare and their callers catch. The stand-in reports every failure in the
 * UploadResult instead, so it never throws this.
 */
package com.calvatro.architecture.odfs.upload.client;

public class UploadException extends Exception {

    private static final long serialVersionUID = 1L;
}
