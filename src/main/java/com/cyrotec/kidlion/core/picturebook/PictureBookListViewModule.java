/*
 * Forwards a list request body to the repository; list results and error text appear in this view
 * model's holders.
 */
package com.cyrotec.kidlion.core.picturebook;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetPictureBookListRespBean;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookBody;

public class PictureBookListViewModule extends BaseViewModel<GetPictureBookListRespBean> {

    private final PictureBookListRepository repository = new PictureBookListRepository(getErrorData(), getData());

    /**
     * Despite its name this starts the picture book list request, not the category request.
     */
    public void getCategoryList(PictureBookBody body){
        repository.getPictureBookList(body);
    }
}
