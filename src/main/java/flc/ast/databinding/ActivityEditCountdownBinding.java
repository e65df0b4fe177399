/*
 * Holds final, typed references to the edit-countdown screen's views: a container, a name field,
 * eight included countdown bindings, an add icon, a date text, back and save texts and three
 * WheelView pickers. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each argument once. Because the class is abstract, a subclass finds
 * these views in the layout and passes them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityEditCountdownBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  /**
   * Filled by the subclass from the view with id etCountdownTitle, slot 12.
   */
  @NonNull
  public final EditText etEditCountdownName;

  /**
   * The eight includeCountdown fields are child bindings for widget_countdown1 to 8, slots 2 to 9,
   * and the subclass registers each as contained.
   */
  @NonNull
  public final WidgetCountdown1Binding includeCountdown1;

  @NonNull
  public final WidgetCountdown2Binding includeCountdown2;

  @NonNull
  public final WidgetCountdown3Binding includeCountdown3;

  @NonNull
  public final WidgetCountdown4Binding includeCountdown4;

  @NonNull
  public final WidgetCountdown5Binding includeCountdown5;

  @NonNull
  public final WidgetCountdown6Binding includeCountdown6;

  @NonNull
  public final WidgetCountdown7Binding includeCountdown7;

  @NonNull
  public final WidgetCountdown8Binding includeCountdown8;

  @NonNull
  public final ImageView ivEditCountdownAdd;

  /**
   * Filled from the view with id tvCountdownTime (slot 13), not from an id of its own name.
   */
  @NonNull
  public final TextView tvEditCountdownDate;

  @NonNull
  public final TextView tvEditCountdownBack;

  @NonNull
  public final TextView tvEditCountdownSave;

  /**
   * wheelYear, wheelMonth and wheelDay take wheelView1, 2 and 3 (slots 14 to 16) in that order, so
   * the names depend on that order.
   */
  @NonNull
  public final WheelView wheelYear;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelDay;

  /**
   * The parameter order is the contract with the subclass that passes views by slot. Note that it
   * differs from the id order: tvEditCountdownDate comes before tvEditCountdownBack here.
   */
  public ActivityEditCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, EditText etEditCountdownName, WidgetCountdown1Binding includeCountdown1,
      WidgetCountdown2Binding includeCountdown2, WidgetCountdown3Binding includeCountdown3,
      WidgetCountdown4Binding includeCountdown4, WidgetCountdown5Binding includeCountdown5,
      WidgetCountdown6Binding includeCountdown6, WidgetCountdown7Binding includeCountdown7,
      WidgetCountdown8Binding includeCountdown8, ImageView ivEditCountdownAdd, TextView tvEditCountdownDate,
      TextView tvEditCountdownBack, TextView tvEditCountdownSave, WheelView wheelYear, WheelView wheelMonth,
      WheelView wheelDay) {
    // Sets how many local fields the base class can observe; the subclass passes 8, one per
    // included countdown.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etEditCountdownName = etEditCountdownName;
    this.includeCountdown1 = includeCountdown1;
    this.includeCountdown2 = includeCountdown2;
    this.includeCountdown3 = includeCountdown3;
    this.includeCountdown4 = includeCountdown4;
    this.includeCountdown5 = includeCountdown5;
    this.includeCountdown6 = includeCountdown6;
    this.includeCountdown7 = includeCountdown7;
    this.includeCountdown8 = includeCountdown8;
    this.ivEditCountdownAdd = ivEditCountdownAdd;
    this.tvEditCountdownDate = tvEditCountdownDate;
    this.tvEditCountdownBack = tvEditCountdownBack;
    this.tvEditCountdownSave = tvEditCountdownSave;
    this.wheelYear = wheelYear;
    this.wheelMonth = wheelMonth;
    this.wheelDay = wheelDay;
  }
}
