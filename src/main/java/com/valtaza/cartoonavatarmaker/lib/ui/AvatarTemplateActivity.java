/*
 * Shows template categories as tabs: one page per AvatarTemplateCategory from
 * AvatarTemplateProvider, each page an AvatarTemplateFragment given that category's templates. The
 * page adapter reads the provider's cached list on every call, so the tab count, the titles and
 * the pages all come from the same list. The first of these calls triggers the asset load.
 */
package com.valtaza.cartoonavatarmaker.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateCategory;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplateProvider;

import cylxx.hxbz.xved.R;

import com.valtaza.cartoonavatarmaker.lib.databinding.ActivityCamAvatarTemplateBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class AvatarTemplateActivity extends BaseNoModelActivity<ActivityCamAvatarTemplateBinding> {

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_cam_avatar_template;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::handleBackClick);
        AvatarTemplatePageAdapter pageAdapter = new AvatarTemplatePageAdapter(getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(pageAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.viewPager.setCurrentItem(0);
    }

    public class AvatarTemplatePageAdapter extends FragmentPagerAdapter {

        public AvatarTemplatePageAdapter(@NonNull FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below getCount, and getCount is zero when the list
            // is null, so the list is not null here.
            AvatarTemplateCategory category = AvatarTemplateProvider.getCategories().get(position);
            return AvatarTemplateFragment.newInstance(category.templates);
        }

        @Override
        public int getCount() {
            // Returns 0 when loading gave null, which leaves the pager with no pages.
            return AvatarTemplateProvider.getCategories() == null ? 0 : AvatarTemplateProvider.getCategories().size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title is the category's name field, taken from the parsed JSON.
            return AvatarTemplateProvider.getCategories().get(position).name;
        }
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initData() {
    }
}
