/*
 * Bottom-sheet logout prompt using the dialog_prompt layout: tv_exit signs the user out and
 * tv_cancellation just closes the popup. On exit the popup dismisses first. Then, in the callback,
 * it clears the stored user info and phone through UserManager, starts the login selection screen
 * from the context given to the constructor, and closes every activity through ActivityUtils.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obvarel.commonlib.utils.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.ui.activity.login.LoginSelectionActivity;

public class SignOutPopup extends BottomPopupView implements View.OnClickListener {

    private TextView tvExit,tvCancellation;
    /**
     * Used only to launch LoginSelectionActivity from the exit callback.
     */
    private Context mContext;


    public SignOutPopup(Context context) {
        super(context);
        this.mContext=context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvExit=(TextView) findViewById(R.id.tv_exit);
        tvCancellation=(TextView) findViewById(R.id.tv_cancellation);
        initClick();
    }

    private void initClick() {
        tvExit.setOnClickListener(this);
        tvCancellation.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        if(v==tvExit){
            dismissWith(() -> {
                // Both pieces of stored login data are cleared before any navigation starts.
                UserManager.getInstance().saveUserInfo(null);
                UserManager.getInstance().removeUserPhone();
                // The login screen starts from the constructor's context before
                // ActivityUtils.finishAllActivities() runs.
                LoginSelectionActivity.launcher(mContext);
                ActivityUtils.finishAllActivities();
            });
        }else if(v==tvCancellation){
            dismissWith(() -> {

            });
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_prompt;
    }

}
