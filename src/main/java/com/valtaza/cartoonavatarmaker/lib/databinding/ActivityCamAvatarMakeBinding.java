/*
 * Declares the avatar editor screen's views as final fields: the back, undo, redo, save and share
 * buttons, the pager with its tab strip, and the avatar canvas. A subclass looks the views up and
 * passes them to the constructor, which assigns each one once.
 */
package com.valtaza.cartoonavatarmaker.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.view.AvatarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the avatar editor's views.
 */
public abstract class ActivityCamAvatarMakeBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivUndo;
    @NonNull
    public final ImageView ivRedo;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The canvas on which the chosen parts and colours are drawn.
     */
    @NonNull
    public final AvatarView avatarView;

    /**
     * _localFieldCount is the number of observable fields this binding tracks; the subclass passes
     * 0.
     */
    public ActivityCamAvatarMakeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack0
        , ImageView ivUndo0
        , ImageView ivRedo0
        , ImageView ivSave0
        , ImageView ivShare0
        , ViewPager viewPager0
        , TabLayout tabLayout0
        , AvatarView avatarView0
    )
    {
        // The base class must be set up before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack0;
        this.ivUndo = ivUndo0;
        this.ivRedo = ivRedo0;
        this.ivSave = ivSave0;
        this.ivShare = ivShare0;
        this.viewPager = viewPager0;
        this.tabLayout = tabLayout0;
        this.avatarView = avatarView0;
    }
}
