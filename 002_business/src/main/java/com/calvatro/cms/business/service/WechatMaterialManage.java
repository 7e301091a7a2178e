package com.calvatro.cms.business.service;

import com.calvatro.cms.model.dto.ImageInputDto;
import com.calvatro.cms.model.dto.ImageResDto;
import com.calvatro.cms.model.dto.NewsMaterialDTO;
import com.calvatro.cms.model.dto.NewsMaterialInputDto;
import com.calvatro.cms.model.dto.NewsMediaInputDto;
import com.calvatro.cms.model.dto.NewsResDto;
import com.calvatro.cms.model.vo.NewsMaterialVO;

/**
 * 素材管理
 *
 */
public interface WechatMaterialManage {

    /**
     * 查询图文素材信息
     * @param dto
     * @return
     */
    public NewsMaterialVO selectNewsMaterialInfo(NewsMaterialDTO dto);


    /**
     * 添加图片素材
     * @param imageInput
     * @return
     */
	ImageResDto addImageMaterialWithTx(ImageInputDto imageInput);


    /**
     * 修改图片素材
     * @param imageInput
     * @return
     */
	ImageResDto modifyImageMaterialWithTx(ImageInputDto imageInput);


    /**
     * 删除图片素材|限定带事务
     * @param imageInput
     * @return
     */
    public ImageResDto delImageMaterialWithTx(ImageInputDto imageInput);


    /**
     * 添加图文素材信息
     * @param newsMedia
     * @return
     */
    public NewsResDto addNewsMaterialWithTx(NewsMediaInputDto newsMedia);


    /**
     * 修改图文素材
     * @param newsMedia
     * @return
     */
    public NewsResDto modifyNewsMaterialWithTx(NewsMediaInputDto newsMedia);

    /**
     * 添加图文
     * @param newsMaterial
     * @return
     */
    public NewsResDto addNewMaterialInfoWithTx(NewsMaterialInputDto newsMaterial);

    /**
     * 修改图文
     * @param newsMaterial
     * @return
     */
    public NewsResDto modifyNewsMaterialInfo(NewsMaterialInputDto newsMaterial);


    /**
     * 删除图文素材|限定带事务
     * @param newsMaterial
     * @return
     */
    NewsResDto delNewsMaterialWithTx(NewsMaterialInputDto newsMaterial);
}
