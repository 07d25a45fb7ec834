/*
 * Exposes a single trigger for the category request; results appear in this view model's data and
 * error holders.
 */
package com.cyrotec.kidlion.core.picturebook;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetBookCategoryListRespBean;

public class PictureBookCategoryViewModule extends BaseViewModel<GetBookCategoryListRespBean> {

    /**
     * Field initializers run after the BaseViewModel constructor, so getErrorData() and getData()
     * are called on a constructed superclass.
     */
    private final PictureBookCategoryListRepository repository = new PictureBookCategoryListRepository(getErrorData(), getData());

    public void getCategoryList(){
        repository.getCategoryList();
    }
}
