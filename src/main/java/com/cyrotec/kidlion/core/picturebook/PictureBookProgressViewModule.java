/*
 * Triggers a reading-progress report; a successful BaseResponse or error text appears in this view
 * model's data and error holders.
 */
package com.cyrotec.kidlion.core.picturebook;

import com.obvarel.commonlib.a.BaseViewModel;
import com.obvarel.commonlib.b.BaseResponse;
import com.cyrotec.kidlion.core.picturebook.boby.PictureBookProgressBody;

public class PictureBookProgressViewModule extends BaseViewModel<BaseResponse> {

    private final PictureBookProgressRepository repository = new PictureBookProgressRepository(getErrorData(), getData());

    /**
     * Each call sends a separate report with the given body.
     */
    public void getPictureBookProgress(PictureBookProgressBody body){
        repository.getPictureBookProgress(body);
    }
}
