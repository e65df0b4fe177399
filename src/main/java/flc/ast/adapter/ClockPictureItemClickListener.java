/*
 * Opens a read-only preview of one picture belonging to one clocked row. The listener keeps that
 * row's item and both adapters. On a tap it fills PreviewActivity's static fields with the tapped
 * path, the item's id and the record adapter's selected date. It then starts the preview from the
 * record adapter's context without asking for a result.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.activity.PreviewActivity;
import flc.ast.bean.MyClockMatterBean;

/**
 * A tap on a picture of a clocked row: previews it, without delete.
 */
public class ClockPictureItemClickListener implements OnItemClickListener {

    private final ClockRecordAdapter recordAdapter;
    private final ClockPictureAdapter pictureAdapter;
    private final MyClockMatterBean item;

    public ClockPictureItemClickListener(ClockRecordAdapter recordAdapter, ClockPictureAdapter pictureAdapter,
                                         MyClockMatterBean item) {
        this.recordAdapter = recordAdapter;
        this.pictureAdapter = pictureAdapter;
        this.item = item;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This must be reset on every tap, since the static value persists from any earlier launch
        // that allowed delete.
        PreviewActivity.isDelete = false;
        PreviewActivity.imgPath = pictureAdapter.getItem(position);
        // The id comes from the row's item, not from the tapped picture.
        PreviewActivity.selId = item.getId();
        PreviewActivity.selDate = recordAdapter.selectedDate;
        // The activity is started with startActivity rather than for a result, so no result comes
        // back here.
        recordAdapter.getContext().startActivity(new Intent(recordAdapter.getContext(), PreviewActivity.class));
    }
}
