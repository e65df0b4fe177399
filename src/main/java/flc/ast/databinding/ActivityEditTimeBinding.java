package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the edit-time screen: eight included time widgets, three recycler views, the
 * add icon and the back and save texts. Each field is assigned once in the constructor.
 */
public abstract class ActivityEditTimeBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final WidgetTime1Binding widgetTime1;

  @NonNull
  public final WidgetTime2Binding widgetTime2;

  @NonNull
  public final WidgetTime3Binding widgetTime3;

  @NonNull
  public final WidgetTime4Binding widgetTime4;

  @NonNull
  public final WidgetTime5Binding widgetTime5;

  @NonNull
  public final WidgetTime6Binding widgetTime6;

  @NonNull
  public final WidgetTime7Binding widgetTime7;

  @NonNull
  public final WidgetTime8Binding widgetTime8;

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
   * The parameter order is the contract for whoever supplies the views. Reordering it without
   * changing every caller swaps views of the same type, for example the three recycler views.
   */
  public ActivityEditTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, WidgetTime1Binding widgetTime1,
      WidgetTime2Binding widgetTime2, WidgetTime3Binding widgetTime3,
      WidgetTime4Binding widgetTime4, WidgetTime5Binding widgetTime5,
      WidgetTime6Binding widgetTime6, WidgetTime7Binding widgetTime7,
      WidgetTime8Binding widgetTime8, ImageView addIcon, StkRecycleView recycleView1,
      StkRecycleView recycleView2, StkRecycleView recycleView3, TextView backText, TextView saveText) {
    // _localFieldCount sizes the base's table of observed fields; it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.widgetTime1 = widgetTime1;
    this.widgetTime2 = widgetTime2;
    this.widgetTime3 = widgetTime3;
    this.widgetTime4 = widgetTime4;
    this.widgetTime5 = widgetTime5;
    this.widgetTime6 = widgetTime6;
    this.widgetTime7 = widgetTime7;
    this.widgetTime8 = widgetTime8;
    this.addIcon = addIcon;
    this.recycleView1 = recycleView1;
    this.recycleView2 = recycleView2;
    this.recycleView3 = recycleView3;
    this.backText = backText;
    this.saveText = saveText;
  }
}
