/*
 * Holds final, typed references to the edit-time screen's views: a container, eight included time
 * widget bindings, an add icon, three StkRecycleView lists and back and save texts. The
 * constructor hands the binding component, root and local field count to ViewDataBinding, then
 * assigns each argument to its field exactly once. Because the class is abstract, a subclass
 * supplies the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final WidgetTime1Binding time1Layout;

  @NonNull
  public final WidgetTime2Binding time2Layout;

  @NonNull
  public final WidgetTime3Binding time3Layout;

  @NonNull
  public final WidgetTime4Binding time4Layout;

  @NonNull
  public final WidgetTime5Binding time5Layout;

  @NonNull
  public final WidgetTime6Binding time6Layout;

  @NonNull
  public final WidgetTime7Binding time7Layout;

  @NonNull
  public final WidgetTime8Binding time8Layout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final StkRecycleView recycleView1;

  @NonNull
  public final StkRecycleView recycleView2;

  @NonNull
  public final StkRecycleView recycleView3;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView saveText;

  /**
   * Arguments are stored in the order received, so a caller must pass the eight time widget
   * bindings after the container and the three lists before the back and save texts.
   */
  public ActivityEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, WidgetTime1Binding time1Layout,
      WidgetTime2Binding time2Layout, WidgetTime3Binding time3Layout,
      WidgetTime4Binding time4Layout, WidgetTime5Binding time5Layout,
      WidgetTime6Binding time6Layout, WidgetTime7Binding time7Layout,
      WidgetTime8Binding time8Layout, ImageView addIcon, StkRecycleView recycleView1,
      StkRecycleView recycleView2, StkRecycleView recycleView3, TextView backText, TextView saveText) {
    // The local field count sets how many fields the base class can observe for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.time1Layout = time1Layout;
    this.time2Layout = time2Layout;
    this.time3Layout = time3Layout;
    this.time4Layout = time4Layout;
    this.time5Layout = time5Layout;
    this.time6Layout = time6Layout;
    this.time7Layout = time7Layout;
    this.time8Layout = time8Layout;
    this.addIcon = addIcon;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.backText = backText;
    this.saveText = saveText;
  }
}
