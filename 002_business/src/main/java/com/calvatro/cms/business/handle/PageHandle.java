/*
 * Contract for adding, updating and deleting CMS pages; adding returns a Long.
 */
package com.calvatro.cms.business.handle;

import com.calvatro.cms.model.dto.CmsPageDTO;
import com.calvatro.cms.model.po.CmsPagePO;

public interface PageHandle {

	Long handleAdd(CmsPageDTO dto);

	void handleUpdate(CmsPageDTO dto);

	void handleDelete(CmsPagePO po);
}
