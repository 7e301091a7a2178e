package com.calvatro.cms.model.dto;

/**
 * Upload request with no id and no validation annotations, so every field may be null. The cutImg
 * fields are boxed Integer, so an unset value stays null instead of reading as 0. Nothing here
 * checks their ranges, so negative or zero values also pass.
 */
public class UploadFileDTO{

    private String fileStr;
    private String fileName;
    private Integer pageType;
    private Integer cutImgX;
    private Integer cutImgY;
    private Integer cutImgWidth;
    private Integer cutImgHeight;

    public String getFileStr() {
        return fileStr;
    }

    public void setFileStr(String fileStr) {
        this.fileStr = fileStr;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    /**
     * @return the cutImgX
     */
    public Integer getCutImgX() {
        return cutImgX;
    }

    /**
     * @param cutImgX the cutImgX to set
     */
    public void setCutImgX(Integer cutImgX) {
        this.cutImgX = cutImgX;
    }

    /**
     * @return the cutImgY
     */
    public Integer getCutImgY() {
        return cutImgY;
    }

    /**
     * @param cutImgY the cutImgY to set
     */
    public void setCutImgY(Integer cutImgY) {
        this.cutImgY = cutImgY;
    }

    /**
     * @return the cutImgWidth
     */
    public Integer getCutImgWidth() {
        return cutImgWidth;
    }

    /**
     * @param cutImgWidth the cutImgWidth to set
     */
    public void setCutImgWidth(Integer cutImgWidth) {
        this.cutImgWidth = cutImgWidth;
    }

    /**
     * @return the cutImgHeight
     */
    public Integer getCutImgHeight() {
        return cutImgHeight;
    }

    /**
     * @param cutImgHeight the cutImgHeight to set
     */
    public void setCutImgHeight(Integer cutImgHeight) {
        this.cutImgHeight = cutImgHeight;
    }
}
