/*
 * Forwards a detail request body to the repository; the response or error text appears in this
 * view model's data and error holders.
 */
package com.cyrotec.kidlion.core.picturebook;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetPictureBookDetailsRespBean;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookDetailBody;

public class PictureBookDetailViewModule extends BaseViewModel<GetPictureBookDetailsRespBean> {

    private final PictureBookDetailsRepository repository = new PictureBookDetailsRepository(getErrorData(), getData());

    /**
     * Each call starts a separate request carrying the given body.
     */
    public void getPictureBookDetail(PictureBookDetailBody body){
        repository.getPictureBookDetail(body);
    }
}
