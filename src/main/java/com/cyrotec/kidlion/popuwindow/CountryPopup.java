/*
 * Shows a list of country entries in a popup attached to an anchor view and reports the tapped
 * entry back to a listener. The constructor only stores the list and the listener. onCreate, which
 * runs once the layout from getImplLayoutId is inflated, binds a vertical RecyclerView to a
 * CountriesListAdapter and fills it. A tap dismisses the popup and, once dismissal finishes, calls
 * onReason with the entry and a display name. Every dismissal also calls onClose.
 */
package com.cyrotec.kidlion.popuwindow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.ui.activity.reservation.adapter.CountriesListAdapter;
import com.cyrotec.kidlion.utils.AppUtil;

import java.util.List;

public class CountryPopup extends AttachPopupView implements View.OnClickListener {

    private RecyclerView recyclerView;
    private CountriesListAdapter countriesListAdapter;
    private List<String> mCountries;
    private MomentActionListener actionListener;

    public CountryPopup(@NonNull Context context, List<String> countries, MomentActionListener actionListener) {
        super(context);
        this.mCountries = countries;
        this.actionListener = actionListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with no data; the list is supplied by setList below, after the
        // adapter is attached.
        countriesListAdapter = new CountriesListAdapter(null);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(countriesListAdapter);
        countriesListAdapter.setList(mCountries);
        countriesListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's own data rather than mCountries, so the position always
            // matches the row shown.
            String s = countriesListAdapter.getData().get(position);
            // An empty entry is reported with the name "全部"; any other entry is converted through
            // AppUtil.getFullNameChinese. For example, tapping "" delivers ("", "全部").
            dismissWith(() -> actionListener.onReason(s, s.equals("") ? "全部" : AppUtil.getFullNameChinese(s)));
        });
    }

    @Override
    protected void onDismiss() {
        // Fires on every dismissal, including one caused by picking an entry, so a listener gets
        // onClose as well as onReason.
        if (actionListener != null)
            actionListener.onClose();
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onBackPressed() {

        return super.onBackPressed();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.country_popup;
    }

    // 创建一个接口
    public interface MomentActionListener {
        void onClose();
        void onReason(String country,String countryName);
    }
}
