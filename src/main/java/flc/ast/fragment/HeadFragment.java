/*
 * Hosts the avatar editor: the avatar view, undo and redo buttons, save and share, and a tabbed
 * pager. The pager has one PartListFragment per AvatarPartType, plus ColorListFragment tabs right
 * after body, eyeball and hair. Child fragments call setAvatarPart or setColor. Each of these
 * changes the avatar view and records the resulting template in an AvatarRedoUndoController. Undo
 * and redo come back through onUndo and onRedo, which put the stored template back on the view.
 * Save and share both go through a permission request handled by SaveImgPermissionCallback.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarColorType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarConst;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartBean;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarPartType;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarRedoUndoController;
import com.valtaza.cartoonavatarmaker.lib.core.AvatarTemplatePart;

import cylxx.hxbz.xved.R;

import flc.ast.databinding.FragmentHeadBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.redo.RedoUndoController;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 头像编辑页
 */
public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> implements RedoUndoController.IListener<AvatarTemplatePart> {

    /**
     * Filled in step with mTitles, so index i gives both the page and its tab title; the pager
     * adapter reads both by the same index.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    private AvatarRedoUndoController mRedoUndoController;

    /**
     * When set, restoreTemplate applies it to the view before the first history entry is recorded,
     * so it becomes the starting state.
     */
    private static AvatarTemplatePart sTemplatePart;

    @Override
    public void initView() {
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.shareButton.setOnClickListener(this);
        mDataBinding.undoButton.setOnClickListener(this);
        mDataBinding.redoButton.setOnClickListener(this);
        // The controller is created and this fragment registered before checkToShowUndoRedo reads
        // canUndo and canRedo.
        mRedoUndoController = new AvatarRedoUndoController();
        mRedoUndoController.addListener(this);
        checkToShowUndoRedo();
    }

    @Override
    public void initData() {
        // Restoring is posted to the avatar view's queue, so it runs after initData has returned.
        mDataBinding.avatarView.post(() -> {
            restoreTemplate();
        });
        // Tabs follow the enum's declaration order, and a color tab is inserted right after its
        // part: body, then skin color, and so on.
        List<AvatarPartType> parts = Arrays.asList(AvatarPartType.values());
        for (AvatarPartType part : parts) {
            mFragments.add(PartListFragment.newInstance(part));
            mTitles.add(AvatarConst.getAvatarPartTitle(part));
            if (part == AvatarPartType.body) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.SKIN));
                mTitles.add(getString(R.string.cam_skin_color));
            } else if (part == AvatarPartType.eyeball) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.EYE_BALL));
                mTitles.add(getString(R.string.cam_eyeball_color));
            } else if (part == AvatarPartType.hair) {
                mFragments.add(ColorListFragment.newInstance(AvatarColorType.HAIR));
                mTitles.add(getString(R.string.cam_hair_color));
            }
        }
        // The adapter is set only after both lists are complete, because getCount reads the size
        // of mFragments.
        mDataBinding.viewPager.setAdapter(new FragmentTitlePagerAdapter(getActivity().getSupportFragmentManager()));
        // setupWithViewPager makes one tab per page, so tab i gets the custom view titled
        // mTitles.get(i).
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        int tabCount = mDataBinding.tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        // The selection listener is added further down, so no event reaches it for the initially
        // selected tab 0; its selected look is set here by hand.
        View customView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView name = customView.findViewById(R.id.tvTabText);
        ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);
        name.setTextColor(Color.parseColor("#11181A"));
        name.setBackgroundResource(R.drawable.shape_tab_on);
        ivTabImg.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView name = customView.findViewById(R.id.tvTabText);
                ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);

                name.setTextColor(Color.parseColor("#11181A"));
                name.setBackgroundResource(R.drawable.shape_tab_on);
                ivTabImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView name = customView.findViewById(R.id.tvTabText);
                ImageView ivTabImg = customView.findViewById(R.id.ivTabImg);

                // Unselected text uses the same RGB as selected text with a partial alpha prefix.
                name.setTextColor(Color.parseColor("#5011181A"));
                name.setBackgroundResource(R.drawable.shape_tab_off);
                ivTabImg.setVisibility(View.GONE);
            }
        });
    }

    private void checkToShowUndoRedo() {
        // tui1 and jin1 are shown when the action is available, tui2 and jin2 otherwise.
        mDataBinding.undoButton.setImageResource(mRedoUndoController.canUndo() ? R.drawable.tui1 : R.drawable.tui2);
        mDataBinding.redoButton.setImageResource(mRedoUndoController.canRedo() ? R.drawable.jin1 : R.drawable.jin2);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private View getTabView(int position) {
        // Only the text is set here; the image visibility is set by the selection styling.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tab = view.findViewById(R.id.tvTabText);
        tab.setText(mTitles.get(position));
        return view;
    }

    /**
     * Called by part lists. The snapshot is taken after the change is applied, so one undo steps
     * back exactly one change.
     */
    public void setAvatarPart(AvatarPartType partType, AvatarPartBean part) {
        mDataBinding.loadingView.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setAvatarPart(partType, part);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    public class FragmentTitlePagerAdapter extends FragmentPagerAdapter {

        public FragmentTitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored in mFragments, in the same order as mTitles.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    /**
     * The first addDo records the initial or restored template as a baseline, so the user's first
     * change has a state to undo to.
     */
    private void restoreTemplate() {
        if (sTemplatePart != null) {
            mDataBinding.avatarView.setTemplatePart(sTemplatePart);
        }

        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    /**
     * On grant, SaveImgPermissionCallback renders and saves the avatar; isShared decides whether
     * the saved file is then shared.
     */
    private void saveImg(final boolean isShared) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_permission_save_to_album))
            .callback(new SaveImgPermissionCallback(this, isShared))
            .request();
    }

    /**
     * Package-private so SaveBitmapCallback, in the same package, can call it with the Uri of the
     * saved image.
     */
    final void sharePicture(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void onClickCallback(View v) {
        // Results of undo and redo arrive through onUndo and onRedo, not here.
        switch (v.getId()) {
            case R.id.ivHeadSave:
                saveImg(false);
                break;
            case R.id.ivHeadShare:
                saveImg(true);
                break;
            case R.id.ivHeadLast:
                mRedoUndoController.undo();
                break;
            case R.id.ivHeadNext:
                mRedoUndoController.redo();
                break;
        }
    }

    /**
     * Called by ColorListFragment; it records a snapshot after the change, as setAvatarPart does.
     */
    public void setColor(AvatarColorType colorType, int iColor) {
        mDataBinding.loadingView.setVisibility(View.VISIBLE);
        mDataBinding.avatarView.setColor(colorType, iColor);
        mRedoUndoController.addDo(mDataBinding.avatarView.getTemplatePart());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed and the history cleared, so no stale callbacks reach this
        // fragment after destruction.
        mRedoUndoController.delListener(this);
        mRedoUndoController.clear();
    }

    @Override
    public void onDoChanged() {
        // Controller callback when the history changes; it only refreshes the button icons.
        checkToShowUndoRedo();
    }

    @Override
    public void onRedo(AvatarTemplatePart entity) {
        // The stored template replaces the view's whole template rather than a single part.
        mDataBinding.avatarView.setTemplatePart(entity);
        checkToShowUndoRedo();
    }

    @Override
    public void onUndo(AvatarTemplatePart entity) {
        mDataBinding.avatarView.setTemplatePart(entity);
        checkToShowUndoRedo();
    }
}
