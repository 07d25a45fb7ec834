/*
 * View binding for the account_cancellation_popup layout, exposing its root and two required text
 * views. Both inflate overloads end in bind, which looks up the views by id and fails at once if
 * one is absent.
 */
package com.cyrotec.kidlion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyrotec.kidlion.R;
import com.cyrotec.kidlion.view.RoundLinearLayout;

public final class AccountCancellationPopupBinding implements ViewBinding {
    private final RoundLinearLayout rootView;

    public final TextView tvCancellation;

    public final TextView tvExit;

    private AccountCancellationPopupBinding(RoundLinearLayout rootView, TextView tvCancellation, TextView tvExit) {
        this.rootView = rootView;
        this.tvCancellation = tvCancellation;
        this.tvExit = tvExit;
    }

    @Override
    public RoundLinearLayout getRoot() {
        return this.rootView;
    }

    public static AccountCancellationPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AccountCancellationPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but never attaching lets the parent supply layout params;
        // attachment happens just below, so passing true for attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.account_cancellation_popup, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static AccountCancellationPopupBinding bind(View rootView) {
        // id always holds the last id tried, so the exception names the first missing view; a root
        // that is not a RoundLinearLayout fails the cast with ClassCastException.
        int id = R.id.tv_cancellation;
        TextView tvCancellation = rootView.findViewById(id);

        if (tvCancellation != null) {
            id = R.id.tv_exit;
            TextView tvExit = rootView.findViewById(id);

            if (tvExit != null) {
                return new AccountCancellationPopupBinding((RoundLinearLayout) rootView, tvCancellation, tvExit);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
