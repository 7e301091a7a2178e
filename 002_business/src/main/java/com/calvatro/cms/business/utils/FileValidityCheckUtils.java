/*
 * Validates upload file names and sizes against a table of allowed extensions that is built once,
 * when the class loads, from page configuration. The static block reads the comma-separated
 * "support_file_type" list and a single size limit, and stores one FileNature per extension, all
 * sharing that limit. isImage and checkFile then look up the file's lowercased extension in that
 * table. If no PageInfoManager bean is available at load time, the table stays empty, so isImage
 * returns false and checkFile throws for every file.
 */
package com.calvatro.cms.business.utils;

import com.google.common.collect.Maps;
import com.calvatro.cms.business.listener.SpringInit;
import com.calvatro.cms.constants.PageInfoConstants;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.project.support.config.page.PageInfoManager;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * @describe：文件格式校验
 **/
public class FileValidityCheckUtils {

    private static final Map<String, FileNature> FILE_CHECK_MAP = Maps.newHashMap();

    private FileValidityCheckUtils() {
    }

    /**
     * Must stay above the static block: static initializers run in textual order, so placing it
     * below would leave it null when the block runs.
     */
    private static final PageInfoManager PAGE_INFO_MANAGER = SpringInit.getBean(PageInfoManager.class);

    static {
        if (null != PAGE_INFO_MANAGER){
            Long imageSize = PAGE_INFO_MANAGER.getByKey(PageInfoConstants.CMS_FILE_UPLOAD_IMAGE_SIZE, Long.class);
            String supportFileType = PAGE_INFO_MANAGER.getStringByKey("support_file_type");
            if (StringUtils.isNotEmpty(supportFileType)){
                String[] fileTypes = supportFileType.split(",");
                for (String fileType : fileTypes) {
                    FILE_CHECK_MAP.put(fileType, new FileNature(fileType, imageSize));
                }
            }
        }
    }


    public static Boolean isImage(String fileName) {
        if (StringUtils.isEmpty(fileName) || !fileName.contains(".")) {
            return Boolean.FALSE;
        }
        // The lowercase form is looked up, so "photo.PNG" matches a "png" entry. "photo." gives an
        // empty suffix and returns false.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1);
        Set<String>  suffixSet = FILE_CHECK_MAP.keySet();
        if (StringUtils.isNotEmpty(suffix)) {
            return suffixSet.contains(suffix.toLowerCase());
        }
        return Boolean.FALSE;
    }

    /**
     * @describe：文件合法性校验
     **/
    public static boolean checkFile(String fileName, long fileSize) {

        if (StringUtils.isBlank(fileName) || fileSize == 0L) {
            throw OdyExceptionFactory.businessException("110007");
        }

        //获取后缀名
        String fileType = getSuffix(fileName);
        fileType = fileType.toLowerCase();
        FileNature fileNature = FILE_CHECK_MAP.get(fileType);
        if (null == fileNature) {
            throw OdyExceptionFactory.businessException("110006");
        }

        // The limit is stored in KB, so it is scaled by 1024. With a limit of 2048, sizes up to
        // 2,097,152 pass and larger ones return false.
        return fileSize <= fileNature.getFileSize() * 1024L ? true : false;

    }

    public static String getSuffix(String fileName){
        // Splits on literal dots and takes the last piece. Because split drops trailing empty
        // strings, "a.tar.gz" gives "gz", "report." gives "report", and a name without a dot is
        // returned whole.
        String parts[] = fileName.split("\\.");
        return parts[parts.length - 1];
    }

    public static class FileNature {
        /**
         * 文件类型后缀
         */
        private String fileType;

        /**
         * 文件大小(单位KB)
         */
        private Long fileSize;

        public FileNature(String fileType, Long fileSize) {
            this.fileType = fileType;
            this.fileSize = fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(Long fileSize) {
            this.fileSize = fileSize;
        }

    }


}
