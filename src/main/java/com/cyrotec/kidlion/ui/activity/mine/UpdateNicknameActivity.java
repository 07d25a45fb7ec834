/*
 * Nickname editor: the launcher passes the current name as an extra, and the screen prefills the
 * field with it. The save button sends an UpdateInfoBody through UpdateInfoViewModule. A
 * successful reply updates the cached user name, posts an UPDATENAME event with the new name on
 * EventBus, and closes the screen. An error reply only shows a failure toast and leaves the screen
 * open.
 */
package com.cyrotec.kidlion.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.ToastUtils;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.core.UserManager;
import com.cyrotec.kidlion.core.info.UpdateInfoViewModule;
import com.cyrotec.kidlion.core.info.body.UpdateInfoBody;
import com.cyrotec.kidlion.core.info.body.UserPhotoFileBody;
import com.cyrotec.kidlion.databinding.ActivityUpdateNicknameBinding;
import com.cyrotec.kidlion.eventbus.AnyEvent;
import com.cyrotec.kidlion.eventbus.AnyEventType;
import com.cyrotec.kidlion.utils.AppUtil;

import org.greenrobot.eventbus.EventBus;

public class UpdateNicknameActivity extends BaseBindingActivity<ActivityUpdateNicknameBinding> {
    /**
     * Intent extra key written by launcher and read by initView; both must use it for the prefill
     * to work.
     */
    private static final String USER_NAME = "name";

    /**
     * 启动器
     *
     * @param context Context
     */
    public static void launcher(Context context, String name) {
        if (null == context) {
            return;
        }

        Intent intent = new Intent(context, UpdateNicknameActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(USER_NAME, name);
        context.startActivity(intent);
    }

    @Override
    protected ActivityUpdateNicknameBinding initViewBinding(LayoutInflater inflater) {
        return ActivityUpdateNicknameBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        super.init();
        initView();
        addStatusBarPadding();
        AppUtil.hideStatusBar(getWindow(), true);
    }

    private void initView() {
        // Null when the activity was started without the extra, which leaves the field empty.
        String name = getIntent().getStringExtra(USER_NAME);
        viewBinding.etNickname.setText(name);

        UpdateInfoViewModule module = new ViewModelProvider(this).get(UpdateInfoViewModule.class);
        viewBinding.titleBar.setLeftImageView(R.mipmap.ic_back, view -> onBackPressed());
        viewBinding.titleBar.setTitleTextView("学生信息");

        module.getData().observe(this, result -> {
            if (result.isOk()) {
                // The name is read from the field again when the reply arrives rather than at tap
                // time, so text edited while the request is pending is what gets cached and
                // broadcast.
                UserManager.getInstance().getUserInfo().setUserName(viewBinding.etNickname.getText().toString());
                EventBus.getDefault().post(new AnyEvent<>(AnyEventType.UPDATENAME, viewBinding.etNickname.getText().toString()));
                ToastUtils.showToast("修改成功");
                finish();
            }
        });
        module.getErrorData().observe(this, result -> {
            ToastUtils.showToast("修改失败");
        });
        // Only the user id and the typed nickname carry data: the photo body is sent with 0L and
        // empty strings, and the two trailing longs are 0L. The text is sent as typed, with no
        // trimming or empty check.
        viewBinding.tvSava.setOnClickListener(view -> module.updateInfo(new UpdateInfoBody(UserManager.getInstance().getUserId(), new UserPhotoFileBody(0L, "", ""), viewBinding.etNickname.getText().toString(), 0L, 0L)));
    }
}
