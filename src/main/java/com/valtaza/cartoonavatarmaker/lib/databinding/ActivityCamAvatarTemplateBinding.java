/*
 * Declares the template screen's views as final fields: a back button and a pager with its tab
 * strip. A subclass looks the views up by id and passes them in once at construction.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the template screen's views.
 */
public abstract class ActivityCamAvatarTemplateBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * _localFieldCount counts the observable fields the binding tracks; the subclass passes 0.
     */
    public ActivityCamAvatarTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack0
        , ViewPager viewPager0
        , TabLayout tabLayout0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack0;
        this.viewPager = viewPager0;
        this.tabLayout = tabLayout0;
    }
}
