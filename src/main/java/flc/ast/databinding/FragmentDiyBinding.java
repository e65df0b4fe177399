/*
 * Abstract holder for the DIY tab's ten view references, set once by the constructor and read
 * directly by screens. FragmentDiyBindingImpl supplies them in declared order, each found by id in
 * the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the DIY tab's views: the two sources, their grids, the preview of the chosen picture and Next.
 */
public abstract class FragmentDiyBinding extends ViewDataBinding
{
    /**
     * A StkEvent1Container, bound from the pageRoot id.
     */
    @NonNull
    public final StkEvent1Container pageRoot;
    @NonNull
    public final ImageView ivDiyHotHead;
    @NonNull
    public final ImageView ivDiyMyAlbum;
    @NonNull
    public final ImageView ivDiyNext;
    @NonNull
    public final RecyclerView hotHeadRecycler;
    @NonNull
    public final RecyclerView myAlbumRecycler;
    /**
     * Typed as SmartRefreshLayout, so the view under the refreshLayout id must be that class or
     * the Impl's cast throws.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * loadingView and emptyAlbumView are plain View, so any view class is accepted under their
     * ids.
     */
    @NonNull
    public final View loadingView;
    @NonNull
    public final View emptyAlbumView;
    @NonNull
    public final ImageView selectedPreview;

    /**
     * Each argument fills the field of the same name without the trailing 0; the order here must
     * match the Impl's bindings slots 1 to 10.
     */
    public FragmentDiyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container pageRoot0
        , ImageView ivDiyHotHead0
        , ImageView ivDiyMyAlbum0
        , ImageView ivDiyNext0
        , RecyclerView hotHeadRecycler0
        , RecyclerView myAlbumRecycler0
        , SmartRefreshLayout refreshLayout0
        , View loadingView0
        , View emptyAlbumView0
        , ImageView selectedPreview0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageRoot = pageRoot0;
        this.ivDiyHotHead = ivDiyHotHead0;
        this.ivDiyMyAlbum = ivDiyMyAlbum0;
        this.ivDiyNext = ivDiyNext0;
        this.hotHeadRecycler = hotHeadRecycler0;
        this.myAlbumRecycler = myAlbumRecycler0;
        this.refreshLayout = refreshLayout0;
        this.loadingView = loadingView0;
        this.emptyAlbumView = emptyAlbumView0;
        this.selectedPreview = selectedPreview0;
    }
}
