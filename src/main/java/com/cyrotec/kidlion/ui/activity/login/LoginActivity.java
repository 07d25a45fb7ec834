/*
 * First step of phone login: the user picks an area code from a popup filled from the bundled
 * area.json and types a phone number. For "+86" the field holds at most 13 characters, it is
 * reformatted into groups as "XXX XXXX XXXX", and the login button is enabled only at exactly 13
 * characters; other areas allow 50 characters and enable the button on any input. The activity is
 * itself the phone field's TextWatcher. Login passes the number with its spaces removed, plus the
 * area text, on to VerificationCodeActivity.
 */
package com.cyrotec.kidlion.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.obvarel.commonlib.a.BaseBindingActivity;
import com.obvarel.commonlib.utils.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.bean.AreasData;
import com.cyrotec.kidlion.databinding.ActivityLoginBinding;
import com.cyrotec.kidlion.popuwindow.AreaPopup;
import com.cyrotec.kidlion.utils.AppUtil;
import com.cyrotec.kidlion.utils.AppUtil;

import java.util.List;

public class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> implements TextWatcher {
    //区号数据
    private List<AreasData.CountryModel> countryList;

    /**
     * A null context does nothing; a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void launcher(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        AppUtil.hideStatusBar(getWindow(), true);
        viewBinding.ivLogin.setOnClickListener(v -> {
            // Drops repeated taps that come too quickly.
            if (AppUtil.isFastClick()) {
                return;
            }
            // Spaces are removed before the number is passed on, so "138 0013 8000" is sent as
            // "13800138000" together with the area text, such as "+86".
            VerificationCodeActivity.launcher(this, viewBinding.etPhone.getText().toString().replaceAll(" ", "").trim(), viewBinding.tvArea.getText().toString());
        });
        viewBinding.etPhone.addTextChangedListener(this);
        viewBinding.ivClearImage.setOnClickListener(v -> viewBinding.etPhone.setText(""));
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.tvArea.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(KeyboardUtils.getInputMethodManager(this), viewBinding.etPhone);
            // area.json is read and parsed again on every tap, and countryList is replaced each
            // time.
            String Json = AppUtil.getJsonData(this, "area.json");
            Gson gson = new Gson();
            AreasData areasData = gson.fromJson(Json, AreasData.class);
            countryList = areasData.getData();
            new XPopup.Builder(this)
                    .hasNavigationBar(true)
                    .hasStatusBar(true)
                    .isRequestFocus(true)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(new AreaPopup(this, countryList, (p) -> {
                        // The picked code is shown with a leading "+", and the length filter and
                        // button state are then recomputed for the new area.
                        viewBinding.tvArea.setText("+" + p);
                        setAreaPhone(viewBinding.tvArea.getText().toString());
                        updatePhoneLoginStatus(!viewBinding.tvArea.getText().toString().equals("+86") || viewBinding.etPhone.getText().length() == 13);
                    }))
                    .show();
        });
        //设置手机区号规则
        setAreaPhone(viewBinding.tvArea.getText().toString());
    }

    @Override
    protected ActivityLoginBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater);
    }

    /**
     * //设置图片
     */
    private void updatePhoneLoginStatus(boolean enable) {
        if (enable) {
            viewBinding.ivLogin.setEnabled(true);
            viewBinding.ivLogin.setImageResource(R.mipmap.ic_login_but_selected);
        } else {
            viewBinding.ivLogin.setEnabled(false);
            viewBinding.ivLogin.setImageResource(R.mipmap.ic_login_but_normal);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //设置清空按钮是否显示
        if (s.length() > 0) {
            viewBinding.ivClearImage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.ivClearImage.setVisibility(View.GONE);
        }
        //先判断区号是不是中国
        if (viewBinding.tvArea.getText().toString().equals("+86")) {
            //设置登录按钮是否可点击,中国区号输入11位可以点击登录
            if (s.length() == 13) {
                updatePhoneLoginStatus(true);
            } else {
                updatePhoneLoginStatus(false);
            }
            if (s == null || s.length() == 0) return;
            // Spaces are kept only at positions 3 and 8. When the rebuilt text reaches length 4 or
            // 9 without a space, one is inserted before the last character; "1380" becomes "138
            // 0".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
            // The text is reset only when it changed, because setText calls this watcher again,
            // and the second pass finds nothing to change.
            if (!sb.toString().equals(s.toString())) {
                // The new cursor position starts just after the edit. If the new text has a space
                // there, typing skips past it and deleting steps back; typing "0" at 3 into "138"
                // gives "138 0" with the cursor at 5.
                int index = start + 1;
                if (sb.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }
                viewBinding.etPhone.setText(sb.toString());
                viewBinding.etPhone.setSelection(index);
            }
        } else {
            // Numbers outside "+86" are not length-checked, so the button is enabled on any input.
            updatePhoneLoginStatus(true);
        }
    }

    /**
     * 设置区号填写限制
     *
     * @param s 区号
     */
    private void setAreaPhone(String s) {
        // 13 characters fit the spaced 11-digit "+86" format; other areas get 50.
        if (s.equals("+86")) {
            viewBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        } else {
            viewBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
