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
     * @param arg
     * @return
     */
    public NewsMaterialVO selectNewsMaterialInfo(NewsMaterialDTO arg);


    /**
     * 添加图片素材
     * @param arg
     * @return
     */
	ImageResDto addImageMaterialWithTx(ImageInputDto arg);


    /**
     * 修改图片素材
     * @param arg
     * @return
     */
	ImageResDto modifyImageMaterialWithTx(ImageInputDto arg);


    /**
     * 删除图片素材|限定带事务
     * @param arg
     * @return
     */
    public ImageResDto delImageMaterialWithTx(ImageInputDto arg);


    /**
     * 添加图文素材信息
     * @param arg
     * @return
     */
    public NewsResDto addNewsMaterialWithTx(NewsMediaInputDto arg);


    /**
     * 修改图文素材
     * @param arg
     * @return
     */
    public NewsResDto modifyNewsMaterialWithTx(NewsMediaInputDto arg);

    /**
     * 添加图文
     * @param arg
     * @return
     */
    public NewsResDto addNewMaterialInfoWithTx(NewsMaterialInputDto arg);

    /**
     * 修改图文
     * @param arg
     * @return
     */
    public NewsResDto modifyNewsMaterialInfo(NewsMaterialInputDto arg);


    /**
     * 删除图文素材|限定带事务
     * @param arg
     * @return
     */
    NewsResDto delNewsMaterialWithTx(NewsMaterialInputDto arg);
}
