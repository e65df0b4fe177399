/*
 * Abstract holder for the avatar tab's eight view references, including an AvatarView and a
 * ViewPager paired with a TabLayout. FragmentHeadBindingImpl fills them once by id, and screens
 * read the final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.valtaza.cartoonavatarmaker.lib.view.AvatarView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the avatar tab's views: the avatar, its parts' tabs and pages, and the save, share, undo and redo buttons.
 */
public abstract class FragmentHeadBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final ImageView shareButton;
    /**
     * Bound to the ivHeadLast id by FragmentHeadBindingImpl, and redoButton to ivHeadNext, so
     * these field names differ from the layout ids.
     */
    @NonNull
    public final ImageView undoButton;
    @NonNull
    public final ImageView redoButton;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A FrameLayout here, unlike FragmentDiyBinding's loadingView, which is a plain View.
     */
    @NonNull
    public final FrameLayout loadingView;

    /**
     * Arguments fill fields by position in the declared order.
     */
    public FragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView saveButton0
        , ImageView shareButton0
        , ImageView undoButton0
        , ImageView redoButton0
        , AvatarView avatarView0
        , ViewPager viewPager0
        , TabLayout tabLayout0
        , FrameLayout loadingView0
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton0;
        this.shareButton = shareButton0;
        this.undoButton = undoButton0;
        this.redoButton = redoButton0;
        this.avatarView = avatarView0;
        this.viewPager = viewPager0;
        this.tabLayout = tabLayout0;
        this.loadingView = loadingView0;
    }
}
