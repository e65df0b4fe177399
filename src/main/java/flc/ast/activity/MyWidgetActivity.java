/*
 * Lists the user's saved widgets in two tabs, split by widget style into a two-column grid and a
 * vertical list, and lets the user open a widget's editor or delete it. getWidgetData rereads the
 * stored list from ComponentStore each time it runs, so both initData and every tab tap refresh
 * from storage. isLong decides whether the grid, the list or the empty layout is shown. Tapping an
 * item's image hands that widget to its editor screen through the editor's static fields. Tapping
 * its delete icon removes it from the stored list and from the visible adapter together.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cylxx.hxbz.xved.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LongWidgetAdapter;
import flc.ast.adapter.ShortWidgetAdapter;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityMyWidgetBinding;
import flc.ast.utils.ComponentStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class MyWidgetActivity extends BaseAc<ActivityMyWidgetBinding> {

    /**
     * Holds the list last loaded from ComponentStore. Deletions remove from this same list and
     * save it back, so it must come from the latest getWidgetData call.
     */
    private List<ComponentBean> componentList;
    private ShortWidgetAdapter shortAdapter;
    private LongWidgetAdapter longAdapter;
    /**
     * False shows the short tab and true the long tab; it starts false, so the first load fills
     * the short grid.
     */
    private boolean isLong = false;

    /**
     * Splits the stored widgets by style into short and long lists and fills only the adapter for
     * the active tab, while the other RecyclerView is always hidden. When the active list is
     * empty, its RecyclerView is hidden and emptyLayout is shown instead. In that case the adapter
     * is not given a new list and keeps its previous items.
     */
    private void getWidgetData() {
        componentList = ComponentStore.getComponentList();

        List<ComponentBean> shortList = new ArrayList<>();
        List<ComponentBean> longList = new ArrayList<>();
        // A null or empty stored list leaves both lists empty, so the active tab falls through to
        // the empty layout.
        if (componentList != null && componentList.size() != 0) {
            for (ComponentBean bean : componentList) {
                // These widget styles belong to the long list, all others to the short list
                switch (bean.getSelectWidget()) {
                    // For example, a bean with selectWidget 7 matches here and goes to longList,
                    // while one with 8 reaches default and goes to shortList.
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 10:
                    case 12:
                    case 13:
                    case 15:
                    case 18:
                    case 20:
                    case 22:
                    case 30:
                    case 33:
                    case 34:
                        longList.add(bean);
                        break;
                    default:
                        shortList.add(bean);
                        break;
                }
            }
        }

        if (isLong) {
            mDataBinding.shortRecyclerView.setVisibility(View.GONE);
            if (longList.size() > 0) {
                longAdapter.setList(longList);
                mDataBinding.longRecyclerView.setVisibility(View.VISIBLE);
                mDataBinding.emptyLayout.setVisibility(View.GONE);
            } else {
                mDataBinding.longRecyclerView.setVisibility(View.GONE);
                mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mDataBinding.longRecyclerView.setVisibility(View.GONE);
            if (shortList.size() > 0) {
                shortAdapter.setList(shortList);
                mDataBinding.shortRecyclerView.setVisibility(View.VISIBLE);
                mDataBinding.emptyLayout.setVisibility(View.GONE);
            } else {
                mDataBinding.shortRecyclerView.setVisibility(View.GONE);
                mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_widget;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);

        mDataBinding.backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Both tab labels send taps to onClickCallback on this activity, which tells them apart by
        // their layout ids.
        mDataBinding.tvKind1.setOnClickListener(this);
        mDataBinding.tvKind2.setOnClickListener(this);

        // Short widgets are shown in a two-column grid.
        mDataBinding.shortRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        shortAdapter = new ShortWidgetAdapter();
        mDataBinding.shortRecyclerView.setAdapter(shortAdapter);
        // Only the image and the delete icon are registered as child click views, so those are the
        // only ids onItemClickCallback acts on for this adapter.
        shortAdapter.addChildClickViewIds(R.id.ivShortWidgetItemImg, R.id.ivShortWidgetItemDel);
        shortAdapter.setOnItemClickListener(this);
        shortAdapter.setOnItemChildClickListener(this);

        // Long widgets are shown one per row in a vertical, non-reversed list.
        mDataBinding.longRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        longAdapter = new LongWidgetAdapter();
        mDataBinding.longRecyclerView.setAdapter(longAdapter);
        longAdapter.addChildClickViewIds(R.id.ivLongWidgetItemImg, R.id.ivLongWidgetItemDel);
        longAdapter.setOnItemClickListener(this);
        longAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // The first load runs with isLong false, so the short grid or the empty layout is shown on
        // entry.
        getWidgetData();
    }

    @Override
    public void onClickCallback(View view) {
        // Each tab tap sets isLong and highlights the chosen label with the stronger color and 18
        // sp text, giving the other label 15 sp. It then reloads from storage, so the tab always
        // shows current data.
        switch (view.getId()) {
            case R.id.tvMyWidgetKind1:
                this.isLong = false;
                mDataBinding.tvKind1.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvKind2.setTextColor(Color.parseColor("#50273D6A"));
                mDataBinding.tvKind1.setTextSize(18);
                mDataBinding.tvKind2.setTextSize(15);
                getWidgetData();
                break;
            case R.id.tvMyWidgetKind2:
                this.isLong = true;
                mDataBinding.tvKind1.setTextColor(Color.parseColor("#50273D6A"));
                mDataBinding.tvKind2.setTextColor(Color.parseColor("#5D9AFF"));
                mDataBinding.tvKind1.setTextSize(15);
                mDataBinding.tvKind2.setTextSize(18);
                getWidgetData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (adapter == shortAdapter) {
            switch (id) {
                case R.id.ivShortWidgetItemImg:
                    switch (shortAdapter.getItem(position).getType()) {
                        case 1:
                            EditTimeActivity.selTime = shortAdapter.getItem(position).getSelectWidget();
                            EditTimeActivity.editTimeBean = shortAdapter.getItem(position);
                            startActivity(EditTimeActivity.class);
                            break;
                        case 2:
                            EditCountdownActivity.selCountdown = shortAdapter.getItem(position).getSelectWidget();
                            EditCountdownActivity.editCountdownBean = shortAdapter.getItem(position);
                            startActivity(EditCountdownActivity.class);
                            break;
                        case 3:
                            EditInterestActivity.selInterest = shortAdapter.getItem(position).getSelectWidget();
                            startActivity(EditInterestActivity.class);
                            break;
                        case 4:
                            EditCalenderActivity.selCalender = shortAdapter.getItem(position).getSelectWidget();
                            startActivity(EditCalenderActivity.class);
                            break;
                        case 5:
                            EditWeatherActivity.selWeather = shortAdapter.getItem(position).getSelectWidget();
                            startActivity(EditWeatherActivity.class);
                            break;
                    }
                    break;
                // Removes the bean from the stored list and saves that list before removing the
                // row, so storage and the adapter drop the same item. The adapter items are the
                // bean objects taken from componentList in the latest getWidgetData call, and
                // removeAt uses the same position that getItem read.
                case R.id.ivShortWidgetItemDel:
                    componentList.remove(shortAdapter.getItem(position));
                    ComponentStore.saveComponentList(componentList);
                    shortAdapter.removeAt(position);
                    break;
            }
        } else if (adapter == longAdapter) {
            switch (id) {
                case R.id.ivLongWidgetItemImg:
                    switch (longAdapter.getItem(position).getType()) {
                        case 1:
                            EditTimeActivity.selTime = longAdapter.getItem(position).getSelectWidget();
                            EditTimeActivity.editTimeBean = longAdapter.getItem(position);
                            startActivity(EditTimeActivity.class);
                            break;
                        case 2:
                            EditCountdownActivity.selCountdown = longAdapter.getItem(position).getSelectWidget();
                            EditCountdownActivity.editCountdownBean = longAdapter.getItem(position);
                            startActivity(EditCountdownActivity.class);
                            break;
                        case 3:
                            EditInterestActivity.selInterest = longAdapter.getItem(position).getSelectWidget();
                            startActivity(EditInterestActivity.class);
                            break;
                        case 4:
                            EditCalenderActivity.selCalender = longAdapter.getItem(position).getSelectWidget();
                            startActivity(EditCalenderActivity.class);
                            break;
                        case 5:
                            EditWeatherActivity.selWeather = longAdapter.getItem(position).getSelectWidget();
                            startActivity(EditWeatherActivity.class);
                            break;
                    }
                    break;
                // Uses the same deletion order as the short grid: remove from the stored list,
                // save it, then remove the adapter row at that position.
                case R.id.ivLongWidgetItemDel:
                    componentList.remove(longAdapter.getItem(position));
                    ComponentStore.saveComponentList(componentList);
                    longAdapter.removeAt(position);
                    break;
            }
        }
    }
}
