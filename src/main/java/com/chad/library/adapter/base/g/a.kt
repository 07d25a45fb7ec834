/*
 * Inflates a layout resource for a view group, leaving the new view unattached.
 */
@file:JvmName("a")

package com.chad.library.adapter.base.g

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The group supplies layout params; the caller attaches the view.
 */
fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
