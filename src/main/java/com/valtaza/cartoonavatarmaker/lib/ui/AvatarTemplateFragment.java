/*
 * Shows a list of avatar templates in a two-column grid and opens the avatar maker for the
 * template the user taps. newInstance turns the list into JSON inside the fragment arguments.
 * initView reads that JSON back, fills the adapter and shows or hides the empty placeholder. The
 * click callback looks up the tapped template and starts AvatarMakeActivity with its part.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.avatar.AvatarTemplateAdapter;

import com.valtaza.cartoonavatarmaker.lib.databinding.FragmentCamAvatarTemplateBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplate;

import cylxx.hxbz.xved.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class AvatarTemplateFragment extends BaseNoModelFragment<FragmentCamAvatarTemplateBinding> {
    private List<AvatarTemplate> templates;

    public static AvatarTemplateFragment newInstance(List<AvatarTemplate> templates) {
        AvatarTemplateFragment fragment = new AvatarTemplateFragment();
        // The list travels in the arguments as JSON, so a fragment the system re-creates keeps it.
        Bundle args = new Bundle();
        args.putString("templates", GsonUtils.toJson(templates));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cam_avatar_template;
    }

    @Override
    public void initView() {
        // This reads back the JSON that newInstance wrote. A fragment created without newInstance
        // has no arguments, so getArguments() returns null and this line fails.
        templates = GsonUtils.fromJson(getArguments().getString("templates"), GsonUtils.getListType(AvatarTemplate.class));
        // Number of grid columns.
        int spanCount = 2;
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        AvatarTemplateAdapter adapter = new AvatarTemplateAdapter(2);
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener(this);
        mDataBinding.recyclerView.setAdapter(adapter);

        // Show the empty placeholder only when there are no templates
        mDataBinding.emptyState.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds because initView registers this fragment as click listener only on an
        // AvatarTemplateAdapter.
        AvatarTemplateAdapter avatarTemplateAdapter = (AvatarTemplateAdapter) adapter;
        AvatarTemplate item = avatarTemplateAdapter.getItem(position);
        // The position indexes the same list passed to setNewInstance, so the tapped template's
        // part is handed to the maker screen.
        AvatarMakeActivity.start(getContext(), item.part);
    }
}
