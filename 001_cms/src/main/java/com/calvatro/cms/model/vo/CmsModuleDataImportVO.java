/*
 * Collects the outcome of a module data import. Accepted rows are held as CmsModuleDataVO items,
 * rejected entries as strings, and parsed product rows separately, along with counts, a message
 * and an error-file link. The class only stores what the importer sets. The three int counters
 * start at 0, while the lists and strings start null, so readers should not assume an empty list.
 */
package com.calvatro.cms.model.vo;

import java.io.Serializable;
import java.util.List;

public class CmsModuleDataImportVO implements Serializable {
    private List<CmsModuleDataVO> completeData;
    private List<String> failedData;
    private List<ProductExcelImportVO> productExcelImportVOS;
    /**
     * Like successSize and totalSize, this is a primitive int, so it reads 0 rather than null when
     * never set. Nothing here keeps it in step with the sizes of the lists.
     */
    private int receivedNum;
    // 导入信息
    private String importMsg;
    // 导入错误信息
    private List<String> importFails;
    // 错误文件url
    private String failedUrl;
    // 导入成功数量
    private int successSize;
    // 总数量
    private int totalSize;

    public List<String> getImportFails() {
        return importFails;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public void setImportFails(List<String> importFails) {
        this.importFails = importFails;
    }

    public int getReceivedNum() {
        return receivedNum;
    }

    public void setReceivedNum(int receivedNum) {
        this.receivedNum = receivedNum;
    }

    public List<CmsModuleDataVO> getCompleteData() {
        return completeData;
    }

    /**
     * The caller's list is stored as is; null is allowed and stays null.
     */
    public void setCompleteData(List<CmsModuleDataVO> completeData) {
        this.completeData = completeData;
    }

    public List<String> getFailedData() {
        return failedData;
    }

    public void setFailedData(List<String> failedData) {
        this.failedData = failedData;
    }

    public String getImportMsg() {
        return importMsg;
    }

    public void setImportMsg(String importMsg) {
        this.importMsg = importMsg;
    }

    public List<ProductExcelImportVO> getProductExcelImportVOS() {
        return productExcelImportVOS;
    }

    public void setProductExcelImportVOS(List<ProductExcelImportVO> productExcelImportVOS) {
        this.productExcelImportVOS = productExcelImportVOS;
    }

    public String getFailedUrl() {
        return failedUrl;
    }

    public void setFailedUrl(String failedUrl) {
        this.failedUrl = failedUrl;
    }

    public int getSuccessSize() {
        return successSize;
    }

    public void setSuccessSize(int successSize) {
        this.successSize = successSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
