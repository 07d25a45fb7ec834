package com.cyrotec.kidlion.core.picturebook;

import com.obvarel.commonlib.a.BaseViewModel;
import com.cyrotec.kidlion.bean.resp.GetPictureBookBannerRespBean;

public class PictureBookBannerViewModule extends BaseViewModel<GetPictureBookBannerRespBean> {

    /**
     * Field initializers run after the BaseViewModel constructor, so the repository writes into
     * the same holders this model exposes.
     */
    private final PictureBookBannerRepository repository = new PictureBookBannerRepository(getErrorData(), getData());

    public void getPictureBookBanner(){
        repository.getPictureBookBanner();
    }
}
