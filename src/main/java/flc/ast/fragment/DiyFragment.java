/*
 * Lets the user choose a source image, either from a paged list of hot head images fetched from a
 * remote resource API or from images on the device, and passes the chosen path to
 * PictureEditActivity. Both grids share onItemClickCallback, which shows a preview and stores the
 * path in selPath. onResume clears both, so each return to the page needs a new pick. The page
 * field drives the hot list through refresh and load-more. The device album needs media
 * permission, and when it is missing a bottom tip dialog leads to the storage permission request.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DiyHeadAdapter;

import stark.common.basic.callback.FileResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import cylxx.hxbz.xved.R;

import flc.ast.databinding.FragmentDiyBinding;

import flc.ast.activity.PictureEditActivity;
import flc.ast.bean.MyDiyHeadBean;

import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.header.ClassicsHeader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.valtaza.picselect.media.MediaLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class DiyFragment extends BaseNoModelFragment<FragmentDiyBinding> {

    /**
     * Milliseconds passed to finishRefresh and finishLoadMore; the indicator closes after this
     * delay whether or not the request has returned.
     */
    private int refreshTime = 200;
    private DiyHeadAdapter hotHeadAdapter;//爆款个人头像
    private DiyHeadAdapter myAlbumAdapter;//我的图集
    /**
     * The page the hot list asks for: page 1 replaces the hot list, a later page is appended to it.
     */
    private int page = 1;
    /**
     * Path of the image last tapped in either grid. It stays empty until a tap and is reset in
     * onResume.
     */
    private String selPath = "";
    /**
     * Built once in tipDialog; its title and text views are kept so their texts can be set before
     * each show.
     */
    private Dialog myTipDialog;
    private TextView dialogTitle, dialogText;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.pageRoot);
        // The three buttons and both adapters all report to this fragment's onClickCallback and
        // onItemClickCallback.
        mDataBinding.ivDiyHotHead.setOnClickListener(this);
        mDataBinding.ivDiyMyAlbum.setOnClickListener(this);
        mDataBinding.ivDiyNext.setOnClickListener(this);
        //爆款个人头像
        mDataBinding.hotHeadRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        hotHeadAdapter = new DiyHeadAdapter();
        mDataBinding.hotHeadRecycler.setAdapter(hotHeadAdapter);
        hotHeadAdapter.setOnItemClickListener(this);
        //我的图集
        mDataBinding.myAlbumRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        myAlbumAdapter = new DiyHeadAdapter();
        mDataBinding.myAlbumRecycler.setAdapter(myAlbumAdapter);
        myAlbumAdapter.setOnItemClickListener(this);
        //请求权限提示框
        tipDialog();
    }

    @Override
    public void initData() {
        // Creates the myTemp directory under the app's internal files path if it is absent; an
        // existing directory is left as it is.
        FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myTemp"));
        // The first page is requested at once; page is still 1 here, so the result replaces the
        // list.
        getHotHead();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets page to 1 so the response replaces the hot list instead
                // of being appended.
                page = 1;
                getHotHead();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. After two load-mores the request asks for
                // page 3 with 15 items, and the result is appended.
                page++;
                getHotHead();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_diy;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View v) {
        // The dialog buttons and the page buttons share this listener, so one switch handles both.
        switch (v.getId()) {
            case R.id.ivDialogTipCancel:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                // The tip dialog is closed first, then the storage permission is requested.
                myTipDialog.dismiss();
                getPermission();
                break;
            case R.id.ivDiyHotHead:
                // Switching back to the hot list hides the album grid and its empty view and
                // restarts from page 1. loadingView is hidden again only in the album paths shown
                // here.
                mDataBinding.loadingView.setVisibility(View.VISIBLE);
                mDataBinding.myAlbumRecycler.setVisibility(View.GONE);
                mDataBinding.emptyAlbumView.setVisibility(View.GONE);
                page = 1;
                getHotHead();
                break;
            case R.id.ivDiyMyAlbum:
                // With permission already granted the album loads at once; otherwise the tip
                // dialog is shown, and its confirm button leads to getPermission.
                if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                    mDataBinding.loadingView.setVisibility(View.GONE);
                    getMyAlbum();
                } else {
                    dialogTitle.setText(R.string.tip_title);
                    dialogText.setText(R.string.tip_text);
                    myTipDialog.show();
                }
                break;
            case R.id.ivDiyNext:
                // With nothing selected, a toast is shown and no activity starts.
                if (TextUtils.isEmpty(selPath)) {
                    ToastUtils.showShort(R.string.please_sel_head);
                    return;
                }
                // The path is passed through a static field of PictureEditActivity, so it must be
                // set before startActivity.
                PictureEditActivity.imgPath = selPath;
                startActivity(PictureEditActivity.class);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters hold MyDiyHeadBean, so the cast holds for either grid; the last tap in
        // either grid decides selPath.
        mDataBinding.selectedPreview.setVisibility(View.VISIBLE);
        MyDiyHeadBean bean = (MyDiyHeadBean) adapter.getItem(position);
        com.bumptech.glide.Glide.with(mContext).load(bean.getImgPath()).into(mDataBinding.selectedPreview);
        selPath = bean.getImgPath();
    }

    //头像下载
    private void getHotHead() {
        // Asks for the current page with 15 items per page through createParamMap(page, 15).
        StkApi.getTagResourceList(null, "https://resource.example/resource/getTagResourceList/F2TBsysSmp2", StkApi.createParamMap(page, 15), new FileResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                List<StkResourceBean> list = (List<StkResourceBean>) obj;
                // On failure, a null result or an empty page, the current list is left untouched,
                // so an empty load-more adds nothing.
                if (!success || list == null || list.size() == 0) return;
                List<MyDiyHeadBean> temp = new ArrayList<>();
                for (StkResourceBean stkResourceBean : list) {
                    // Only the read URL of each resource is kept, and each bean starts with false.
                    temp.add(new MyDiyHeadBean(stkResourceBean.getRead_url(), false));
                }
                // Page 1 replaces the whole hot list; any later page is added to its end.
                if (page == 1) {
                    hotHeadAdapter.setList(temp);
                } else {
                    hotHeadAdapter.addData(temp);
                }

            }
        });
    }

    //我的相册
    private void getMyAlbum() {
        // doBackground builds the device image list and emits it; accept receives it and switches
        // the views.
        RxUtil.create(new RxUtil.Callback<List<MyDiyHeadBean>>() {
            @Override
            public void accept(List<MyDiyHeadBean> list) {
                // An empty device list replaces the grid with the empty-album view.
                if (list.size() > 0) {
                    myAlbumAdapter.setList(list);
                    mDataBinding.myAlbumRecycler.setVisibility(View.VISIBLE);
                    mDataBinding.emptyAlbumView.setVisibility(View.GONE);
                } else {
                    mDataBinding.myAlbumRecycler.setVisibility(View.GONE);
                    mDataBinding.emptyAlbumView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<MyDiyHeadBean> small = new ArrayList<>();
                // Media is loaded with type argument 1, and each entry is reduced to its path.
                List<SelectMediaEntity> all = MediaLoader.loadMedia(mContext, 1);
                if (all.size() > 0) {
                    for (SelectMediaEntity image : all) {
                        small.add(new MyDiyHeadBean(image.getPath(), false));
                    }
                }
                // The list is emitted even when empty, so accept can show the empty view.
                emitter.onNext(small);
            }
        });
    }
    //获取存储权限
    private void getPermission() {
        // On grant the album loads exactly as when permission was already present; no denial
        // branch is handled here.
        StkPermissionHelper.reqStorageDeniedWithDialog(mActivity, new StkPermissionHelper.ICallback() {
            @Override
            public void onGranted() {
                mDataBinding.loadingView.setVisibility(View.GONE);
                getMyAlbum();
            }
        });
    }

    //自定义弹框
    private void tipDialog() {
        // The dialog cannot be cancelled from outside, so only its two buttons close it.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        myTipDialog.setCancelable(false);

        Window window = myTipDialog.getWindow();
        // Anchored at the bottom, 90% of the screen width and offset 80 pixels by y; on a
        // 1080-pixel-wide screen the dialog is 972 pixels wide.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 80;
        window.setAttributes(p);
        ImageView ivCancel = inflate.findViewById(R.id.ivDialogTipCancel);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogTipRight);
        dialogTitle = inflate.findViewById(R.id.tvDialogTipTitle);
        dialogText = inflate.findViewById(R.id.tvDialogTipText);
        // Both buttons use this fragment as listener and are told apart by id in onClickCallback.
        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page clears the preview and selPath, so Next needs a fresh tap.
        mDataBinding.selectedPreview.setVisibility(View.GONE);
        selPath = "";
    }
}
