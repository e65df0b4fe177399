/*
 * Holds typed references to the score-record screen: a sliding record list and back and no-data
 * text views, which the concrete subclass passes in once.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScoreRecordBinding extends ViewDataBinding {

    @NonNull
    public final flc.ast.view.SlideRecyclerView recordList;
    @NonNull
    public final android.widget.TextView backText;
    @NonNull
    public final android.widget.TextView noDataText;
    /**
     * The parameters named after layout ids go into shorter field names: tvScoreRecordBack is
     * stored as backText and tvScoreRecordNoData as noDataText.
     */
    public ActivityScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, flc.ast.view.SlideRecyclerView recordList, android.widget.TextView tvScoreRecordBack, android.widget.TextView tvScoreRecordNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
        this.backText = tvScoreRecordBack;
        this.noDataText = tvScoreRecordNoData;
    }

}
